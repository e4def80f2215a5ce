/*
 * Read-only holder for a shop's detail fields, read by BaseInfoActivity.shopDetail to prefill the
 * basic-info form. Any field may be null. If shopName is empty, shopDetail skips the whole fill.
 * Otherwise it turns a null logo, longitude or latitude into an empty string and passes the other
 * fields to the views as they are.
 */
package com.synodex.dfxk.module_business.model.bean;

/**
 * 商户详情（t/shop/queryBShopDetail），全部为 String
 * serviceType 经营方式编码，serviceTypeValue 经营方式名称
 */
public class ShopDetailInfo {
    private String shopId;
    private String logo;
    private String imageCount;
    private String shopName;
    private String adress;
    /**
     * The coordinates stay strings and go back unchanged in saveBaseInfo.
     */
    private String longitude;
    private String latitude;
    private String serviceMobile;
    private String companyCode;
    private String companyName;
    private String serviceType;
    private String serviceTypeValue;
    private String shopDesc;
    /**
     * This is the trade area's display text rather than a code: it is written into tvTradeArea,
     * and that text is sent back on save.
     */
    private String tradeArea;
    /**
     * Extra address text, shown in etExtraAddress and sent back trimmed on save.
     */
    private String extraAddress;

    public String getShopId() {
        return shopId;
    }

    public String getLogo() {
        return logo;
    }

    public String getImageCount() {
        return imageCount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAdress() {
        return adress;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getServiceMobile() {
        return serviceMobile;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeValue() {
        return serviceTypeValue;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public String getTradeArea() {
        return tradeArea;
    }

    public String getExtraAddress() {
        return extraAddress;
    }
}
