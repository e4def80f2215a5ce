/*
 * Trade-area item for the options picker, which shows tradeAreaName as the text of each row.
 */
package com.synodex.dfxk.module_business.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 商圈（t/trade/getTradingAreaList）
 */
public class BusinessCircle implements IPickerViewData {
    private String tradeAreaName;

    @Override
    public String getPickerViewText() {
        return tradeAreaName;
    }
}
