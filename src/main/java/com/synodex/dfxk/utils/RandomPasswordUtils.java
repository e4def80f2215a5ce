/*
 * Builds a 16-character string, drawing each character uniformly from 62 letters and digits with
 * SecureRandom.
 */
package com.synodex.dfxk.utils;

import java.security.SecureRandom;

/**
 * 生成每次请求的AES密码（同时作为偏移量）：16位字母和数字
 */
public class RandomPasswordUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getPassword() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // All characters are ASCII, so the result is exactly 16 UTF-8 bytes, the iv length
            // AESUtils needs.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
