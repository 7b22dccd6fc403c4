/*
 * Draws a horizontal rounded progress bar inside the padding area. A full-width track is painted
 * first, then a filled part whose length is progress/max of the track. setProgress and the colour
 * setters change state and call invalidate, and onDraw reads that state on the next frame.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆头横向进度条：底色条（stroke 颜色）上画出进度部分（progress 颜色），两端都是半圆。
 */
public class MyProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    /**
     * Defaults to 100 so the bar draws correctly before setProgress is called. setProgress keeps
     * it above zero, which protects the division in onDraw.
     */
    private int max = 100;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#F0EFFF"));
        progressPaint.setColor(Color.parseColor("#7E7CFB"));
    }

    /**
     * 设置进度；progress 超出 [0, max] 时取边界值，max 不大于 0 时按 100 算。
     */
    public void setProgress(int progress, int max) {
        // max is fixed before progress is clamped, so progress is bounded by the new max. For
        // example, setProgress(150, 0) gives max 100 and progress 100.
        this.max = max > 0 ? max : 100;
        this.progress = Math.max(0, Math.min(progress, this.max));
        invalidate();
    }

    /**
     * 进度部分的颜色，如 "#7E7CFB"
     */
    public void setProgressColorString(String color) {
        progressPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * 底色条的颜色，如 "#F0EFFF"
     */
    public void setStrokeColorString(String color) {
        trackPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no positive width or height.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the bar height, so each end of the rounded rect is a full semicircle.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // The multiplication happens in float before the division, so no precision is lost to
            // integer division. For example, a 300 px track with progress 1 and max 3 gives 100.
            float width = (right - left) * progress / max;
            // 进度很小时也至少画一个完整的圆头
            rect.set(left, top, left + Math.max(width, 2 * radius), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
