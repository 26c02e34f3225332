/*
 * Shows product records in a RecyclerView using one of two item layouts, picked once at
 * construction, and opens a product's detail screen when a row is tapped. The base list adapter
 * receives a diff callback, so callers replace the data with submitList. The adapter then finds
 * changed rows by comparing ids first and then whole records. Both the click handler and binding
 * read from getCurrentList, so a tap resolves the record shown at that position at tap time, not
 * one captured when the holder was created.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priravia.guaishouyiyou.adapter.BaseListAdapter;
import com.priravia.guaishouyiyou.adapter.ViewHolder;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.ProductItem2Binding;
import com.priravia.guaishouyiyou.databinding.ProductItemBinding;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.activity.ProductDetailsActivity;

import java.util.List;

public class ProductAdapter extends BaseListAdapter<ViewBinding, HomeBean.ProductsBean.RecordsBean> {
    /**
     * Layout selector: 0 uses ProductItemBinding and any other value uses ProductItem2Binding.
     * onCreateViewHolder and onBindViewHolder must agree on it, which they do because it is only
     * assigned in the constructor.
     */
    private int type;

    protected ProductAdapter(Context context, int type) {
        super(context, new ProductDiffCallback());
        this.type = type;
    }

    static class ProductDiffCallback extends DiffUtil.ItemCallback<HomeBean.ProductsBean.RecordsBean> {
        /**
         * Two records are the same item when their ids match. TextUtils.equals treats two null ids
         * as equal, so records without ids are matched to each other.
         */
        @Override
        public boolean areItemsTheSame(HomeBean.ProductsBean.RecordsBean oldItem, HomeBean.ProductsBean.RecordsBean newItem) {
            // 比较商品ID判断是否为同一商品
            return TextUtils.equals(oldItem.getId(), newItem.getId());
        }

        /**
         * Decides whether a matched row needs rebinding. It delegates to RecordsBean.equals, so
         * the fields whose changes trigger a redraw are defined there.
         */
        @Override
        public boolean areContentsTheSame(HomeBean.ProductsBean.RecordsBean oldItem, HomeBean.ProductsBean.RecordsBean newItem) {
            // 比较商品详细内容变化
            return oldItem.equals(newItem);
        }
    }
    @NonNull
    @Override
    public ViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        if(type == 0){
            holder = new ViewHolder<ViewBinding>( ProductItemBinding.inflate(LayoutInflater.from(mContext),parent,false));
        }else{
            holder = new ViewHolder<ViewBinding>( ProductItem2Binding.inflate(LayoutInflater.from(mContext),parent,false));
        }
        ViewHolder finalHolder = holder;
        // The listener is attached once per holder and looks up the position on each tap, because
        // the holder is reused for different records as the list scrolls or changes.
        holder.itemView.setOnClickListener(v -> {
            int pos = finalHolder.getBindingAdapterPosition();
            // NO_POSITION occurs while the row is being removed or the adapter is mid-update.
            // Using it would index the list with -1.
            if (pos == RecyclerView.NO_POSITION) return;
            List<HomeBean.ProductsBean.RecordsBean> list = getCurrentList();
            HomeBean.ProductsBean.RecordsBean bean = list.get(pos);
            ProductDetailsActivity.start(mContext,bean.getId());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewBinding> holder, int position) {
        List<HomeBean.ProductsBean.RecordsBean> list = getCurrentList();
        if(type == 0){
            // The binding is recreated from the recycled item view on each bind instead of being
            // stored in the holder. The layout matches because type picks the same binding class
            // as in onCreateViewHolder.
            ProductItemBinding binding = ProductItemBinding.bind(holder.itemView);
            HomeBean.ProductsBean.RecordsBean bean = list.get(position);
            binding.tvTitle.setText(bean.getTitle());
            binding.tvContent.setText(bean.getKeyFeature());
            GlideUtil.load(mContext,bean.getImageUrl(),binding.img);
            binding.tvPrice.setText(bean.getPrice());
            SpannableString spannableString = new SpannableString(bean.getOriginalPrice());
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Strikes through the whole original price, e.g. "99.00" gets a span from 0 to 5. The
            // original price must be non-null because its length is read.
            spannableString.setSpan(strikethroughSpan,0,bean.getOriginalPrice().length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.deletePriceTv.setText(spannableString);
            // %s accepts any type of sales count, e.g. 128 becomes 近期128人购买.
            binding.saleCountTv.setText(String.format("近期%s人购买",bean.getSalesCount()));
        }else{
            // Binds the same fields as the type 0 branch, through the second layout's binding.
            ProductItem2Binding binding = ProductItem2Binding.bind(holder.itemView);
            HomeBean.ProductsBean.RecordsBean bean = list.get(position);
            binding.tvTitle.setText(bean.getTitle());
            binding.tvContent.setText(bean.getKeyFeature());
            GlideUtil.load(mContext,bean.getImageUrl(),binding.img);
            binding.tvPrice.setText(bean.getPrice());
            SpannableString spannableString = new SpannableString(bean.getOriginalPrice());
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan,0,bean.getOriginalPrice().length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.deletePriceTv.setText(spannableString);
            binding.saleCountTv.setText(String.format("近期%s人购买",bean.getSalesCount()));
        }
    }
}
