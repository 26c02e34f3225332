/*
 * Shows balance change records as a list, inflating one bound row per record through the shared
 * base adapter and filling it with the record's remark, creation time and signed amount.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priravia.guaishouyiyou.bean.BalanceRecordBean;
import com.priravia.guaishouyiyou.databinding.BalanceRecordItemBinding;

import java.util.List;

public class BalanceRecordAdapter extends BaseAdapter<BalanceRecordItemBinding, BalanceRecordBean.RecordsBean> {

    public BalanceRecordAdapter(Context context, List<BalanceRecordBean.RecordsBean> recordsBeanList) {
        super(context, recordsBeanList);
    }

    @Override
    public ViewHolder<BalanceRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding=BalanceRecordItemBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<BalanceRecordItemBinding> holder, int position) {
        var recordsBean = list.get(position);
        var amountType=recordsBean.getAmountType(); //INCOME-收入，EXPENSE-支出
        var remark = recordsBean.getRemark();
        var changeAmount = recordsBean.getChangeAmount(); //更改的金额

        // An amount type other than INCOME or EXPENSE, null included, leaves the sign empty, so
        // the bare amount is shown.
        String signal = "";
        if (TextUtils.equals(amountType,"INCOME")) {
            signal = "+";
        } else if (TextUtils.equals(amountType,"EXPENSE")) {
            signal = "-";
        }

        holder.view.changeTypeTv.setText(String.format("备注：%s",remark));
        holder.view.dateTv.setText(recordsBean.getCreateTime());
        // The sign is placed in front of the amount, so an EXPENSE record with amount 12.5 shows
        // as -12.5 and an INCOME one as +12.5.
        holder.view.changeAmountTv.setText(String.format(signal+changeAmount));

    }

}
