/*
 * Renders the hot-sales ranking: image, title, sold count, and a bar showing each item's sales
 * relative to the best seller in the list. Tapping a row opens the product detail page for its
 * product id.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priravia.guaishouyiyou.bean.HotSaleBean;
import com.priravia.guaishouyiyou.databinding.HotsalLayoutItemBinding;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.activity.ProductDetailsActivity;

import java.util.List;

/*今日热销榜*/
public class HotSaleAdapter extends BaseAdapter<HotsalLayoutItemBinding, HotSaleBean> {

    public HotSaleAdapter(Context context, List<HotSaleBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<HotsalLayoutItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        HotsalLayoutItemBinding binding = HotsalLayoutItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<HotsalLayoutItemBinding> holder, int position) {
        HotSaleBean bean = list.get(position);
        GlideUtil.loadCommon(mContext, bean.getImageUrl(), holder.view.img);
        holder.view.title.setText(bean.getTitle());
        holder.view.salesTv.setText(String.format("已售%s", bean.getSalesCount()));
        // 进度条按榜单最高销量折算
        holder.view.progress.setMax(Math.max(maxSalesCount(), 1));
        holder.view.progress.setProgress(bean.getSalesCount());
        // The click listener is replaced on every bind, so it always opens the product the row
        // currently shows.
        holder.view.linClick.setOnClickListener(v -> ProductDetailsActivity.start(mContext, bean.getProductId()));
    }

    /**
     * Scans the whole list on every bind, so the cost of each bind grows with list length. Returns
     * 0 for an empty list.
     */
    private int maxSalesCount() {
        int max = 0;
        for (HotSaleBean bean : list) {
            max = Math.max(max, bean.getSalesCount());
        }
        return max;
    }
}
