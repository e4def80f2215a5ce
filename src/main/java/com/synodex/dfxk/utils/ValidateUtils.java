/*
 * Regex checks for phone numbers, letters and digits; each returns false for null.
 */
package com.synodex.dfxk.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtils {

    /**
     * "13800000000" passes; "12345678901" fails on its second digit, and 10 or 12 digits fail the
     * length.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ONLY_LETTERS = Pattern.compile("^[A-Za-z]+$");
    /**
     * The + quantifier makes the empty string fail this and the letters check; only ASCII 0-9
     * count.
     */
    private static final Pattern ONLY_DIGITS = Pattern.compile("^[0-9]+$");

    /**
     * 11 位手机号（1 开头，第二位 3-9）
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 是否只含字母
     */
    public static boolean isOnlyStr(String str) {
        return str != null && ONLY_LETTERS.matcher(str).matches();
    }

    /**
     * 是否只含数字
     */
    public static boolean isNumeric(String str) {
        return str != null && ONLY_DIGITS.matcher(str).matches();
    }
}
