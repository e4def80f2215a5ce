/*
 * Holds one province name and its cities, each city with its list of area names, for a picker;
 * getPickerViewText shows the province name.
 */
package com.synodex.dfxk.module_account.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ShengBean implements IPickerViewData{
    //省份
    public String name;
    //城市
    public List<Shi> city;
    @Override
    public String getPickerViewText() {
        return name;
    }


    public static  class  Shi{
        public  String name;
        public List<String> area;
    }
}
