/*
 * Read-only version response. versionCode, lastVersionCode and updateType are Strings, so choosing
 * between the update cases means comparing updateType as text rather than as a number, and a null
 * updateType matches none of them.
 */
package com.synodex.dfxk.module_my.model.bean;

/**
 * 版本信息，u/version/getAppVersion 的返回；updateType "1" 已是最新，"2" 可选更新，"3" 强制更新。
 */
public class VersionInfo {
    private String versionCode;
    private String lastVersionCode;
    private String updateType;
    private String remark;

    public String getVersionCode() {
        return versionCode;
    }

    public String getLastVersionCode() {
        return lastVersionCode;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getRemark() {
        return remark;
    }
}
