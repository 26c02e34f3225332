/*
 * Wraps another RecyclerView adapter so that, while it has no items, one screen-wide empty layout
 * is shown instead. Any change the wrapped adapter reports triggers a full refresh here, and row
 * count, view type and binding all follow the wrapped adapter's current count.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.priravia.guaishouyiyou.R;

/**
 * 装饰者模式，让RecyclerView支持显示空布局 省去判断数据的操作，简洁
 */
public class EmptyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type 0 marks the placeholder row; 1 is returned for every row of a non-empty list.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private final Context mContext;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mOriginalAdapter;

    @SuppressWarnings("all")
    public EmptyRecyclerViewAdapter(Context context,RecyclerView.Adapter<?> adapter){
        mContext = context;
        // Unchecked cast, allowed by the suppression above, so holders can be handed back to the
        // wrapped adapter untyped.
        mOriginalAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;

        // Each forwarded callback ends in checkEmptyStatus, so switching between empty and
        // non-empty is redrawn here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkEmptyStatus();
            }
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                checkEmptyStatus();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                checkEmptyStatus();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                checkEmptyStatus();
            }
        });

        checkEmptyStatus();
    }

    private void checkEmptyStatus() {
        // A full refresh covers the row count jump, e.g. removing the last of 1 item turns 1 real
        // row into 1 placeholder row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mOriginalAdapter.getItemCount() == 0) {
            return VIEW_TYPE_EMPTY;  // 当没有数据时返回空视图类型
        }
        return VIEW_TYPE_NORMAL;  // 否则返回正常视图类型
    }


    @Override
    public int getItemCount() {
        // 如果原始适配器长度为0，则返回1，表示只显示空布局；否则返回原始适配器的长度
        if (mOriginalAdapter.getItemCount() == 0) {
            return 1;
        }
        return mOriginalAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false);
            // 将空布局的宽度设置为全屏幕宽度
            emptyView.getLayoutParams().width = ScreenUtils.getScreenWidth();
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // The wrapped adapter receives this wrapper's type, which is always 1 here, not a type of
        // its own.
        return mOriginalAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to bind, so only normal rows reach the wrapped adapter.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            mOriginalAdapter.onBindViewHolder(holder, position);
        }
    }

    // 添加防止回收空布局的逻辑
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // This check ignores the position and only asks whether the wrapped adapter is empty right
        // now.
        if (getItemViewType(holder.getBindingAdapterPosition()) == VIEW_TYPE_NORMAL) {
            mOriginalAdapter.onViewRecycled(holder);
        }
    }
}
