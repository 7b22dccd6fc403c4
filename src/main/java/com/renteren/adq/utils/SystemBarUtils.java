/*
 * Hides or shows the status and navigation bars by editing the decor view's system UI visibility
 * bits. The hide methods OR their flags into the current value, and the show methods clear only
 * the one hide bit, so other bits set earlier stay in place.
 */
package com.renteren.adq.utils;

import android.app.Activity;
import android.view.View;

/**
 * 阅读页的状态栏与导航栏显隐。"Stable" 隐藏后内容区不随之跳动；"UnStable" 显示时清掉对应的隐藏标志。
 */
public class SystemBarUtils {

    /**
     * LAYOUT_STABLE keeps the content insets as if the bars were visible, so hiding them does not
     * resize the layout.
     */
    private static final int UI_STABLE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    private static final int UI_FULLSCREEN = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    private static final int UI_HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    /**
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing the hide flags.
     */
    private static final int UI_IMMERSIVE = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private SystemBarUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static void hideStableStatusBar(Activity activity) {
        setFlag(activity, UI_STABLE | UI_FULLSCREEN | UI_IMMERSIVE);
    }

    public static void showUnStableStatusBar(Activity activity) {
        // Only FULLSCREEN is cleared; LAYOUT_FULLSCREEN and IMMERSIVE_STICKY stay set, so the
        // content keeps drawing under the status bar.
        clearFlag(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void hideStableNavBar(Activity activity) {
        setFlag(activity, UI_STABLE | UI_HIDE_NAVIGATION | UI_IMMERSIVE);
    }

    public static void showUnStableNavBar(Activity activity) {
        clearFlag(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private static void setFlag(Activity activity, int flag) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    private static void clearFlag(Activity activity, int flag) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
