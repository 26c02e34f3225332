/*
 * Lists order-hall entries in a RecyclerView and opens a detail screen when a row is tapped. Rows
 * are inflated from order_receive_hall_item, and the holder caches its views. onBindViewHolder
 * fills those views from the entry at the bound position and loads the product image through
 * GlideUtil. It also sets a click listener that sends that same entry to GrabOrderDetailActivity
 * as an Intent extra. Binding and the count both read the caller's list by reference.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.ui.activity.GrabOrderDetailActivity;

import java.util.List;

public class OrderReceiveHallItemAdapter extends RecyclerView.Adapter < OrderReceiveHallItemAdapter.MyHolder > {
  private final List < OrderListBean.ListBean > orderList;
  private Context context;
  private int selectedPosition = 0;
  OnItemClickListener onItemClickListener;
  public OrderReceiveHallItemAdapter(Context context, List < OrderListBean.ListBean > orderList) {
    this.context = context;
    this.orderList = orderList;
  }
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
  @Override
  public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.order_receive_hall_item, parent, false);
    return new MyHolder(view);
  }
  @Override
  public void onBindViewHolder(MyHolder holder, int position) {
    OrderListBean.ListBean listBean = orderList.get(position);
    GlideUtil.loadCommon(this.context, listBean.getProductImageUrl(), holder.imageView);
    holder.creat_date_tv.setText(listBean.getCreatedTime());
    // TextUtils.isEmpty is true for both null and "", so a missing tip shows "0" rather than a
    // blank field.
    if (TextUtils.isEmpty(listBean.getTipAmount())) {
      holder.reward_tv.setText("0");
    } else {
      holder.reward_tv.setText(listBean.getTipAmount());
    }
    holder.product_name_tv.setText(listBean.getProductName());
    // Concatenating with "" turns the amount into a String before setText. A bare int would select
    // setText(int), which reads the number as a string resource id.
    holder.price_tv.setText("" + listBean.getAmount());
    // A quantity of 3 is shown as "x3".
    holder.quantity_tv.setText("x" + listBean.getQuantity());
    holder.desc_tv.setText(listBean.getProductShortDescription());
    // Each bind sets a fresh listener that replaces the old one, so a recycled row opens the entry
    // it shows now.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, GrabOrderDetailActivity.class);
        // The detail screen must read the bean under the key "orderBean".
        intent.putExtra("orderBean", listBean);
        // The context comes from the constructor and is used directly to start the activity, with
        // no extra Intent flags set.
        context.startActivity(intent);
      }
    });
  }
  @Override
  public int getItemCount() {
    return orderList.size();
  }
  public class MyHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    TextView creat_date_tv;
    TextView product_name_tv;
    TextView price_tv;
    TextView quantity_tv;
    TextView desc_tv;
    TextView receive_tv;
    TextView reward_tv;
    TextView detail_tv;
    public MyHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.img);
      creat_date_tv = itemView.findViewById(R.id.creat_date_tv);
      product_name_tv = itemView.findViewById(R.id.product_name_tv);
      price_tv = itemView.findViewById(R.id.price_tv);
      quantity_tv = itemView.findViewById(R.id.quantity_tv);
      desc_tv = itemView.findViewById(R.id.desc_tv);
      receive_tv = itemView.findViewById(R.id.receive_tv);
      reward_tv = itemView.findViewById(R.id.reward_tv);
      // The layout id is details_tv, while the field is named detail_tv.
      detail_tv = itemView.findViewById(R.id.details_tv);
    }
  }
}
