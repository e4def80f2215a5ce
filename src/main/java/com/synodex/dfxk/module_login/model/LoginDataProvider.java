/*
 * Builds the request bodies for the login module's server calls and returns each call as an RxJava
 * Observable from the shared HTTP service. Every method except resetPassword assembles a JSON
 * string with an HCNetHelper chain: its own keys first, then setCommonParams, then build and
 * getJsonParams. No method here subscribes, so the presenters choose the threads and handle each
 * NetWorkEntity result.
 */
package com.synodex.dfxk.module_login.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;
import com.synodex.dfxk.network.helper.HCNetHelper;

import io.reactivex.Observable;

public class LoginDataProvider {
    //手机号登录
    public static Observable<NetWorkEntity<String>> login(String phone, String password) {
        // Both LoginPresenter and RegisterPresenter use this call, and the body carries phone and
        // password alongside the common params.
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .login(new HCNetHelper()
                        .setParams("phone",phone)
                        .setParams("password",password)
                        .setParams("deviceToken","")
                        .setCommonParams()
                        .build().getJsonParams());
    }

    //校验手机号是否注册
    public static Observable<NetWorkEntity<String>> checkRegister(String phone) {
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .checkRegister(new HCNetHelper()
                        .setParams("phone",phone)
                        .setCommonParams()
                        .build().getJsonParams());
    }

    //发送短信验证码
    public static Observable<NetWorkEntity<String>> sendSmsCode(String phone,String checkType,String sendType,String imageCode) {
        // checkType, sendType and imageCode are passed through as given, and no value is validated
        // here.
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .sendSmsCode(new HCNetHelper()
                        .setParams("phone",phone)
                        .setParams("checkType",checkType)
                        .setParams("sendType",sendType)
                        .setParams("imageCode",imageCode)
                        .setCommonParams()
                        .build().getJsonParams());
    }

    //短信验证注册
    public static Observable<NetWorkEntity<String>> regist(String phone,String smsCode,String password) {
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .regist(new HCNetHelper()
                        .setParams("phone",phone)
                        .setParams("smsCode",smsCode)
                        .setParams("password",password)
                        .setCommonParams()
                        .build().getJsonParams());
    }
    //获取图形验证码
    public static Observable<NetWorkEntity<String>> getImgCode(String phone,String type) {
        // Uses the same builder pattern as login, including the deviceToken key, and both
        // presenters that call it hand the result string to the View unparsed.
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .getImgCode(new HCNetHelper()
                        .setParams("phone",phone)
                        .setParams("type",type)
                        .setParams("deviceToken","")
                        .setCommonParams()
                        .build().getJsonParams());
    }

    //第三方服务认证-获取某商户认证状态
    public static Observable<NetWorkEntity<String>> requestShopAuthStatus(String uuid) {
        // This is the only builder here to call setUUIDAndToken, and it runs after
        // setCommonParams.
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .requestShopAuthStatus(new HCNetHelper()
                        .setCommonParams()
                        .setUUIDAndToken()
                        .build().getJsonParams());
    }

    //密码重置
    public static Observable<NetWorkEntity<String>> resetPassword(String body) {
        // The body arrives already serialized, so the caller must add the common params and
        // credentials itself. ForgetPwdPresenter.resetPassword builds it with setCommonParams and
        // setUUIDAndToken.
        return HttpUtilBaseNoSer.getInstance().getHttpService()
                .resetPassword(body);
    }
}
