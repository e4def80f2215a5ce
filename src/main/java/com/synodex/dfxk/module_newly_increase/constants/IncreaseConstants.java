/*
 * String constants for the member card and coupon screens. Fifteen are lowercase key strings. Four
 * others (PERIOD_PERPETUAL, PERIOD_SETTING, FIXED_DEADLINE, FIXED_DURATION) hold Chinese label
 * text, so any code comparing against them must match that exact text. The class has no behaviour.
 */
package com.synodex.dfxk.module_newly_increase.constants;

/**
 * Describe:会员卡、特权券的常量
 */

public class IncreaseConstants {

    public static final String CARD_TYPE = "card_type";

    /**
     * This value spells logo_id with an underscore that the constant name LOGOID lacks, so search
     * the code by value, not by name.
     */
    public  static final String CARD_TEMPLATE_LOGOID = "card_template_logo_id";
    public static final String CARD_TEMPLATE_LOGO_URL = "card_template_logo_url";
    public static final String PERIOD_PERPETUAL ="永久有效";

    public static final String PERIOD_SETTING ="设置日期";

    //修改卡的数据

    public static final String RADIO_CHECK_ONE = "radio_check_one";      //复选框
    /**
     * The five radio_check keys differ only in their suffix, and each one is a separate key.
     */
    public static final String RADIO_CHECK_TWO = "radio_check_two";
    public static final String RADIO_CHECK_THREE = "radio_check_three";
    public static final String RADIO_CHECK_FOUR = "radio_check_four";
    public static final String RADIO_CHECK_FIVE = "radio_check_five";
    public static final String PERIOD_TYPE = "period_type";           //卡券有效期类型

    public static final String PERIOD_END = "period_end";            // 结束时间

    public static final String PERIOD_WAIT_DAYS = "period_wait_days";
    public static final String HOW_DAYS = "how_days";
    public static final String CHOOSE_INDEX = "choose_index";
    public static final String DATE_SETTING = "date_setting";

    /**
     * These two are label texts, not keys, even though they sit among the key strings.
     */
    public static final String FIXED_DEADLINE = "固定截止日";
    public static final String FIXED_DURATION = "固定时长";
    public static final String HOW_MONTHS = "how_months";
}
