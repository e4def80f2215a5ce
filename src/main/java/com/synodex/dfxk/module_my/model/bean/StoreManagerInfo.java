/*
 * Read-only snapshot of a shop's management details: name, logo, owner name and mobile, and bank
 * text. All are Strings with getters only, so any may be null and callers check before display.
 */
package com.synodex.dfxk.module_my.model.bean;

/**
 * 店铺管理信息，t/shop/shopManagementMsg 的返回。
 */
public class StoreManagerInfo {
    private String shopName;
    private String logo;
    private String proprietorName;
    private String proprietorMobile;
    private String bankMsg;

    public String getShopName() {
        return shopName;
    }

    public String getLogo() {
        return logo;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public String getProprietorMobile() {
        return proprietorMobile;
    }

    public String getBankMsg() {
        return bankMsg;
    }
}
