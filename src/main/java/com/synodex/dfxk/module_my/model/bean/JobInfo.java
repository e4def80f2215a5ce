/*
 * Read-only role entry: a roleId and a display roleName, both Strings with getters only.
 */
package com.synodex.dfxk.module_my.model.bean;

/**
 * 岗位，u/user/queryPositionList 的列表项。
 */
public class JobInfo {
    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
