/*
 * Shows one row for each withdrawal record in the list passed to the constructor, inflating
 * with_draw_item and copying each record's fields into text views. The holder looks up its twelve
 * text views once. onBindViewHolder fills them for the record at the row's position and sets a
 * click handler on chakan_tv. That handler opens PictureSelector's previewer on the record's QR
 * code URL, loaded through GlideEngine.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.WithDrawRecordBean;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordItemAdapter extends RecyclerView.Adapter<WithDrawRecordItemAdapter.MyHolder> {

    private Context context;

    private int selectedPosition =0;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private final List<WithDrawRecordBean.RecordsBean> recordsBeans;

    public WithDrawRecordItemAdapter(Context context, List<WithDrawRecordBean.RecordsBean> recordsBeans) {
        this.context=context;
        this.recordsBeans=recordsBeans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.with_draw_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Position runs from zero to getItemCount() minus one, which is this same list's size, so
        // the lookup stays in bounds while the list and the adapter agree.
        WithDrawRecordBean.RecordsBean recordsBean=recordsBeans.get(position);
        holder.date_tv.setText(recordsBean.getWithdrawTime());
        holder.status_tv.setText(recordsBean.getStatusDesc());
        holder.pay_tv.setText(recordsBean.getAccountTypeName());
        // Appending an empty string makes the argument a String, so the text overload of setText
        // is used. A null object value here would show as the text null.
        holder.tixian_tv.setText(recordsBean.getWithdrawAmount()+"");
        holder.sxf_tv.setText(recordsBean.getFeeAmount()+"");
        holder.dkje_tv.setText(recordsBean.getActualAmount()+"");
        holder.sqsj_tv.setText(recordsBean.getWithdrawTime()+"");
        holder.clsj_tv.setText(recordsBean.getProcessTime()+"");
        holder.skxm_tv.setText(recordsBean.getRecipientName()+"");
        holder.skzh_tv.setText(recordsBean.getRecipientAccount()+"");
        holder.assettype_tv.setText(recordsBean.getAssetTypeName());
        // The new listener replaces the one left from the row's previous binding and captures this
        // bind's recordsBean, so a recycled row previews its current record's image.
        holder.chakan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //看图
                ArrayList<LocalMedia>  selectionData=new ArrayList<>();
                // PictureSelector previews a list of LocalMedia, so the QR code URL is wrapped as
                // the path of a one-item list and shown starting at index 0.
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(recordsBean.getQrCodeUrl());
                selectionData.add(localMedia);
                PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, selectionData);
            }
        });
    }



    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        TextView date_tv,status_tv,pay_tv,tixian_tv,sxf_tv,sqsj_tv,dkje_tv,clsj_tv,skxm_tv,skzh_tv,chakan_tv,assettype_tv;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            date_tv = itemView.findViewById(R.id.date_tv);
            status_tv = itemView.findViewById(R.id.status_tv);
            pay_tv = itemView.findViewById(R.id.pay_tv);
            tixian_tv = itemView.findViewById(R.id.tixian_tv);
            sxf_tv = itemView.findViewById(R.id.sxf_tv);
            sqsj_tv = itemView.findViewById(R.id.sqsj_tv);
            dkje_tv = itemView.findViewById(R.id.dkje_tv);
            clsj_tv = itemView.findViewById(R.id.clsj_tv);
            skxm_tv = itemView.findViewById(R.id.skxm_tv);
            skzh_tv = itemView.findViewById(R.id.skzh_tv);
            chakan_tv = itemView.findViewById(R.id.chakan_tv);
            assettype_tv = itemView.findViewById(R.id.assettype_tv);
        }
    }

}
