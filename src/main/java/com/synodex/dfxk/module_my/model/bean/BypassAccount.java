/*
 * Read-only list row for a sub-account. All six fields are Strings with getters only, so
 * userStatus must be compared as text; "1".equals(getUserStatus()) also tolerates a null status.
 */
package com.synodex.dfxk.module_my.model.bean;

/**
 * 子账号，u/user/queryMerchantSubAccount 的列表项；userStatus "1" 为启用。
 */
public class BypassAccount {
    private String identifier;
    private String subUserId;
    private String nickName;
    private String roleName;
    private String roleId;
    private String userStatus;

    public String getIdentifier() {
        return identifier;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
