/*
 * Reads an image file's bytes in full and returns them as one Base64 string. Null stands for an
 * empty path or a read failure, and the stream is always released through IOUtils.close in the
 * finally block.
 */
package com.renteren.adq.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件与 Base64 文本的转换，上传头像时用。
 */
public class ImageChangeUtils {

    private ImageChangeUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 文件原样读出后编码为单行 Base64；路径为空或读不了时返回 null。
     */
    public static String imageToBase64(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Copies 8192 bytes at a time until read returns -1, so a file of any size ends up
            // whole in the in-memory buffer before encoding.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP keeps the whole result on one line with no inserted line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.close(in);
        }
    }
}
