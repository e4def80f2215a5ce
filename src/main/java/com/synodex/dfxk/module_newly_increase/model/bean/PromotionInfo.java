/*
 * Read-only promotion snapshot whose status and unit codes are Strings, so callers compare
 * auditStatus and priceUnit as text. priceUnitName already holds the unit wording, and orgPriceMsg
 * and priceMsg are plain text with no parsing here.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

/**
 * 店铺促销信息，promotionsSearch 返回。auditStatus：1 待审核 2 审核通过 3 审核拒绝；
 * priceUnit 1~5 对应 元/人、元/小时、元/天、元/月、元/次，priceUnitName 为其文字。
 */
public class PromotionInfo {
    private String auditStatus;
    private String notice;
    private String orgPriceMsg;
    private String priceMsg;
    private String priceUnit;
    private String priceUnitName;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getNotice() {
        return notice;
    }

    public String getOrgPriceMsg() {
        return orgPriceMsg;
    }

    public String getPriceMsg() {
        return priceMsg;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceUnitName() {
        return priceUnitName;
    }
}
