/*
 * Builds a device identifier by hashing ANDROID_ID together with Build hardware fields. It also
 * reads IMEI, model and OS release. Every method reads system state fresh on each call.
 */
package com.renteren.adq.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备标识与机型信息，用于统计与风控参数。
 */
public class DeviceIdUtil {

    private DeviceIdUtil() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 设备唯一码：ANDROID_ID 加硬件信息的 SHA-1（40 位小写十六进制），同一台设备上不变。
     */
    public static String getDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        // The field order is part of the hash input, so reordering or adding fields changes every
        // device's id.
        sb.append(getAndroidId(context))
                .append(Build.BOARD).append(Build.BRAND).append(Build.DEVICE)
                .append(Build.HARDWARE).append(Build.MANUFACTURER).append(Build.MODEL)
                .append(Build.PRODUCT);
        try {
            // The charset is fixed to UTF-8 so the same string always gives the same bytes to
            // hash.
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return MD5Utils.toHex(hash);
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, MD5Utils.strToMd5By32 of the same string is returned, so
            // the id has a different format on this path.
            return MD5Utils.strToMd5By32(sb.toString());
        }
    }

    /**
     * Settings.Secure.ANDROID_ID；取不到时给 ""。
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty id still lets getDeviceId hash the Build fields alone.
        return id == null ? "" : id;
    }

    /**
     * IMEI：没有 READ_PHONE_STATE 权限、系统不再开放（Android 10 起）或读不到时返回 null。
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        // Q is Android 10. This check runs before the permission check, so no permission lookup
        // happens on newer systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The system can still throw SecurityException after the permission check passed, so
            // that case also maps to null.
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * 手机型号
     */
    public static String getPhoneMode() {
        return Build.MODEL;
    }

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
