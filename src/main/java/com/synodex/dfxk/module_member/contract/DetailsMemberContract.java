/*
 * Declares the two sides of the paginated member-list screen: the presenter loads one page of a
 * shop's members of a given type, and the view receives the resulting DetailsMember.
 */
package com.synodex.dfxk.module_member.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_member.model.bean.DetailsMember;

/**
 * 功    能：全部会员列表
 */
public interface DetailsMemberContract {

    /**
     * The view receives one page of members from a memberList request.
     */
    interface View extends IContract.View{
        // 全部会员列表
        void showMemberList(DetailsMember detailsMember);
    }

    interface Presenter extends IContract.Presenter<View>{
        // 全部会员列表
        void memberList(String shopId, String memberType, String pageIndex, String pageSize);
    }
}
