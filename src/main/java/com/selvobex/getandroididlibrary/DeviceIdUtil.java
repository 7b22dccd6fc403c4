/*
 * Reads two device identifiers and turns every missing or refused value into an empty string, so
 * callers never get null.
 */
package com.selvobex.getandroididlibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device ids that jsmethod_getHWJNid hands back.
 */
public final class DeviceIdUtil {
    private DeviceIdUtil() {
    }

    /** Settings.Secure.ANDROID_ID, or "" when the device has none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString can return null, which is mapped to "".
        return id == null ? "" : id;
    }

    /**
     * The phone's device id (IMEI/MEID), or "" when there is none or the app may not read it
     * (READ_PHONE_STATE not granted, or Android 10 and later, which keep it from ordinary apps).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // A missing telephony service, for example on a device without a phone, gives null and
            // so "".
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
