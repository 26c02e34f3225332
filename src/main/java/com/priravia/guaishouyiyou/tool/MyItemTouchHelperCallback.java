/*
 * Adapts ItemTouchHelper so that a swiped item's adapter position is reported to a listener. Drag
 * moves are refused, and the allowed drag and swipe directions come from the constructor.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表侧滑回调：只负责把滑动的位置交给调用方，确认删除/取消复位由调用方处理
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {
    private final OnSwipedListener onSwipedListener;

    public interface OnSwipedListener {
        void onSwipedListener(int position);
    }

    public MyItemTouchHelperCallback(int dragDirs, int swipeDirs, Context context, OnSwipedListener onSwipedListener) {
        super(dragDirs, swipeDirs);
        this.onSwipedListener = onSwipedListener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means a drag never reorders items.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position comes from the binding adapter and can be NO_POSITION if the adapter
        // changed during the swipe; in that case nothing is reported.
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || onSwipedListener == null) {
            return;
        }
        onSwipedListener.onSwipedListener(position);
    }
}
