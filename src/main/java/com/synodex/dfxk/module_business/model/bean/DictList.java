/*
 * Dictionary item for the options picker. The picker shows dictName, while BaseInfoActivity reads
 * dictCode to keep the code of the chosen service type.
 */
package com.synodex.dfxk.module_business.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 字典项（u/dict/getDictList）：dictCode 编码，dictName 名称
 */
public class DictList implements IPickerViewData {
    private String dictCode;
    private String dictName;

    public String getDictCode() {
        return dictCode;
    }

    @Override
    public String getPickerViewText() {
        return dictName;
    }
}
