/*
 * One page of system messages: a page count kept as a String and a list of SystemInfoContent
 * entries.
 */
package com.synodex.dfxk.module_message.model.bean;

import java.util.List;

/**
 * 系统消息分页，u/msg/getList 的返回。
 */
public class SystemInfo {
    private String pageCount;
    private List<SystemInfoContent> list;

    public String getPageCount() {
        return pageCount;
    }

    public List<SystemInfoContent> getList() {
        return list;
    }
}
