/*
 * Gson-filled bean holding a store's member summary: three counts kept as strings and four
 * AddDetail breakdowns. The values are read and written only through plain getters and setters,
 * and the class has no logic of its own.
 */
package com.synodex.dfxk.module_member.model.bean;

//会员管理
public class MemberManager {
    /**
     * todayCount : 今日新增会员
     * totalCount : 累计会员
     * oldMemberCount : 老会员
     * addDetail : 新增详情
     * potentialDetial : 潜在详情
     */

    private String totalCount;
    /**
     * Counts stay Strings exactly as delivered; nothing in this class parses them into numbers.
     */
    private String todayCount;
    private String oldMemberCount;
    private AddDetail addDetail;
    /**
     * Gson matches JSON keys to field names here, so this value is filled only from a key spelled
     * potentialDetial.
     */
    private AddDetail potentialDetial;
    /**
     * The silence and loss breakdowns are absent from the Javadoc above, yet they reuse AddDetail
     * just like the add and potential ones.
     */
    private AddDetail silenceDetail;
    private AddDetail lossDetail;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    public String getOldMemberCount() {
        return oldMemberCount;
    }

    public void setOldMemberCount(String oldMemberCount) {
        this.oldMemberCount = oldMemberCount;
    }

    public AddDetail getAddDetail() {
        return addDetail;
    }

    public void setAddDetail(AddDetail addDetail) {
        this.addDetail = addDetail;
    }

    public AddDetail getPotentialDetial() {
        return potentialDetial;
    }

    public void setPotentialDetial(AddDetail potentialDetial) {
        this.potentialDetial = potentialDetial;
    }

    public AddDetail getSilenceDetail() {
        return silenceDetail;
    }

    public void setSilenceDetail(AddDetail silenceDetail) {
        this.silenceDetail = silenceDetail;
    }

    public AddDetail getLossDetail() {
        return lossDetail;
    }

    public void setLossDetail(AddDetail lossDetail) {
        this.lossDetail = lossDetail;
    }
}
