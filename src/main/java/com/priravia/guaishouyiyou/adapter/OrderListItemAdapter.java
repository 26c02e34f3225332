/*
 * Binds order summaries from OrderListBean.ListBean into order_list_item rows, showing the date,
 * the status text from OrderClassBean.getTextByStatus, product details and amounts. Tapping a row
 * opens OrderDetailsActivity for that order's number. The isBoss flag, fixed at construction,
 * chooses between the reward section and the service-fee section. Each row's action buttons come
 * from the comma-separated hasBtn codes: 0 shows details, 2 shows cancel, and 3 shows pay, which
 * launches PayActivity with the final total and the order number. Every optional view is set
 * visible or gone on each bind, so recycled rows carry no state from earlier items.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.OrderClassBean;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.activity.OrderDetailsActivity;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;

import java.util.List;

public class OrderListItemAdapter extends RecyclerView.Adapter < OrderListItemAdapter.MyHolder > {
  private final List < OrderListBean.ListBean > orderList;
  private Context context;
  private boolean isBoss;
  public OrderListItemAdapter(Context context, List < OrderListBean.ListBean > orderList, boolean isBoss) {
    this.context = context;
    this.orderList = orderList;
    this.isBoss = isBoss;
  }
  @Override
  public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.order_list_item, parent, false);
    return new MyHolder(view);
  }
  @Override
  public void onBindViewHolder(MyHolder holder, int position) {
    OrderListBean.ListBean listBean = orderList.get(position);
    String status = listBean.getStatus();
    GlideUtil.loadCommon(this.context, listBean.getProductImage(), holder.imageView);
    holder.creat_date_tv.setText(listBean.getCreateTime());
    holder.status_text_tv.setText(OrderClassBean.getTextByStatus(status));
    holder.product_name_tv.setText(listBean.getProductName());
    holder.price_tv.setText("" + listBean.getProductPrice());
    holder.quantity_tv.setText("x" + listBean.getQuantity());
    holder.desc_tv.setText(listBean.getProductDescription());
    holder.totalamount_tv.setText("" + listBean.getTotalAmount());
    // An empty or null tip amount shows as 0, rather than leaving the field blank or keeping the
    // value from a recycled row.
    if (TextUtils.isEmpty(listBean.getTipAmount())) {
      holder.reward_tv.setText("0");
    } else {
      holder.reward_tv.setText(listBean.getTipAmount());
    }
    String serviceFee = listBean.getServiceFee();
    // 服务费显示
    if(!TextUtils.isEmpty(serviceFee) && !"null".equals(serviceFee)){
      holder.produce_service_amount_tv.setText(listBean.getServiceFee());
    }else{
      holder.produce_service_amount_tv.setText("0");
    }
    // The boss view shows the reward row and hides the service-fee row; other views do the
    // reverse, so exactly one of the two is visible.
    holder.mProduceFeeLayout.setVisibility(isBoss?View.GONE:View.VISIBLE);
    holder.ll_reward_player.setVisibility(isBoss?View.VISIBLE:View.GONE);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        OrderDetailsActivity.start(context, listBean.getOrderSn());
      }
    });
    // Starting from an empty array means a null or empty hasBtn leaves all three flags at 0 and
    // hides every button.
    String hasBtn = listBean.getHasBtn();
    String[] split = new String[]{};
    if (!TextUtils.isEmpty(hasBtn)) {
      split = hasBtn.split(",");
    }
    int cancleFlag = 0;
    int payFlag = 0;
    int detailFlag = 0;
    if (split != null) {
      // Tokens must match exactly. For hasBtn "0,3", details and pay show and cancel hides. "0, 3"
      // yields the token " 3", which matches nothing, so pay stays hidden. Unknown codes and
      // repeated codes change nothing.
      for (int i = 0; i < split.length; i++) {
        String token = split[i];
        if (TextUtils.equals(token, "2")) {
          cancleFlag = 1;
        }
        if (TextUtils.equals(token, "3")) {
          payFlag = 1;
        }
        if (TextUtils.equals(token, "0")) {
          detailFlag = 1;
        }
      }
    }
    if (detailFlag != 0) {
      holder.details_tv.setVisibility(View.VISIBLE);
      holder.details_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          OrderDetailsActivity.start(context, listBean.getOrderSn());
        }
      });
    }else{
      holder.details_tv.setVisibility(View.GONE);
    }
    if (payFlag != 0) {
      holder.pay_tv.setVisibility(View.VISIBLE);
      holder.pay_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Passes getFinalTotalAmount, not the totalAmount shown in the row.
          PayActivity.start(context, listBean.getFinalTotalAmount(), listBean.getOrderSn());
        }
      });
    }else{
      holder.pay_tv.setVisibility(View.GONE);
    }
    if (cancleFlag != 0) {
      holder.cancle_tv.setVisibility(View.VISIBLE);
      holder.cancle_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
    }else{
      holder.cancle_tv.setVisibility(View.GONE);
    }
  }
  @Override
  public int getItemCount() {
    return orderList.size();
  }
  /**
   * Holds the view lookups done once per inflated row, so onBindViewHolder can set them without
   * searching the layout again.
   */
  public class MyHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    TextView creat_date_tv;
    TextView product_name_tv;
    TextView price_tv;
    TextView quantity_tv;
    TextView desc_tv;
    TextView totalamount_tv;
    TextView status_text_tv;
    TextView cancle_tv;
    TextView pay_tv;
    TextView details_tv;
    TextView reward_tv;
    TextView produce_service_amount_tv;
    LinearLayout mProduceFeeLayout;
    LinearLayout ll_reward_player;
    
    public MyHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.img);
      creat_date_tv = itemView.findViewById(R.id.creat_date_tv);
      product_name_tv = itemView.findViewById(R.id.product_name_tv);
      price_tv = itemView.findViewById(R.id.price_tv);
      quantity_tv = itemView.findViewById(R.id.quantity_tv);
      desc_tv = itemView.findViewById(R.id.desc_tv);
      totalamount_tv = itemView.findViewById(R.id.totalamount_tv);
      status_text_tv = itemView.findViewById(R.id.status_text_tv);
      cancle_tv = itemView.findViewById(R.id.cancle_tv);
      pay_tv = itemView.findViewById(R.id.pay_tv);
      details_tv = itemView.findViewById(R.id.details_tv);
      reward_tv = itemView.findViewById(R.id.reward_tv);
      produce_service_amount_tv = itemView.findViewById(R.id.produce_service_amount_tv);
      mProduceFeeLayout = itemView.findViewById(R.id.ll_produce_service_fee);
      ll_reward_player = itemView.findViewById(R.id.ll_reward_player);
    }
  }
}
