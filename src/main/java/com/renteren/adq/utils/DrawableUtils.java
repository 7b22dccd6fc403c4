package com.renteren.adq.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 创建Drawable 工具类
 */
public class DrawableUtils {
    /**
     * Throwing here also blocks creation through reflection.
     */
    private DrawableUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 创建矩形 Drawable
     *
     * @param color  创建矩形的颜色
     * @param radius 圆角半径 (值 <= 0 即无圆角)
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createRectangleDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A radius of 0 or less gives square corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建矩形 Drawable (支持渐变色)
     *
     * @param colors 渐变色数组{开始色, 结束色}
     * @param radius 圆角半径 (值 <= 0 即无圆角)
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createRectangleDrawable(int[] colors, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        // GradientDrawable's default orientation is top to bottom, so colors[0] is the top edge.
        // It needs at least two colors.
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 创建圆 Drawable
     *
     * @param color 创建圆的颜色
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createOvalDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Fills the bounds, so a circle only when the view is square; otherwise an ellipse.
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建圆 Drawable (支持渐变色)
     *
     * @param colors 渐变色数组{开始色, 结束色}
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createOvalDrawable(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColors(colors);
        return drawable;
    }


}
