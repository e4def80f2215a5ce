/*
 * Page addresses for the app's web views, plus the query string that identifies the signed-in
 * user. Relative page names are joined after ServerConfig.getWebUrl(), followed by getWebParams()
 * and any extra &key=value pairs, as AccountFragment does for CONSUMPTIONDETAILS_URL. LOAN_URL is
 * the only full address and is not joined to that base.
 */
package com.synodex.dfxk.constant;

import com.synodex.dfxk.common.AppAccount;

public class WebConstants {

    // 登录地址
    public static final String REGISTER_URL = "login.html";
    // 借款平台
    public static final String LOAN_URL = "https://loan.example/sunshinecredit/h5/WeiGuanWang.html?openid=YOUR_OPENID";
    // 绩效看板
    public static final String PERFORMANCE_URL = "performance.html";
    // 二维码（原VIP会员支付Url）
    public static final String USERPAY_URL = "userPay.html";
    //修改商铺列表 (配件开通)
    public static final String OPENSHOP_URL = "openshop.html";
    //商户列表 (推荐开通)
    public static final String CARDDATA_URL = "carddata.html";
    public static final String CARDDATA2_URL = "carddata2.html";
    // 消费记录
    public static final String CONSUMERECORD_URL = "consumerecord.html";
    //回收记录
    public static final String BCARDRECORD_URL = "bcardrecord.html";
    //提单或推荐记录
    public static final String RECORDSUM_URL = "recordSum.html";
    public static final String VIPDETAIL_URL = "vipdetail.html";
    //工单
    public static final String JOBDETAIL_URL = "jobdetail.html";
    //消费记录明细
    public static final String CONSUMPTIONDETAILS_URL = "consumptiondetails.html";
    //商户详情Url
    public static final String STOREDETAILS_URL = "storeDetails.html";
    //审批详情Url
    public static final String AUDITDETAILS_URL = "auditDetails.html";
    //提单详情Url
    public static final String PREVIEWDETAILS_URL = "previewDetails.html";
    //升级弹窗更新地址
    public static final String UPDATE_URL = "versionToApp.html";
    //查询地区包含省份
    public static final String CITYCHOICE_URL = "cityChoice.html";
    //个人信息
    public static final String PERSON_URL = "privacyHide.html";
    //分享
    public static final String SHARE_URL = "share.html";
    public static final String VIPCARDDETAILS_URL = "vipcardDetails.html";
    //订单详情
    public static final String ORDERDETAIL_URL = "orderdetail.html";
    //问题提交
    public static final String OPENPROBLEM_URL = "openProblem.html";


    /**
     * Reads the user id and token from the AppAccount singleton on every call, so the string
     * follows the current login. It starts with ?, so any later parameters must begin with &. For
     * user id 7 and token ab it returns ?userId=7&token=ab.
     */
    public static String getWebParams() {
        return "?userId=" + AppAccount.getInstance().getUserId() + "&token=" + AppAccount.getInstance().getToken();
    }
}
