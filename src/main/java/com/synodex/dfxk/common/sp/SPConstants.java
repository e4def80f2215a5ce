/*
 * Holds two string key constants, AES_PWD and CRASH_DETAIL_MESSAGE, for lookup by name.
 */
package com.synodex.dfxk.common.sp;

public class SPConstants {

    public static final String AES_PWD = "aesPwd";
    public static final String CRASH_DETAIL_MESSAGE = "crashDetailMessage";

}
