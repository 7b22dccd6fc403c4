/*
 * Draws a ring chart of three non-negative values: first a full background ring, then up to three
 * arcs whose sweeps are each value's share of 360 degrees, laid end to end clockwise from the top.
 * setCirclePercent stores the values and invalidates, and onDraw derives the ring's bounds from
 * the view's padded size on every draw.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 收益构成环形图：三段圆弧按三个数值的占比画出，从 12 点方向顺时针排列。
 * 依次是平台分成、渠道运营费、作者收入；三个值都为 0 时只画灰色底环。
 */
public class CustomRing extends View {

    /**
     * One color per entry of values, in the same order.
     */
    private static final int[] COLORS = {
            Color.parseColor("#FFB526"),
            Color.parseColor("#47C2A6"),
            Color.parseColor("#7E7CFB")
    };
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float[] values = new float[3];
    private final float strokeWidth;

    public CustomRing(Context context) {
        this(context, null);
    }

    public CustomRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16 dp converted to pixels for this display; both paints use it.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * @param platform 平台分成
     * @param operator 渠道运营费
     * @param salary   作者收入
     *                 负数按 0 算。
     */
    public void setCirclePercent(float platform, float operator, float salary) {
        values[0] = Math.max(0, platform);
        values[1] = Math.max(0, operator);
        values[2] = Math.max(0, salary);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting the stroke keeps a stroke centered on the oval's edge inside the padded
        // area: a 200×150 content area with a 48 px stroke gives a 102 px circle.
        float size = Math.min(w, h) - strokeWidth;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        // The background ring is drawn first, so it shows even when every value is 0.
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        float total = values[0] + values[1] + values[2];
        if (total <= 0) {
            return;
        }
        // drawArc counts angles clockwise from 3 o'clock, so -90 is 12 o'clock. Example: values 2,
        // 1, 1 give sweeps of 180, 90 and 90, ending at 90, 180 and 270 degrees.
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            float sweep = 360 * values[i] / total;
            // A zero value draws no arc and leaves start where it was.
            if (sweep > 0) {
                ringPaint.setColor(COLORS[i]);
                canvas.drawArc(oval, start, sweep, false, ringPaint);
                start += sweep;
            }
        }
    }
}
