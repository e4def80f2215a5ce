/*
 * Read-only goods record with fourteen String fields and getters only. Amounts, discount and count
 * arrive as text, so callers parse them before doing arithmetic and must allow for null when a
 * field is absent from the response.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

/**
 * 会员卡基本信息，getGoodsDeatil 返回的 goods 对象（Gson 按字段名填充，值都按字符串保留）。
 */
public class CardBaseInfo {
    private String goodsId;
    /**
     * logoId pairs with CardTemplate.logoId, the value CardTemplateActivity returns as
     * card_template_logo_id.
     */
    private String logoId;
    private String logoUrl;
    private String serviceType;
    private String goodsName;
    private String type;
    /**
     * No number parsing happens here, so a non-numeric value only fails where a caller converts
     * it.
     */
    private String amount;
    private String discountType;
    private String discountAmount;
    private String discount;
    private String count;
    private String vipAmount;
    private String orgAmount;
    private String details;

    public String getGoodsId() {
        return goodsId;
    }

    public String getLogoId() {
        return logoId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCount() {
        return count;
    }

    public String getVipAmount() {
        return vipAmount;
    }

    public String getOrgAmount() {
        return orgAmount;
    }

    public String getDetails() {
        return details;
    }
}
