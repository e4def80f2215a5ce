/*
 * Static gateway from the business module to the network layer: each method hands its JSON string
 * unchanged to the same-named method of the HTTP service from HttpUtilBaseNoSer's singleton and
 * returns that Observable. No state is kept here, so callers build the request body, subscribe,
 * and unwrap the NetWorkEntity, whose payload stays a raw string for the caller to parse.
 */
package com.synodex.dfxk.module_business.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class BusinessDataProvider {
    //商户基本信息
    public static Observable<NetWorkEntity<String>> saveBaseInfo(String json) {
        // The singleton and its service are looked up again on every call; nothing is cached in
        // this class.
        return HttpUtilBaseNoSer.getInstance().getHttpService().saveBaseInfo(json);
    }

    //认证用户身份信息
    public static Observable<NetWorkEntity<String>> saveIDCardInfo(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().saveIDCardInfo(json);
    }

    //商户开户状态
    public static Observable<NetWorkEntity<String>> requestShopAuthStatus(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().requestShopAuthStatus(json);
    }

    //商户信息详情
    public static Observable<NetWorkEntity<String>> requestShopDetail(String json){
        return HttpUtilBaseNoSer.getInstance().getHttpService().requestShopDetail(json);
    }

    //查询用户信息
    public static Observable<NetWorkEntity<String>> queryUserInfo(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().queryUserInfo(json);
    }

    //绑卡
    public static Observable<NetWorkEntity<String>> bindCard(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().bindCard(json);
    }

    //资料上传（图片上传）
    public static Observable<NetWorkEntity<String>> uploadPhoto(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().uploadPhoto(json);
    }

    //打款验证 启动验证
    public static Observable<NetWorkEntity<String>> launchValidate(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().launchValidate(json);
    }

    //打款验证 提交验证金额
    public static Observable<NetWorkEntity<String>> commitValidate(String json) {
        // Every result type here is NetWorkEntity<String>, so a structured answer such as a
        // verification outcome arrives as text for the caller to decode.
        return HttpUtilBaseNoSer.getInstance().getHttpService().commitValidate(json);
    }

    //公司模糊查询
    public static Observable<NetWorkEntity<String>> companySearch(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().companySearch(json);
    }

    //审核提交
    public static Observable<NetWorkEntity<String>> auditSubmit(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().auditSubmit(json);
    }

    //注销
    public static Observable<NetWorkEntity<String>> logout(String json) {
        // Distinct from closeAccount below; each calls its own service method, so swapping them
        // changes which endpoint is hit.
        return HttpUtilBaseNoSer.getInstance().getHttpService().logout(json);
    }

    //字典目录信息
    public static Observable<NetWorkEntity<String>> getDictList(String json) {
        // Takes one JSON string like every method here, so any dictionary type selector must
        // already be encoded inside it.
        return HttpUtilBaseNoSer.getInstance().getHttpService().getDictList(json);
    }

    //商圈列表
    public static Observable<NetWorkEntity<String>> getBusinessList(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().getBusinessList(json);
    }

    //重新提交商户开户
    public static Observable<NetWorkEntity<String>> modifyShopStatus(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().modifyShopStatus(json);
    }

    //会员账户注销
    public static Observable<NetWorkEntity<String>> closeAccount(String json) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().closeAccount(json);
    }
}
