/*
 * Presents activity prizes in a horizontal row that appears endless. The item count is reported as
 * Integer.MAX_VALUE, and each adapter position is mapped back onto the real list with a modulo.
 * Item size is fixed in code at creation and the size label is hidden, so binding only loads the
 * cover and sets the name.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.bean.InvitationDetailsBean;
import com.priravia.guaishouyiyou.databinding.InvitationDetailsPrizeItemBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.List;

/*活动奖品，无限循环横向滚动*/
public class InvitationDetailsPrizeAdapter extends BaseAdapter<InvitationDetailsPrizeItemBinding, InvitationDetailsBean.PrizeListBean> {

    public InvitationDetailsPrizeAdapter(Context context, List<InvitationDetailsBean.PrizeListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // 有数据时返回极大值实现循环，无数据时为0（显示空布局）
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ViewHolder<InvitationDetailsPrizeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        InvitationDetailsPrizeItemBinding binding = InvitationDetailsPrizeItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // 横向列表，每个奖品固定宽度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Only the root's width and right margin and the image's height are set. The root's height
        // still comes from the layout.
        layoutParams.width = Dputils.dp2pxConvertInt(mContext, 90);
        layoutParams.rightMargin = Dputils.dp2pxConvertInt(mContext, 10);
        binding.getRoot().setLayoutParams(layoutParams);
        binding.img.getLayoutParams().height = Dputils.dp2pxConvertInt(mContext, 90);
        binding.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 奖品数据中没有与 tvSize 对应的字段
        binding.tvSize.setVisibility(View.GONE);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<InvitationDetailsPrizeItemBinding> holder, int position) {
        // The modulo wraps positions onto the real list; for example, with 3 prizes, positions 0,
        // 1, 2, 3, 4 show prizes 0, 1, 2, 0, 1.
        InvitationDetailsBean.PrizeListBean bean = list.get(position % list.size());
        GlideUtil.loadCommon(mContext, bean.getPrizeCover(), holder.view.img);
        holder.view.tvTitle.setText(bean.getPrizeName());
    }
}
