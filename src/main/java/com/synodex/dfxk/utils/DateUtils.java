/*
 * Compares two date strings by parsing each with a new yyyy-MM-dd formatter on every call.
 */
package com.synodex.dfxk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 比较两个 yyyy-MM-dd 日期：date2 晚于 date1 时返回 true；相同、更早或任一无法解析（如占位文字）时返回 false
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Null input lands in the catch too; the default lenient parsing rolls a month of 13 into
        // January of the next year instead of failing.
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            return d2.after(d1);
        } catch (Exception e) {
            return false;
        }
    }
}
