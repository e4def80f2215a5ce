/*
 * Declares a paginated member search: the presenter sends a shop id, search text and page values,
 * and the view receives the matching page as a DetailsMember.
 */
package com.synodex.dfxk.module_member.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_member.model.bean.DetailsMember;

public interface MemberSearchContract {

    interface View extends IContract.View{
        // 全部会员列表
        void showSearchList(DetailsMember detailsMember);
    }

    interface Presenter extends IContract.Presenter<View>{
        // 全部会员列表
        void searchList(String shopId, String searchVal, String pageIndex, String pageSize);
    }
}
