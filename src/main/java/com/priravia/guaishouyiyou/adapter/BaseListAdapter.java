/*
 * Base for ListAdapter subclasses, which compute list changes with the DiffUtil callback given at
 * construction, pairing item type E with rows typed by view binding T.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

public abstract class BaseListAdapter<T extends ViewBinding, E> extends ListAdapter<E, ViewHolder<T>>  {

    protected Context mContext;

    protected BaseListAdapter(Context context, DiffUtil.ItemCallback<E> diffCallback) {
        super(diffCallback);
        mContext = context;
    }
}
