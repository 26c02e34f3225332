/*
 * Binds a list of product records into order_item rows of a RecyclerView. Each row shows the
 * title, key feature, image and price, and opens CommodityDetailsActivity with the record's id
 * when tapped. The same list is handed to BaseAdapter's constructor and also kept here, and the
 * item count and bound rows both read it directly.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.BaseAdapter;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.activity.CommodityDetailsActivity;

import java.util.List;

public class OrdersAdapter extends BaseAdapter {

    private final List<HomeBean.ProductsBean.RecordsBean> records;
    private Context context;
    int selectedPosition = 0;

    public OrdersAdapter(Context context, List<HomeBean.ProductsBean.RecordsBean> records) {
        super(context, records);
        this.context = context;
        this.records = records;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching; the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_item, parent, false);
        return new ClassFicationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ClassFicationHolder) {
            HomeBean.ProductsBean.RecordsBean recordsBean = records.get(position);
            // Child views are looked up on every bind, because the holder caches no references.
            TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
            TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
            TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
            ImageView img = holder.itemView.findViewById(R.id.img);
            tv_title.setText(recordsBean.getTitle());
            tv_content.setText(recordsBean.getKeyFeature());
            GlideUtil.load(context,recordsBean.getImageUrl(),img);
            // Appending "" turns the price into a String, so the text overload of setText is used
            // whatever the price's type.
            tv_price.setText(recordsBean.getPrice()+"");


            // The listener is replaced on every bind and captures this record, so a recycled row
            // opens the id it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   CommodityDetailsActivity.start(context,recordsBean.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so changes to the list must be followed by a notify call
        // before the RecyclerView reflects them.
        return records.size();
    }

    /**
     * Holds no view references; all lookups happen in onBindViewHolder.
     */
    public class ClassFicationHolder extends RecyclerView.ViewHolder {
        public ClassFicationHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
