/*
 * Converts between dp, sp and pixels using the display metrics of App's context, and looks up the
 * navigation bar height from the platform's dimension resource.
 */
package com.renteren.adq.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.renteren.adq.base.App;

/**
 * 阅读页的尺寸换算（dp、sp 与 px）和导航栏高度。
 */
public class ReadScreenUtils {

    private ReadScreenUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    private static DisplayMetrics metrics() {
        return App.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        // applyDimension returns a float and the cast truncates: at density 2.75, 3 dp gives 8.25,
        // then 8 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static int pxToSp(int px) {
        // Adding 0.5 before the cast rounds to the nearest value instead of truncating: 25 px at
        // scaledDensity 2.0 is 12.5, plus 0.5 is 13.0, which gives 13.
        return (int) (px / metrics().scaledDensity + 0.5f);
    }

    /**
     * 系统导航栏高度（像素）；系统没有这个尺寸时为 0。
     */
    public static int getNavigationBarHeight() {
        Resources resources = App.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, hence the > 0 check.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
