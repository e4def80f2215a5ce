/*
 * Client-side wrapper for a role row that adds a selection flag. roleId and roleName are fixed at
 * construction, and only checked can change afterwards through setChecked.
 */
package com.synodex.dfxk.module_my.model.bean;

/**
 * 岗位列表的行，带选中状态（仅客户端使用）。
 */
public class JobInfoLarge {
    private String roleId;
    private String roleName;
    private boolean checked;

    public JobInfoLarge(String roleId, String roleName, boolean checked) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.checked = checked;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
