/*
 * Reports whether the device has a connected network and of what kind. Every answer comes from the
 * active NetworkInfo that activeInfo fetches through the application context, and isAvailable uses
 * App's context so callers need not pass one.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renteren.adq.base.App;

/**
 * 网络状态。
 */
public class NetworkUtils {

    private NetworkUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so both callers
        // answer "not connected" instead of throwing.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 当前是否有可用的网络连接。
     */
    public static boolean isAvailable() {
        return isNetworkConnected(App.getContext());
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 联网类型：-1 无网络，0 移动网络，1 wifi（其它连接方式按移动网络算）。
     */
    public static int getNetWorkInfo(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Only TYPE_WIFI maps to 1; ethernet, VPN or any other connected type falls into 0.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
