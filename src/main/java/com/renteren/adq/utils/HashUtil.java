/*
 * Hashes a file's bytes with MD5 by streaming them through a buffer, so a large file is never held
 * in memory whole.
 */
package com.renteren.adq.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件内容的摘要。
 */
public class HashUtil {

    private HashUtil() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 文件内容的 32 位小写十六进制 MD5；文件读不了时给 null。
     */
    public static String getMD5String(File file) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Reads 8 KB at a time until end of stream, adding each chunk to the digest in order.
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            return MD5Utils.toHex(md.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Any read error, including a missing file, gives null, so callers must check for it.
            return null;
        } finally {
            IOUtils.close(in);
        }
    }
}
