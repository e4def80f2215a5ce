/*
 * Read-only template entry. logoId identifies the template and logoUrl is used only for display;
 * both are Strings that may be null.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

/**
 * 会员卡模板，getGoodsLogoList 返回数组的一项。logoId 保存为 goods.logoId，logoUrl 用于显示。
 */
public class CardTemplate {
    private String logoId;
    private String logoUrl;

    public String getLogoId() {
        return logoId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
