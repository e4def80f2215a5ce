/*
 * Pairs a view that is told when a template add finishes with a presenter that adds one from
 * member type, title and content.
 */
package com.synodex.dfxk.module_transform.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * 描述：添加关怀
 */
public interface AddCareTemplateContract {
    interface View extends IContract.View {

        void templateAddResult();
    }

    interface Presenter extends IContract.Presenter<View> {

        void templateAdd(String memberType,String templateTitle,String templateContent);
    }
}
