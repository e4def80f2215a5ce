/*
 * Wraps one CardTemplate with a mutable checked flag. The template is fixed at construction and
 * getLogoUrl reads through it, so a null template makes that call throw.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

/**
 * 模板列表的一行：模板及其是否选中（单选）。
 */
public class CardTemplateLarge {
    private CardTemplate template;
    private boolean checked;

    public CardTemplateLarge(CardTemplate template, boolean checked) {
        this.template = template;
        this.checked = checked;
    }

    public CardTemplate getTemplate() {
        return template;
    }

    public String getLogoUrl() {
        return template.getLogoUrl();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
