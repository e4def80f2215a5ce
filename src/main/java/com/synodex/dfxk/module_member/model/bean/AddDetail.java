/*
 * Holds only getters, so nothing in this class sets its fields. The member count is kept as a
 * String, not a number.
 */
package com.synodex.dfxk.module_member.model.bean;

import java.util.List;

//会员分类详情（新增、潜在、沉寂、流失共用）
public class AddDetail {
    private String memberType;
    private String memberCount;
    private List<String> iconList;

    public String getMemberType() {
        return memberType;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public List<String> getIconList() {
        return iconList;
    }
}
