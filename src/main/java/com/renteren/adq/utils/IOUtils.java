/*
 * Static helper that closes a stream without making the caller handle IOException. The constructor
 * throws, so the class is only used through its static method.
 */
package com.renteren.adq.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流的关闭。
 */
public class IOUtils {

    private IOUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 关闭时的异常只打印；null 直接跳过。
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
