/*
 * Draws a horizontal divider from a drawable resource just below each child view the RecyclerView
 * currently has laid out, spanning the width inside the list's left and right padding.
 */
package com.priravia.guaishouyiyou.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    // 分割线
    private Drawable mDivider;

    public DividerItemDecoration(Context context,int res){
        //获取ContextCompat 类中的drawable
        mDivider = ContextCompat.getDrawable(context,res);
    }

    //重写onDrawOver方法
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 分割线左边
        int left = parent.getPaddingLeft();
        // 分割线右边
        int right = parent.getWidth() - parent.getPaddingRight();
        //列表item的总数
        int childCount = parent.getChildCount();
        //循环绘制分割线
        for (int i = 0; i < childCount; i++) {
            //获取item的视图对象view
            final View child = parent.getChildAt(i);
            //获取子view的布局参数对象
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //获取分割线的上下位置
            int top = child.getBottom() + params.bottomMargin;//加上子view的底部外边距
            // The divider is as tall as the drawable's intrinsic height: for a child ending at 200
            // px with a 10 px bottom margin and a 2 px drawable, the bounds run from 210 to 212.
            int buttom = top + mDivider.getIntrinsicHeight();//上 + 分割线高 获取下边
            //绘制分割线
            mDivider.setBounds(left,top,right,buttom);
            // This is drawn in onDrawOver, so it paints over item content, and this class reserves
            // no item offsets for the divider.
            mDivider.draw(c);
        }
    }
}
