/*
 * Shows a category's products as tiles, each with a title and an image loaded through Glide, and
 * opens the product details screen when a tile is tapped. The product id passes through the item
 * view's tag. Each bind stores the current product's id there, and the click listener, set once
 * per holder when it is created, reads the tag back at click time. A recycled tile therefore opens
 * the product it currently shows.
 */
package com.priravia.guaishouyiyou.ui.home.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.ui.activity.ProductDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ClassifyGoodsAdapter extends RecyclerView.Adapter<ClassifyGoodsAdapter.ClassFicationHolder> {
    /**
     * The category bean's product list, kept by reference.
     */
    private final List<HomeBean.ProductsBean.RecordsBean> recordsBeans;
    private Context context;

    public ClassifyGoodsAdapter(Context context, List<HomeBean.ProductsBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans=recordsBeans;
    }

    @NonNull
    @Override
    public ClassFicationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_goods, parent, false);
        ClassFicationHolder classFicationHolder = new ClassFicationHolder(view);
        // Attached once per holder rather than on every bind, since it reads the tag when clicked
        // instead of capturing a position.
        classFicationHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is cast to String, so getId must return a String; any other type would
                // throw ClassCastException on click.
                ProductDetailsActivity.start(context,(String) classFicationHolder.itemView.getTag());
            }
        });
        return classFicationHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassFicationHolder holder, int position) {
        HomeBean.ProductsBean.RecordsBean recordsBean = recordsBeans.get(position);
        // Stored on the view because the click listener created in onCreateViewHolder has no
        // position of its own.
        holder.itemView.setTag(recordsBean.getId());

        holder.tv_productName.setText(recordsBean.getTitle());
        // Glide cancels the previous request on a reused image view, so a recycled tile does not
        // show an image meant for an earlier product.
        Glide.with(context).load(recordsBean.getImageUrl()).into(holder.riv_productImage);
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }



    public class ClassFicationHolder extends RecyclerView.ViewHolder {
        public TextView  tv_productName;
        public RoundedImageView riv_productImage;
        public ClassFicationHolder(View view) {
            super(view);
            riv_productImage = view.findViewById(R.id.riv_productImage);
            tv_productName = view.findViewById(R.id.tv_productName);
        }
    }

}
