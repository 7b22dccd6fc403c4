/*
 * An ImageView that takes the width offered by its parent and sets its height from the drawable's
 * intrinsic aspect ratio. It falls back to normal ImageView measuring when either value is
 * unknown.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度占满给定宽度、高度按图片宽高比算出的 ImageView，长图不会被压扁或裁掉。
 */
public class ResizeableImageView extends ImageView {

    public ResizeableImageView(Context context) {
        super(context);
    }

    public ResizeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && width > 0) {
            // Rounded up so the image is never cut short. Width 1080 with a 600x1601 drawable
            // gives 2881.8, which measures as 2882.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            // No drawable, a drawable without an intrinsic size, or a zero width spec all use the
            // default measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
