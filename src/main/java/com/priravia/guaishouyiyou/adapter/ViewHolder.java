/*
 * Generic RecyclerView holder that keeps a ViewBinding and gives its root view to the superclass,
 * so adapters reach a row's widgets through the binding.
 */
package com.priravia.guaishouyiyou.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder{
    public final T view;

    public ViewHolder(@NonNull T itemView) {
        super(itemView.getRoot());
        view = itemView;
    }
}
