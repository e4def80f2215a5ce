/*
 * Plain holder for a card's validity and take-effect settings, reached as the goodsValidRules part
 * of MemberCardBaseInfo. Every value, counts and dates included, is kept as a String with no
 * checking, so any conversion or validation falls to whoever reads or writes it.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

public class PeriodRule {
    /**
     * These field names double as the JSON keys Gson reads, so a rename makes that value come back
     * null.
     */
    private String validType;
    private String validNum;
    private String validUnit;
    private String validEndDate;
    private String takeEffectType;
    private String takeEffectDay;
    private String takeEffectStartDate;

    /**
     * Takes the seven values in field order. All are Strings, so swapping two arguments still
     * compiles and silently stores them in the wrong fields.
     */
    public PeriodRule(String validType, String validNum, String validUnit, String validEndDate, String takeEffectType, String takeEffectDay, String takeEffectStartDate) {
        this.validType = validType;
        this.validNum = validNum;
        this.validUnit = validUnit;
        this.validEndDate = validEndDate;
        this.takeEffectType = takeEffectType;
        this.takeEffectDay = takeEffectDay;
        this.takeEffectStartDate = takeEffectStartDate;
    }

    public String getValidType() {
        return validType;
    }

    public void setValidType(String validType) {
        this.validType = validType;
    }

    public String getValidNum() {
        return validNum;
    }

    public void setValidNum(String validNum) {
        this.validNum = validNum;
    }

    public String getValidUnit() {
        return validUnit;
    }

    public void setValidUnit(String validUnit) {
        this.validUnit = validUnit;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getTakeEffectType() {
        return takeEffectType;
    }

    public void setTakeEffectType(String takeEffectType) {
        this.takeEffectType = takeEffectType;
    }

    public String getTakeEffectDay() {
        return takeEffectDay;
    }

    public void setTakeEffectDay(String takeEffectDay) {
        this.takeEffectDay = takeEffectDay;
    }

    public String getTakeEffectStartDate() {
        return takeEffectStartDate;
    }

    public void setTakeEffectStartDate(String takeEffectStartDate) {
        this.takeEffectStartDate = takeEffectStartDate;
    }
}
