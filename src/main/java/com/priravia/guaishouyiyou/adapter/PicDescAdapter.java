/*
 * Shows picked image paths as square tiles, followed by one add tile until nine images are
 * present. The path list is held by reference and never changed here. Add and delete taps go to
 * OnImageActionListener, so the caller edits the list and must notify the adapter itself. Tapping
 * an image tile opens the PictureSelector preview over all current paths, starting at that tile.
 * The type value sets the tile size: 0 gives 88dp, 1 gives 48dp plus an 8dp right margin.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PicDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;
    private static final int MAX_IMAGE_COUNT = 9;

    private final Context mContext;
    int type;
    private final List<String> mImagePaths;
    private final OnImageActionListener mListener;

    public interface OnImageActionListener {
        void onAddClick();
        void onDeleteClick(int position);
    }

    public PicDescAdapter(Context context, List<String> imagePaths, OnImageActionListener listener, int type) {
        this.mContext = context;
        this.mImagePaths = imagePaths;
        this.mListener = listener;
        this.type=type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_IMAGE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.ds_pic_desc_item, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_add, parent, false);
        }
        // The 88dp default also covers any type other than 0 or 1, so the type 0 branch changes
        // nothing.
        int itemWidth= Dputils.dp2pxConvertInt(mContext,88);
        if(type==0){
            itemWidth= Dputils.dp2pxConvertInt(mContext,88);
        }else if(type==1){
            itemWidth= Dputils.dp2pxConvertInt(mContext,48);
        }
        // 设置item宽度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Width and height are set to the same value, so every tile is square whatever the layout
        // files declare.
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        if(type==1){
            layoutParams.rightMargin=Dputils.dp2pxConvertInt(mContext,8);
        }
        view.setLayoutParams(layoutParams);

        if (viewType == TYPE_IMAGE) {
            return new ImageViewHolder(view);
        } else {
            return new AddViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The only position at or past the path count is the trailing add tile.
        return position < mImagePaths.size() ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // With 3 paths this returns 4, and position 3 is the add tile; with 9 or more paths it
        // returns the path count, so no add tile appears.
        return mImagePaths.size() >= MAX_IMAGE_COUNT ? mImagePaths.size() : mImagePaths.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            // Only positions below the path count get an ImageViewHolder, so this get stays within
            // range.
            String imagePath = mImagePaths.get(position);
            Glide.with(mContext)
                    .load(imagePath)
                    .into(((ImageViewHolder) holder).ivImage);
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).ivAdd.setOnClickListener(v -> mListener.onAddClick());
        }
    }

    /**
     * Inner rather than static, because the click handler reads the adapter's context and path
     * list.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.img);
            ivDelete = itemView.findViewById(R.id.del_img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The media list is rebuilt on each tap, so the preview shows the list as it
                    // is now, not as it was when the holder was created.
                    ArrayList<LocalMedia> medias=new ArrayList<>();
                    for (String mImagePath : mImagePaths) {
                        LocalMedia media=new LocalMedia();
                        media.setPath(mImagePath);
                        medias.add(media);
                    }
                    PictureSelector.create(mContext)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(getBindingAdapterPosition(), false, medias);
                }
            });
            // The position is read at click time, so it follows earlier removals; if the holder is
            // no longer bound it is RecyclerView.NO_POSITION, and the listener gets that value.
            ivDelete.setOnClickListener(v -> mListener.onDeleteClick(getBindingAdapterPosition()));
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }
}
