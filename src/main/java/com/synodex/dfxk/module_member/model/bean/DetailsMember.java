/*
 * One page of members: pageCount is a String, and list holds that page's MemberContent entries.
 */
package com.synodex.dfxk.module_member.model.bean;

import java.util.List;

//会员列表（分页）
public class DetailsMember {
    private String pageCount;
    private List<MemberContent> list;

    public String getPageCount() {
        return pageCount;
    }

    public List<MemberContent> getList() {
        return list;
    }
}
