/*
 * Common base for RecyclerView adapters over a plain item list, with rows held in ViewHolder
 * wrappers typed by a view binding.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseAdapter<T extends ViewBinding,E> extends RecyclerView.Adapter<ViewHolder<T>> {

    protected final Context mContext;
    protected List<E> list;

    protected BaseAdapter(Context context, List<E> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }
}
