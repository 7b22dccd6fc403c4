/*
 * Stand-in for uCrop's com.yalantis.ucrop.util.ScreenUtils, written for this project from the
 * app's calls; it is not the library's code.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
