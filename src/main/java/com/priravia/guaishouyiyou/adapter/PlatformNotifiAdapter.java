/*
 * Binds notice records from NotificationBean into RecyclerView rows inflated from
 * platform_notifi_item, each showing an image, the title text and the start time. The caller
 * supplies the list in the constructor and can register an OnItemClickListener at any point. When
 * a row is tapped, the adapter passes the row position and that record's web link to the listener.
 * The list is read on every bind and count call.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.NotificationBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;

import java.util.List;

/*平台公告*/
public class PlatformNotifiAdapter extends RecyclerView.Adapter<PlatformNotifiAdapter.MyHolder> {
    /**
     * Kept by reference from the constructor; getItemCount and onBindViewHolder read it directly,
     * so it must not be null.
     */
    List<NotificationBean.RecordsBean> records;
    private int selectedPosition = 0;
    private Context context;
    OnItemClickListener onItemClickListener;
    public PlatformNotifiAdapter(Context context, List<NotificationBean.RecordsBean> records) {
        this.context = context;
        this.records=records;
    }

    /**
     * Can be set after rows are bound, because the click handler reads this field at tap time
     * rather than capturing it at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; the parent is passed only
        // so the layout params resolve.
        View view = LayoutInflater.from(this.context).inflate(R.layout.platform_notifi_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        NotificationBean.RecordsBean recordsBean = records.get(position);
        GlideUtil.loadCommon(context,recordsBean.getImg(),holder.imageView);
        holder.title_tv.setText(recordsBean.getTitle());
        holder.content_tv.setText(recordsBean.getTitle());
        holder.date_tv.setText(recordsBean.getStartTime());
        // A new listener is set on every bind, replacing the one from the holder's previous
        // record, so a recycled row reports the link of the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener registered, taps are simply ignored.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,recordsBean.getWebVueLink());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        TextView title_tv,content_tv,date_tv;


        /**
         * The four child views are looked up once per holder, so later binds reuse them.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);
            title_tv = itemView.findViewById(R.id.title_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            date_tv = itemView.findViewById(R.id.date_tv);


        }
    }
}
