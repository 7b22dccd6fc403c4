/*
 * Reads the app's own versionName from PackageManager with flags 0, returning an empty string when
 * the name is unset or the package lookup fails.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息，请求头里的 version 取自这里。
 */
public class VersionUtils {

    private VersionUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * manifest 里的 versionName；取不到时给 ""。
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
