/*
 * Lists balance records, one row each, showing the change type description, the creation time and
 * the changed amount. The amount gets a sign taken from the record's amount type. Rows are
 * display-only, with no click handling.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.BalanceRecordBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SecurityDespositAdapter extends RecyclerView.Adapter<SecurityDespositAdapter.MyHolder> {
  List<BalanceRecordBean.RecordsBean> mDepositList;
    private int selectedPosition = 0;
    private Context context;


    public SecurityDespositAdapter(Context context, List<BalanceRecordBean.RecordsBean>  mDepositList) {
        this.context = context;
        this.mDepositList=mDepositList;
    }


    @NonNull
    @NotNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(this.context).inflate(R.layout.security_desposit_item,parent,false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyHolder holder, int position) {
        BalanceRecordBean.RecordsBean stateDepositBean = mDepositList.get(position);
        holder.name_tv.setText(stateDepositBean.getChangeTypeDesc());
        holder.date_tv.setText(stateDepositBean.getCreateTime());
        // INCOME gives "+" and EXPENSE gives "-". TextUtils.equals accepts null, so a null or any
        // other type leaves no sign.
        String recordsType = stateDepositBean.getAmountType();
       String symbol="";
        if (TextUtils.equals(recordsType, "INCOME")){
            symbol="+";
        }else if (TextUtils.equals(recordsType, "EXPENSE")){
            symbol="-";
        }
        // For an EXPENSE record whose amount prints as 20.00, the text is "-20.00".
        holder. amount_tv.setText(String.format("%s%s",symbol,stateDepositBean.getChangeAmount()));

    }

    @Override
    public int getItemCount() {
        return mDepositList.size();
    }

    /**
     * Holds the three text views that onBindViewHolder fills for each record.
     */
    public class MyHolder extends RecyclerView.ViewHolder {


        TextView name_tv,date_tv,amount_tv;


        public MyHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
            amount_tv = itemView.findViewById(R.id.amount_tv);

        }
    }
}
