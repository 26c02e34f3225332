/*
 * Turns player records into CompanionItemBinding rows, in one of two modes fixed at construction.
 * In TYPE_DEFAULT, tapping a row opens ThugPage3Activity for that record's userId. In TYPE_SELECT,
 * each row shows a checkbox and a single choice is tracked in selectedPosition, which getSelect
 * returns. The record list belongs to the caller, and the adapter reads it through BaseAdapter's
 * list.
 */
package com.priravia.guaishouyiyou.ui.companionship;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.BaseAdapter;
import com.priravia.guaishouyiyou.adapter.ViewHolder;
import com.priravia.guaishouyiyou.bean.GamerListBean;
import com.priravia.guaishouyiyou.databinding.CompanionItemBinding;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.activity.ThugPage3Activity;

import java.util.List;

public class CompanionItemAdapter extends BaseAdapter<CompanionItemBinding, GamerListBean.RecordsBean> {

    private Context context;
    /**
     * Starts at 0, so in select mode the first row is checked and getSelect returns the first
     * record before any tap.
     */
    private int selectedPosition = 0;
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_SELECT = 1;
    // TYPE_DEFAULT opens the player page on click, TYPE_SELECT shows a checkbox
    private int type;

    /**
     * Same as passing TYPE_DEFAULT to the three-argument constructor.
     */
    public CompanionItemAdapter(Context mContext, List<GamerListBean.RecordsBean> list) {
        super(mContext, list);
        this.context = mContext;
        this.type = TYPE_DEFAULT;
    }

    public CompanionItemAdapter(Context mContext, List<GamerListBean.RecordsBean> list, int type) {
        super(mContext, list);
        this.context = mContext;
        this.type = type;
    }

    @Override
    public ViewHolder<CompanionItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        CompanionItemBinding binding = CompanionItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder<CompanionItemBinding> holder = new ViewHolder<>(binding);
        // Listeners are attached once per holder. The row is read at click time through
        // getBindingAdapterPosition, so a recycled holder acts on the row it currently shows.
        holder.itemView.setOnClickListener(v -> {
            setSelectedPosition(holder);
        });
        // The checkbox and the row share one handler, so tapping either gives the same result.
        holder.view.checkbox.setOnClickListener(v -> setSelectedPosition(holder));
        return holder;
    }

    private void setSelectedPosition(ViewHolder<CompanionItemBinding> holder) {
        int adapterPosition = holder.getBindingAdapterPosition();
        if (this.type == TYPE_DEFAULT) {
            ThugPage3Activity.start(context, list.get(adapterPosition).getUserId());
            return;
        }
        // The old row is redrawn to clear its check, then the new one to set it. For example, with
        // 0 selected, tapping row 3 notifies 0, stores 3 and notifies 3, so the bind unchecks row
        // 0 and checks row 3.
        notifyItemChanged(selectedPosition);
        this.selectedPosition = adapterPosition;
        notifyItemChanged(adapterPosition);
    }

    @Override
    public void onBindViewHolder(ViewHolder<CompanionItemBinding> holder, int position) {
        GamerListBean.RecordsBean dataBean = list.get(position);
        GlideUtil.loadCommon(context, dataBean.getAvatar(), holder.view.img);
        GlideUtil.loadCommon(context, dataBean.getBgImg(), holder.view.imgSmall);
        holder.view.nameTv.setText(dataBean.getNickname());
        String sex = dataBean.getGender();
        // Visibility and the checked state are set on every bind because holders are reused across
        // rows.
        if (this.type == TYPE_DEFAULT) {
            holder.view.checkbox.setVisibility(View.GONE);
        } else {
            holder.view.checkbox.setVisibility(View.VISIBLE);
            holder.view.checkbox.setChecked(selectedPosition == position);
        }


        Drawable drawable;
        // A gender of "2" takes the girl icon, background and red text; any other value, null
        // included, takes the boy set.
        if (TextUtils.equals(sex, "2")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.girl_icon);
            holder.view.ageTv.setBackgroundResource(R.drawable.girl_tv_bg);
            holder.view.ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.view.ageTv.setTextColor(context.getResources().getColor(R.color.red_ed4848));
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.boy_icon);
            holder.view.ageTv.setBackgroundResource(R.drawable.boy_tv_bg);
            holder.view.ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.view.ageTv.setTextColor(context.getResources().getColor(R.color.blue20a));
        }
        // An empty age writes "" so a recycled row does not show the previous row's age.
        if (!TextUtils.isEmpty(dataBean.getAge())) {
            holder.view.ageTv.setText(dataBean.getAge());
        } else {
            holder.view.ageTv.setText("");
        }
        holder.view.decsTv.setText(dataBean.getDescription());
        // A serviceStatus of 0 gives the first label; every other value gives the second.
        holder.view.statusTv.setText(dataBean.getServiceStatus() == 0 ? "空闲中" : "接单中");

        holder.view.levelnameTv.setText(dataBean.getLevelName());
    }

    public GamerListBean.RecordsBean getSelect() {

        return list.get(selectedPosition);
    }

}
