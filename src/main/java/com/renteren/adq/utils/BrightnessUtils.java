/*
 * Reads the system brightness settings and sets or releases a brightness override on one
 * Activity's window. System settings are never written, so the override affects only that window.
 */
package com.renteren.adq.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 阅读页亮度：只改当前窗口，不改系统设置。亮度取值 0-255。
 */
public class BrightnessUtils {

    private BrightnessUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 系统是否开着自动亮度
     */
    public static boolean isAutoBrightness(Context context) {
        try {
            // A missing setting is treated as manual brightness.
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    /**
     * 系统当前的亮度值（0-255），读不到时给 255。
     */
    public static int getScreenBrightness(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // 255, full brightness, is the fallback when the setting is absent.
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * 设置当前窗口的亮度（0-255）。
     */
    public static void setBrightness(Activity activity, int brightness) {
        // Out-of-range input is clamped before scaling. For example, 300 becomes 255 and maps to
        // 1.0f, while 128 maps to about 0.502f.
        int value = Math.max(0, Math.min(255, brightness));
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = value / 255f;
        // The attributes must be set back on the window for the change to take effect.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 当前窗口恢复跟随系统亮度。
     */
    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE drops the window override, so the system value applies again.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
