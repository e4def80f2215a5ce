/*
 * Number parsing, decimal-exact division and plain formatting, built on BigDecimal.
 */
package com.synodex.dfxk.utils;

import java.math.BigDecimal;

/**
 * 数值转换与精确运算
 */
public class ConvertUtil {

    private static final int DIV_SCALE = 10;

    /**
     * 字符串转 double，为空或格式不对时返回默认值
     */
    public static double convertToDouble(String value, double defaultValue) {
        if (value == null || value.trim().length() == 0) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 精确除法（避免 8.5 / 10 之类的浮点误差），保留 10 位小数四舍五入
     */
    public static double div(double v1, double v2) {
        // Double.toString keeps the shortest decimal form, so 8.5 / 10 becomes 8.5 / 10.0 = 0.85
        // without binary error; a v2 of 0 throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * double 转字符串，不用科学计数法，去掉末尾的 0（0.80 -> "0.8"）
     */
    public static String convertDoubleToString(double value) {
        // Whole numbers stay plain: 100.0 strips to 1E+2 and toPlainString prints "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
