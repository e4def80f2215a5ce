/*
 * Plain data holder for a user-info query result: sixteen string fields covering account type,
 * remaining authentication count, legal person, company bank account, reserved mobile, identity
 * and photo images, company name, shop status, proprietor name and mobile, each with a getter and
 * setter. No constructor is declared, so every field starts null and a getter returns null for
 * anything not filled.
 */
package com.synodex.dfxk.module_business.model.bean;

/**
 * Unlike ChainStoreModel this class does not implement Serializable, so Java serialization of an
 * instance fails with NotSerializableException.
 */
public class QueryUserInfo {
    /**
     * "accountType": "客户类型",
     * "authenticationCount": "剩余认证次数"，
     * "corporate": "法人",
     * "corporateCardNo": "法人身份证号",
     * "bankCode": "公司开户行代码",
     * "bankName": "银行名称",
     * "bankNo": "公司账号"
     * "reserveMobile": "预留手机号",
     * "idCardFront": "身份证正面",
     * "idCardReverse": "身份证反面",
     * "handLicense": "手持营业执照照片",
     * "groupPhotoWithShop": "历史合影照片",
     */
    private String accountType;
    /**
     * The count is kept as text, so callers parse it before comparing; for example "2" becomes 2
     * with Integer.parseInt, while a null value throws NumberFormatException.
     */
    private String authenticationCount;
    private String corporate;
    private String corporateCardNo;
    private String bankCode;
    private String bankName;
    private String bankNo;
    /**
     * Kept apart from the mobile field below; the two are set and read independently and may hold
     * different numbers.
     */
    private String reserveMobile;
    /**
     * Image fields hold whatever string the server or a setter supplies; this class neither checks
     * nor loads them.
     */
    private String idCardFront;
    private String idCardReverse;
    private String handLicense;
    private String groupPhotoWithShop;
    private String companyName;
    /**
     * Shop status is a string, matching the String shopStatus that the getShopAuthStatus callbacks
     * in the contracts receive.
     */
    private String shopStatus;
    private String proprietorName;
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAuthenticationCount() {
        return authenticationCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAuthenticationCount(String authenticationCount) {
        this.authenticationCount = authenticationCount;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCorporate() {
        return corporate;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getCorporateCardNo() {
        return corporateCardNo;
    }

    public void setCorporateCardNo(String corporateCardNo) {
        this.corporateCardNo = corporateCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardReverse() {
        return idCardReverse;
    }

    public void setIdCardReverse(String idCardReverse) {
        this.idCardReverse = idCardReverse;
    }

    public String getHandLicense() {
        return handLicense;
    }

    public void setHandLicense(String handLicense) {
        this.handLicense = handLicense;
    }

    public String getGroupPhotoWithShop() {
        return groupPhotoWithShop;
    }

    public void setGroupPhotoWithShop(String groupPhotoWithShop) {
        this.groupPhotoWithShop = groupPhotoWithShop;
    }
}
