/*
 * Binds each fine record into a card showing amount, reason, time, paid state, an optional pay
 * time and a horizontal strip of evidence images. Unpaid fines also get a pay button. The images
 * arrive as one comma-separated string, which is split and handed to a new EvaluateInnerAdapter on
 * each bind. The button opens PayActivity in fine-payment mode with the fine's amount and order
 * number.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.bean.MyFineListBean;
import com.priravia.guaishouyiyou.databinding.FinesRecordItemBinding;
import com.priravia.guaishouyiyou.tool.SplitStringSafe;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;

import java.util.List;

/*罚款记录*/
public class FinesRecordItemAdapter extends BaseAdapter<FinesRecordItemBinding, MyFineListBean.ListBean> {

    public FinesRecordItemAdapter(Context context, List<MyFineListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<FinesRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        FinesRecordItemBinding binding = FinesRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // The layout manager is set once per holder, while the inner adapter is replaced on every
        // bind, so recycled rows keep their horizontal orientation.
        binding.recycleview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<FinesRecordItemBinding> holder, int position) {
        MyFineListBean.ListBean bean = list.get(position);
        //payStatus 1 待交罚款 2 已交罚款
        boolean paid = bean.getPayStatus() == 2;
        // The amount is formatted to two decimals; for example, 12.5 shows as ¥12.50.
        holder.view.amountFineTv.setText(String.format("罚款金额：¥%.2f", bean.getAmount()));
        holder.view.contentTv.setText("罚款原因：" + bean.getContent());
        holder.view.createDateTv.setText("罚款时间：" + bean.getCreateTime());
        holder.view.fineStatusTv.setText(paid ? "已交罚款" : "待交罚款");
        // The pay time appears only for a paid fine with a non-empty time. The else branch hides
        // it explicitly, because a recycled row may still show it from an earlier paid fine.
        if (paid && !TextUtils.isEmpty(bean.getPayTime())) {
            holder.view.payDateTv.setVisibility(View.VISIBLE);
            holder.view.payDateTv.setText("缴纳时间：" + bean.getPayTime());
        } else {
            holder.view.payDateTv.setVisibility(View.GONE);
        }

        String[] images = SplitStringSafe.safeSplit(bean.getImages(), ",");
        // If the split gives no entries, the strip is hidden, though an adapter is still attached
        // to it.
        holder.view.recycleview.setVisibility(images.length == 0 ? View.GONE : View.VISIBLE);
        holder.view.recycleview.setAdapter(new EvaluateInnerAdapter(mContext, images));

        holder.view.topayBtn.setText("去缴纳");
        holder.view.topayBtn.setVisibility(paid ? View.GONE : View.VISIBLE);
        // The listener captures this bind's bean and is replaced on every bind, so a recycled
        // button always pays the fine of the row it now shows.
        holder.view.topayBtn.setOnClickListener(v ->
                PayActivity.start(mContext, bean.getAmount(), bean.getOrderNo(), PayActivity.FINE_PAYMENT));
    }
}
