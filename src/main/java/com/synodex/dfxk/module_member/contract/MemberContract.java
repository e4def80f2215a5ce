/*
 * Declares the member-management dashboard's view and presenter: memberManage loads the summary
 * counts, and shopManagementMsg loads the shop's name and logo for sharing.
 */
package com.synodex.dfxk.module_member.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_member.model.bean.MemberManager;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;

/**
 * 功    能：会员管理
 */
public interface MemberContract {
    /**
     * The view gets the summary data, a failure signal that has no payload, and the shop
     * information used for sharing.
     */
    interface View extends IContract.View{

        // 会员管理
        void showMemberManage(MemberManager memberManager);

        // 报错
        void errorHandle();

        // 获取分享店铺和信息
        void showManagementMsg(StoreManagerInfo storeMsg);
    }

    interface Presenter extends IContract.Presenter<View>{

        // 会员管理
        void memberManage();

        // 获取分享店铺和信息
        void shopManagementMsg(String userType);
    }
}
