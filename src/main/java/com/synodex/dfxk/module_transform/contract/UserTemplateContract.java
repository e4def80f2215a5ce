/*
 * Joins a presenter that pages templates with an extra integer audit status filter and deletes one
 * by id to a view that shows the list, gets back the deleted id, and shows or hides progress.
 */
package com.synodex.dfxk.module_transform.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_transform.model.bean.MsgTemplateList;

/**
 * 描述：转化中心-用户模板
 */
public interface UserTemplateContract {
    interface View extends IContract.View {

        void showTemplateList(MsgTemplateList templateList);

        void templateDeleteResult(String templateId);

        void showPro();

        void hidPro();
    }

    interface Presenter extends IContract.Presenter<View> {

        void templateList(String shopId,String templateType,String memberType,String pageIndex
                ,String pageSize,int auditStatus);

        void templateDelete(String templateId);
    }
}
