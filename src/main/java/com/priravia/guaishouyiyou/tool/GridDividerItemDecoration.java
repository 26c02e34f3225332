/*
 * Sets offsets on RecyclerView grid items so every column gets the same width. Gaps between
 * columns equal divider, and the outer edges get the left and right paddings. Vertically, each row
 * except the last has divider below it, and the last row gets lastRowBottomMargin instead. The
 * first row gets firstRowTopMargin on top. The two margin setters only affect layouts done after
 * they are called.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列/行间距 divider，左右边距 left/right，首行顶部与末行底部边距可单独设置
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int divider;
    private final int leftPadding;
    private final int rightPadding;
    private int firstRowTopMargin;
    private int lastRowBottomMargin;

    public GridDividerItemDecoration(Context context, int divider, int leftPadding, int rightPadding) {
        this.divider = divider;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    public void setFirstRowTopMargin(int firstRowTopMargin) {
        this.firstRowTopMargin = firstRowTopMargin;
    }

    public void setLastRowBottomMargin(int lastRowBottomMargin) {
        this.lastRowBottomMargin = lastRowBottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound have no adapter position, so they get
        // no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any layout manager that is not a grid is treated as a single column.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int itemCount = state.getItemCount();
        int column = position % spanCount;
        int row = position / spanCount;
        int lastRow = (itemCount - 1) / spanCount;

        // 每个item分得的水平偏移相同，保证各列等宽
        float share = (leftPadding + rightPadding + (spanCount - 1) * divider) / (float) spanCount;
        // Column c starts at leftPadding minus c*(share-divider). For example, 3 columns with
        // paddings 10 and divider 5 give share 10, lefts 10, 5, 0 and rights 0, 5, 10, so inner
        // gaps are 5 and both edges are 10.
        float left = leftPadding + column * (divider - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);

        outRect.top = row == 0 ? firstRowTopMargin : 0;
        // The vertical gap between rows equals the horizontal divider; the last row gets only its
        // own margin.
        outRect.bottom = row == lastRow ? lastRowBottomMargin : divider;
    }
}
