/*
 * Adds the same bottom offset under every item, the last one included, and leaves the other sides
 * at zero.
 */
package com.priravia.guaishouyiyou.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表item底部间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The value is used as pixels, with no dp conversion here.
        outRect.bottom = space;
    }
}
