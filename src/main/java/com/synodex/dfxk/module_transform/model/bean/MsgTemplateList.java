/*
 * Holds one page of care templates together with page and total counts, kept as strings that
 * callers must parse before doing arithmetic.
 */
package com.synodex.dfxk.module_transform.model.bean;

import java.util.List;

//消息模板列表（分页）
public class MsgTemplateList {
    private String pageCount;
    private String totalCount;
    private List<CareTemplate> list;

    public String getPageCount() {
        return pageCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<CareTemplate> getList() {
        return list;
    }
}
