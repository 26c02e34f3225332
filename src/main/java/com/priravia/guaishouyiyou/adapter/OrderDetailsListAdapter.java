/*
 * Binds each product of an order, held as OrderListBean.ListBean entries, into rows of the
 * order_details_item layout. Each row loads the product image through GlideUtil and shows the
 * name, price, quantity and description. Only the first row can show the reward control, and only
 * when the adapter was built with both isRewardVis and isBoss true. Taps on that control go to
 * whichever listener was last passed to setOnReWardClickListener. The list is kept by reference,
 * so the caller owns its contents and must notify the adapter after changing it.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.List;

public class OrderDetailsListAdapter extends RecyclerView.Adapter < OrderDetailsListAdapter.MyHolder > {
  /**
   * Backing list shared with the caller; getItemCount and onBindViewHolder read it directly, so it
   * must not be null.
   */
  private final List < OrderListBean.ListBean > orderList;
  private Context context;
  private int selectedPosition = 0;
  View.OnClickListener onClickListener;
  private boolean isBoss;
  private final boolean isRewardVis;
  private String serviceFee;
  public OrderDetailsListAdapter(Context context, List < OrderListBean.ListBean > orderList, boolean isBoss, boolean isRewardVis) {
    this.context = context;
    this.orderList = orderList;
    this.isBoss = isBoss;
    this.isRewardVis = isRewardVis;
  }
  @Override
  public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.order_details_item, parent, false);
    return new MyHolder(view);
  }
  @Override
  public void onBindViewHolder(MyHolder holder, int position) {
    OrderListBean.ListBean listBean = orderList.get(position);
    GlideUtil.loadCommon(this.context, listBean.getProductImage(), holder.imageView);
    holder.product_name_tv.setText(listBean.getProductName());
    holder.price_tv.setText("" + listBean.getProductPrice());
    holder.quantity_tv.setText("x" + listBean.getQuantity());
    holder.desc_tv.setText(listBean.getProductDescription());
    // Reward visibility resolves as follows: row 0 with isRewardVis true and isBoss true shows it;
    // row 0 with isRewardVis true and isBoss false hides it; row 0 with isRewardVis false hides
    // it; every other row hides it. Each branch sets visibility explicitly because rows are
    // recycled.
    if(position == 0){
      holder.reward_tv.setVisibility(View.VISIBLE);
      if(isRewardVis){
        holder.reward_tv.setVisibility(isBoss?View.VISIBLE:View.GONE);
      }else{
        holder.reward_tv.setVisibility(View.GONE);
      }
    }else{
      holder.reward_tv.setVisibility(View.GONE);
    }
    // The wrapper reads onClickListener at tap time, so a listener set after binding still
    // receives clicks, and a null listener makes the tap do nothing.
    if(isBoss){
      holder.reward_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if(onClickListener != null){
            onClickListener.onClick(view);
          }
        }
      });
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
  }
  /**
   * Can be called before or after the list is shown, since the bound wrappers look up this field
   * only when tapped.
   */
  public void setOnReWardClickListener(View.OnClickListener onRewardClickListener) {
    this.onClickListener = onRewardClickListener;
  }
  @Override
  public int getItemCount() {
    return orderList.size();
  }
  public class MyHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    TextView product_name_tv;
    TextView price_tv;
    TextView quantity_tv;
    TextView desc_tv;
    TextView reward_tv;
    public MyHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.img);
      product_name_tv = itemView.findViewById(R.id.product_name_tv);
      price_tv = itemView.findViewById(R.id.price_tv);
      quantity_tv = itemView.findViewById(R.id.quantity_tv);
      desc_tv = itemView.findViewById(R.id.desc_tv);
      reward_tv = itemView.findViewById(R.id.produce_reward_tv);
    }
  }
}
