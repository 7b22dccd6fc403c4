/*
 * Limits click rate with a single timestamp shared by every caller in the process.
 */
package com.renteren.adq.utils;

/**
 * 防止重复点击。
 */
public class FastClickUtils {

    /**
     * 两次有效点击之间至少间隔的毫秒数
     */
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    private FastClickUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 距上一次有效点击已过 MIN_DELAY_TIME 时返回 true，并记下这次；间隔不够返回 false，调用方忽略这次点击。
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call always passes. A call 999 ms after an
        // accepted one returns false and does not move the timestamp.
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
