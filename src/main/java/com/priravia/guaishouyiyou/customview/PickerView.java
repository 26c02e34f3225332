/*
 * Draws a vertical wheel of strings around the selected one, shrinking and fading text with
 * distance from the middle. Drags add to moveLen; each pass over half a row steps the selection
 * and shifts moveLen back a row, and release animates moveLen to 0. onSizeChanged sets row height
 * and text sizes, and onDraw skips drawing until it has.
 */
package com.priravia.guaishouyiyou.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.priravia.guaishouyiyou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动选择，松手后回弹对齐到中间项
 * xml 属性 isLoop：是否循环滚动
 */
public class PickerView extends View {
    private static final int VISIBLE_COUNT = 5;

    /**
     * Filled by copying in setData, so the caller's list can change freely afterwards.
     */
    private final List<String> dataList = new ArrayList<>();
    private int currentSelected;
    private boolean loop = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rowHeight;
    private float maxTextSize;
    private float minTextSize;
    /**
     * Y of the previous event, updated on every move, so each move adds only its own delta.
     */
    private float lastDownY;
    // 当前拖动偏移，向下为正
    private float moveLen;
    private ValueAnimator animator;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
            loop = a.getBoolean(R.styleable.PickerView_isLoop, true);
            a.recycle();
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setData(List<String> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        currentSelected = 0;
        moveLen = 0;
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    /**
     * Out-of-range indexes are ignored; setSelected(String) with text not in the list passes -1
     * from indexOf and so changes nothing.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < dataList.size()) {
            currentSelected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    /** 当前选中项，无数据时为 null */
    public String getSelected() {
        return dataList.isEmpty() ? null : dataList.get(currentSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default 200dp: at density 3 that is 600 px, giving rows of 120 px and text from 42 to 60
        // px.
        int defaultHeight = (int) (200 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rowHeight = h / (float) VISIBLE_COUNT;
        maxTextSize = rowHeight * 0.5f;
        minTextSize = rowHeight * 0.35f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty() || rowHeight <= 0) {
            return;
        }
        // Half is 3, so seven rows from -3 to 3 are drawn, one past each visible edge, and a row
        // sliding in during a drag is already painted.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(currentSelected + i);
            if (index < 0) {
                continue;
            }
            drawText(canvas, dataList.get(index), i * rowHeight + moveLen);
        }
    }

    private void drawText(Canvas canvas, String text, float offset) {
        // Scale is 1 at the centre and 0 at half the height. With height 600, an offset of 120
        // gives 1 - 0.4² = 0.84, so size 42 + 18 × 0.84 ≈ 57 and alpha 230.
        float scale = parabola(getHeight() / 2f, offset);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        paint.setAlpha((int) (100 + 155 * scale));
        float y = getHeight() / 2f + offset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting the midpoint of top and bottom, both measured from the baseline, puts the
        // text's vertical centre on y.
        float baseline = y - (fm.bottom + fm.top) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }

    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    // 循环时取模，不循环时越界返回 -1
    private int indexAt(int index) {
        int size = dataList.size();
        if (loop) {
            // Adding size before the second modulo brings negatives round: with 5 items, -1 gives
            // 4. Size is never 0 here because onDraw and onTouchEvent return early on an empty
            // list.
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    // Cancelling leaves moveLen where the snap-back stopped, so the new drag
                    // continues from there.
                    animator.cancel();
                }
                lastDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                // 拖过半行切换选中项
                while (moveLen > rowHeight / 2) {
                    // With 120 px rows, moveLen 250 steps back twice and ends at 10, which is why
                    // this is a loop.
                    int index = indexAt(currentSelected - 1);
                    if (index < 0) {
                        // Without looping the first item has been reached, so the offset is pinned
                        // at half a row and the list drags no further.
                        moveLen = rowHeight / 2;
                        break;
                    }
                    currentSelected = index;
                    moveLen -= rowHeight;
                }
                while (moveLen < -rowHeight / 2) {
                    int index = indexAt(currentSelected + 1);
                    if (index < 0) {
                        moveLen = -rowHeight / 2;
                        break;
                    }
                    currentSelected = index;
                    moveLen += rowHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        // Consuming every event, DOWN included, is what makes this view receive the following MOVE
        // and UP.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // 回弹对齐到选中项
    private void reset() {
        if (moveLen == 0) {
            return;
        }
        // Each MOVE keeps moveLen within half a row of the selected item, so animating it to 0
        // over 150 ms centres that item; the field holds the animator so DOWN and detach can
        // cancel it.
        animator = ValueAnimator.ofFloat(moveLen, 0);
        animator.setDuration(150);
        animator.addUpdateListener(animation -> {
            moveLen = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
