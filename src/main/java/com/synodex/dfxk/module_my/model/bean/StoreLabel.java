/*
 * Label row whose checkFlag is the only mutable field, so selection is changed by rewriting the
 * String flag on the same object rather than by replacing the row.
 */
package com.synodex.dfxk.module_my.model.bean;

/**
 * 店铺标签，t/shop/labelSearch 的列表项；checkFlag "1" 已选，"-1" 未选。
 */
public class StoreLabel {
    private String labelCode;
    private String labelName;
    private String checkFlag;

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }
}
