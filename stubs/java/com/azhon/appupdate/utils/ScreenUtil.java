/*
 * Stand-in for AppUpdate's com.azhon.appupdate.utils.ScreenUtil, written for this project from the
 * app's calls; it is not the library's code.
 */
package com.azhon.appupdate.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The screen's height in pixels. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
