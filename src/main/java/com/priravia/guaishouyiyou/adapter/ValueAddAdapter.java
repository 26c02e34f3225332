/*
 * Lists add-on items, each with a quantity stepper; the quantities are stored on the caller's
 * beans. Every change recomputes the total of price times quantity over all items and passes it to
 * PriceOnClickListener. The constructor also does this once, so the caller starts with the initial
 * total. Minus refuses to bring the last item with a nonzero quantity down to zero, and plus caps
 * each item at mNum.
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

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.ValueAddBean;
import com.priravia.guaishouyiyou.clickListener.PriceOnClickListener;
import com.priravia.guaishouyiyou.tool.DoubleCalcUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ValueAddAdapter extends RecyclerView.Adapter<ValueAddAdapter.MyHolder> {
    private final List<ValueAddBean> listObj;
    PriceOnClickListener mPriceOnClickListener;
    private Context context;
    /**
     * Upper bound on each single item's quantity, not on the sum over items.
     */
    private final int mNum;

    public ValueAddAdapter(Context context, List<ValueAddBean> listObj, int mNum, PriceOnClickListener mPriceOnClickListener) {
        this.context = context;
        this.listObj = listObj;
        this.mNum = mNum;
        this.mPriceOnClickListener = mPriceOnClickListener;
        // The listener is called during construction, before any row is bound, so it must be
        // non-null and ready at that point.
        mPriceOnClickListener.onClick(doubleCalculations(listObj));
    }

    /**
     * The total is the sum over all items of price times quantity, computed with DoubleCalcUtil.
     * For prices 10 and 2.5 with quantities 2 and 0 the total is 20; an empty list gives 0.
     */
    private double doubleCalculations(List<ValueAddBean> listObj) {
        double totalMoney = 0;
        for (ValueAddBean bean : listObj) {
            double subtotal = DoubleCalcUtil.multiply(bean.getPrice(), bean.getNum());
            totalMoney = DoubleCalcUtil.add(subtotal, totalMoney);
        }
        return totalMoney;
    }


    @NonNull
    @NotNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.value_add_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyHolder holder, int position) {
        ValueAddBean valueAddBean = listObj.get(position);
        holder.title.setText(valueAddBean.getName() + "- ¥" + valueAddBean.getPrice() + "一件");
        holder.dec_tv.setText(valueAddBean.getDescription());
        holder.num_tv.setText(valueAddBean.getNum() + "");
        holder.min_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = valueAddBean.getNum();
                // Counts zero-quantity items across the whole list, this item included.
                int unselectedCount = 0;
                for (ValueAddBean valueAddBean : listObj) {
                    if (valueAddBean.getNum() == 0) {
                        unselectedCount++;
                    }
                }
                // With quantities 0, 1, 0, the count is 2, which equals size - 1. Tapping minus on
                // the 1 is refused with a toast, so at least one item keeps a nonzero quantity. An
                // item at 2 may still go down to 1.
                if (unselectedCount == listObj.size() - 1 && num == 1) {
                    ToastUtils.showShort("至少选择一个");
                    return;
                }
                // Keeps the quantity from going below zero.
                if (num == 0) {
                    return;
                }
                num--;
                valueAddBean.setNum(num);
                // The total is recomputed before the row refresh, so the listener and the row both
                // reflect the new quantity.
                mPriceOnClickListener.onClick(doubleCalculations(listObj));
                notifyItemChanged(position);
            }
        });
        holder.plus_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = valueAddBean.getNum();
                // With mNum 3, an item already at 3 stays at 3, and a toast shows the maximum.
                if (num >= mNum) {
                    ToastUtils.showShort("最大选" + mNum);
                    return;
                }
                num++;
                valueAddBean.setNum(num);
                mPriceOnClickListener.onClick(doubleCalculations(listObj));
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listObj.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView title, dec_tv;
        TextView num_tv;
        ImageView plus_img;
        ImageView min_img;


        public MyHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            dec_tv = itemView.findViewById(R.id.desc);
            num_tv = itemView.findViewById(R.id.num_tv);
            min_img = itemView.findViewById(R.id.min_img);
            plus_img = itemView.findViewById(R.id.plus_img);

        }
    }
}
