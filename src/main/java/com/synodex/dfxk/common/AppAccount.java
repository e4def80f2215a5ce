/*
 * Keeps the signed-in user's session in shared preferences through PreferenceHelper, using the
 * MyApplication instance as the context. Each getter reads one key and falls back to an empty
 * string, and each setter writes one key. No session value is cached in the object, so every
 * AppAccount instance sees the same values. Login state comes from the token alone, and
 * exitUserAccount wipes the session keys.
 */
package com.synodex.dfxk.common;

import android.text.TextUtils;

import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.PreferenceHelper;

public class AppAccount {
    private static AppAccount appAccountInstance;

    /**
     * Returns the stored instance when one is set, otherwise a new object; since all data lives in
     * preferences, either one reads and writes the same keys.
     */
    public static AppAccount getInstance() {
        if (appAccountInstance == null) {
            return new AppAccount();
        } else {
            return appAccountInstance;
        }
    }

    /**
     * Logs out by writing null to six of the seven keys; the phone number key is not touched, so
     * getUserPhone still returns the last saved number after this call.
     */
    public void exitUserAccount() {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_uuid", null);
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_token", null);
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_shop_id", null);
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_user_type", null);
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_company_name", null);
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_user_id", null);
    }

    /**
     * 判断用户是否登录
     */
    public boolean isLogin() {
        try {
            // A missing token key reads as the empty-string default, so a user who never logged in
            // yields false; any non-empty token counts as logged in, as nothing here checks its
            // content.
            String token = getToken();
            if (TextUtils.isEmpty(token)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any failure while reading the token is logged and reported as logged out, instead of
            // being passed on to the caller.
            ALog.e("判断用户是否登录(isLogined())，出现异常：" + e.toString());
            return false;
        }

    }

    /**
     * 获取UUID
     */
    public String getUUID() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_uuid", "");
    }

    /**
     * 设置UUID
     */
    public void setUUID(String uuid) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_uuid", uuid);
    }

    /**
     * 获取Token
     */
    public String getToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_token", "");
    }

    /**
     * 设置Token
     */
    public void setToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_token", token);
    }

    /**
     * 获取手机号码
     */
    public String getUserPhone() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_user_phone", "");
    }

    /**
     * 设置手机号码
     */
    public void setUserPhone(String phone) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_user_phone", phone);
    }

    public String getShopId() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_shop_id", "");
    }

    /**
     * 设置门店ID
     */
    public void setShopId(String shopId) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_shop_id", shopId);
    }


    public String getUserType() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_user_type", "");
    }


    /**
     * 设置用户类型
     */
    public void setUserType(String userType) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_user_type", userType);
    }


    public String getCompanyName() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_company_name", "");
    }


    /**
     * 设置公司名
     */
    public void setCompanyName(String companyName) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_company_name", companyName);
    }


    public String getUserId() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "app_account_user_id", "");
    }


    public void setUserId(String userId) {
        PreferenceHelper.putString(MyApplication.getInstance(), "app_account_user_id", userId);
    }
}
