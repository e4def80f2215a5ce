/*
 * String keys for business-module values such as company code, remaining count, bank code, finish
 * flag and store profile fields. Each constant is only a name, and keeping the values distinct
 * stops two entries from reading or overwriting the same slot.
 */
package com.synodex.dfxk.module_business.constants;

public class BusinessConstants {
    public final static String BUSINESS_COMPANY_CODE = "business_company_code";
    public final static String REMAIN_COUNT = "remain_count";
    public final static String BANK_CODE = "bank_code";
    public final static String HAVE_FINISHED = "business_have_finished";
    public final static String BUSINESS_SERVICE_PHONE = "business_service_phone";
    public final static String BUSINESS_SERVICE_CODE = "business_service_code";
    public final static String BUSINESS_STORE_ADDRESS = "business_store_address";
    public final static String BUSINESS_STORE_NAME = "business_store_name";
    public final static String BUSINESS_STORE_INTRO = "business_store_intro";
    public final static String BUSINESS_LOGO = "business_logo" ;
    public final static String BUSINESS_SERVICE_TYPE = "business_service_type";
}
