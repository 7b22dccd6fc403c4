/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted, walking each tree recursively. The total size is returned as text
 * built by getFormatSize.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存（内部 cache 目录与外部 cache 目录）的统计与清理。
 */
public class DataCleanManager {

    private DataCleanManager() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 两个缓存目录的总大小，格式化为 "0K"、"12.34KB"、"1.50MB" 这样的文本。
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清空两个缓存目录的内容（目录本身保留）。
     */
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    /**
     * Only the children are deleted, so the cache directory itself stays in place.
     */
    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteAll(child);
        }
    }

    /**
     * Children are deleted first because File.delete cannot remove a non-empty directory. A failed
     * delete is ignored and the walk goes on.
     */
    private static void deleteAll(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteAll(child);
                }
            }
        }
        file.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数格式化：不足 1K 显示 "0K"，其余保留两位小数并带单位 KB/MB/GB/TB。
     */
    public static String getFormatSize(double size) {
        // Examples: 512 bytes is 0.5 KB, below 1, so the result is "0K". 1536 bytes gives
        // "1.50KB". 5,242,880 bytes is 5120 KB, divided once to give "5.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Division stops at TB, so larger sizes stay in TB with a value above 1024.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounding goes through Double.toString, so HALF_UP applies to the printed decimal digits
        // rather than to the binary double.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
