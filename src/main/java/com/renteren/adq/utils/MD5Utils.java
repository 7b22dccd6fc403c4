/*
 * Computes MD5 digests of strings as lowercase hex. strToMd5By32 hashes the UTF-8 bytes, and toHex
 * turns each of the 16 digest bytes into two hex digits, giving 32 characters.
 */
package com.renteren.adq.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要。
 */
public class MD5Utils {

    private MD5Utils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 字符串（UTF-8）的 32 位小写十六进制 MD5；null 按 "" 算。
     */
    public static String strToMd5By32(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this is reached only if the provider lacks
            // it, and the caller then gets an unchecked exception, not null.
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble comes first and the mask drops sign extension: byte 0xA5 (negative
            // as a Java byte) gives 10, which is 'a', then b & 0xF gives 5, which is '5'.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
