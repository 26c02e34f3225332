/*
 * Draws a faint full ring with a white 90-degree arc on top, and spins the arc by animating its
 * start angle from 0 to 360 once per second, without end. The animation runs only while the view
 * is attached and shown. Attaching or becoming visible starts it, and detaching or hiding cancels
 * it and drops the animator. Each side defaults to 40dp unless the layout fixes or limits it. The
 * stroke width comes from an XML attribute that defaults to 3dp.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.priravia.guaishouyiyou.R;

/**
 * 加载框中旋转的圆弧
 */
public class CircularProgress extends View {
    private static final int DEFAULT_SIZE_DP = 40;
    private static final float SWEEP_ANGLE = 90f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float borderWidth;
    private float startAngle;
    private ValueAnimator animator;

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress);
        borderWidth = typedArray.getDimension(R.styleable.CircularProgress_mborderWidth, 3 * density);
        typedArray.recycle();

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(borderWidth);
        // White at alpha 0x40 out of 0xFF, which is about one quarter opacity.
        trackPaint.setColor(Color.argb(0x40, 0xFF, 0xFF, 0xFF));

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(borderWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40dp rounded to pixels; for example, density 2.75 gives 110.
        int defaultSize = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        // resolveSize keeps the default under WRAP_CONTENT unless an AT_MOST bound is smaller, and
        // uses an EXACTLY size as given.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float contentW = w - getPaddingLeft() - getPaddingRight();
        float contentH = h - getPaddingTop() - getPaddingBottom();
        // The radius subtracts the stroke width because the stroke is centered on the path, which
        // keeps it inside the content area; for example, 110px with an 8px stroke gives radius 51.
        float radius = (Math.min(contentW, contentH) - borderWidth) / 2f;
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        canvas.drawArc(bounds, startAngle, SWEEP_ANGLE, false, arcPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before super stops the animator from invalidating a view that is no longer
        // attached.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also checks ancestors, so hiding a parent stops the animation too.
        if (isShown() && isAttachedToWindow()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        // Returning early here keeps repeated visibility events from resetting the angle or
        // stacking animators.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // Each frame stores the new angle, and invalidate schedules onDraw to redraw the arc
            // there.
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Set to null after cancel so the next start builds a fresh animator.
            animator = null;
        }
    }
}
