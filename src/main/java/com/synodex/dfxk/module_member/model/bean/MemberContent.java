/*
 * Read-only holder of a member's id, icon and nickname, each kept as a String and exposed only
 * through getters.
 */
package com.synodex.dfxk.module_member.model.bean;

//会员信息
public class MemberContent {
    private String memberId;
    private String icon;
    private String nickName;

    public String getMemberId() {
        return memberId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }
}
