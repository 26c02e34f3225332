/*
 * Supplies a RecyclerView with rows inflated from the video_item layout and always reports nine
 * items. onBindViewHolder sets nothing, so every row shows the layout exactly as inflated and no
 * data source is read.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyHolder> {

    private Context context;

    private int selectedPosition =0;

    public VideoAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 9;
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
