/*
 * An immutable picker entry. The picker library shows name through getPickerViewText, and callers
 * read code as the value to submit.
 */
package com.synodex.dfxk.widget.pickerview.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器条目：序号、显示名称、提交给服务端的编码
 */
public class CodeBean implements IPickerViewData {

    private int id;
    private String name;
    private String code;

    public CodeBean(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
