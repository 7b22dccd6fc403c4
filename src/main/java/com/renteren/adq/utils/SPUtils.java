/*
 * Stores and reads values in the one private preferences file FILE_NAME. It picks the typed
 * SharedPreferences call from the runtime type of the value on write and of the default on read. A
 * key should be read with a default of the type it was written with, because a typed getter throws
 * ClassCastException when the stored value is of another type.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：按值的类型存取，所有键都在同一个文件里。
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private SPUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：String、Integer、Boolean、Float、Long 各用对应的类型，其它类型存成 toString()。
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Other objects, such as a Double 1.5, are stored as the string "1.5" and come back as
            // a String, not as their original type.
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so the call does not
        // block and reports no failure.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；没有保存过时返回默认值。默认值为 null 时原样返回所存的值。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // With a null or untyped default, getAll hands back whatever is stored under the key in
        // its stored type, so the caller must cast to match.
        Object value = sp.getAll().get(key);
        return value == null ? defaultObject : value;
    }

    /**
     * 移除某个 key 值已经对应的值
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
