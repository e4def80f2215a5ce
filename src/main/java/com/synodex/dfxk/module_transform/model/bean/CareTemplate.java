/*
 * Holds one care-message template as strings: its id, title, content, target member type and
 * review state. The class has getters but no setters, so Java code can read these values but not
 * change them.
 */
package com.synodex.dfxk.module_transform.model.bean;

//关怀消息模板
public class CareTemplate {
    private String templateId;
    private String templateTitle;
    private String templateContent;
    // 1:今日新增会员 2:潜在会员 3:沉寂会员 4:流失会员
    private String memberType;
    // 1:审核中 2:审核通过 3:审核拒绝
    private String auditType;

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getAuditType() {
        return auditType;
    }
}
