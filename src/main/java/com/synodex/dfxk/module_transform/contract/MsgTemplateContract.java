/*
 * Links a presenter that requests one page of message templates for a shop, template type and
 * member type to a view that shows the returned list; page number and size travel as strings.
 */
package com.synodex.dfxk.module_transform.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_transform.model.bean.MsgTemplateList;

/**
 * 描述：转化中心-短信模板-默认模板
 */
public interface MsgTemplateContract {
    interface View extends IContract.View {

        void showTemplateList(MsgTemplateList templateList);
    }

    interface Presenter extends IContract.Presenter<View> {

        void templateList(String shopId,String templateType,String memberType,String pageIndex
                ,String pageSize);
    }
}
