/*
 * Holds the login response. RegisterActivity.loginResult copies every field into AppAccount and
 * sends uuid with the shop auth status request.
 */
package com.synodex.dfxk.module_login.model.bean;

/**
 * 登录接口(u/user/login)返回数据
 */
public class LoginResult {
    private String uuid;
    private String token;
    private String userId;
    private String shopId;
    //用户类型，MERCHANT_SUB为子账号
    private String userType;

    public String getUuid() {
        return uuid;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserType() {
        return userType;
    }
}
