/*
 * Null-or-empty check and bank card tail extraction.
 */
package com.synodex.dfxk.utils;

/**
 * 字符串工具
 */
public class LangUtils {

    private static final int CARD_TAIL_LENGTH = 4;

    public static boolean isStrNullOrEmpty(String str) {
        // Only null and "" count as empty; "  " does not.
        return str == null || str.length() == 0;
    }

    /**
     * 银行卡尾号（后 4 位），卡号为空时返回空字符串
     */
    public static String getCardTailNum(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String no = cardNo.replace(" ", "");
        // "6222 0000 1234" loses its spaces and yields "1234"; four characters or fewer come back
        // whole.
        return no.length() > CARD_TAIL_LENGTH ? no.substring(no.length() - CARD_TAIL_LENGTH) : no;
    }
}
