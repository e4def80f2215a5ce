/*
 * Declares the server endpoints as a Retrofit interface; a client class such as HttpUtilBase turns
 * it into a working implementation with Retrofit.create and supplies the base URL that each
 * relative path is appended to. Every method is a POST whose reply Gson parses into a
 * NetWorkEntity wrapper with a String payload, delivered through an RxJava Observable that sends
 * the request only when subscribed. All but testAes and checkVersion send a single form field
 * named data, so callers pack the whole request into that one string. Some paths are shared, for
 * example consumerList and getOrderlist both post to t/consume/getList.
 */
package com.synodex.dfxk.network;

import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络请求服务
 */

public interface HttpService {
    /**网络相关**/
    @FormUrlEncoded
    @POST("hello2/form")
    Observable<NetWorkEntity<String>> testAescode(@Field("data") String data);

    /**
     * Unlike its form-based neighbours, the caller builds the RequestBody itself; Retrofit passes
     * a RequestBody parameter through without the Gson converter, so its bytes must already be the
     * finished JSON text. The fixed header marks the request as UTF-8 JSON. It posts to the same
     * hello2/form path as testAescode and checkVersion, and the three differ only in where the
     * data value travels: form field, raw body or query string.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("hello2/form")
    Observable<NetWorkEntity<String>> testAes(@Body RequestBody body);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("hello2/form")
    Observable<NetWorkEntity<String>> checkVersion(@Query("data") String data);

    /**
     * Posts to a path with the .raction suffix and no u/ or t/ prefix, unlike the grouped paths
     * below, so it resolves directly under whatever base URL the building client sets. Retrofit
     * encodes the data field as application/x-www-form-urlencoded, escaping characters such as +
     * and = in the string.
     */
    @FormUrlEncoded
    @POST("user/registerPhone.raction")
    Observable<NetWorkEntity<String>> checkRegister(@Field("data") String data);

    /**用户模块 + 密码模块**/
    //登录
    @FormUrlEncoded
    @POST("u/user/login")
    Observable<NetWorkEntity<String>> login(@Field("data") String data);

    //注册
    @FormUrlEncoded
    @POST("u/user/regist")
    Observable<NetWorkEntity<String>> regist(@Field("data") String data);

    //注销账户
    @FormUrlEncoded
    @POST("u/user/clearUser")
    Observable<NetWorkEntity<String>> closeAccount(@Field("data") String data);

    //查询职位信息
    @FormUrlEncoded
    @POST("u/user/queryPositionList")
    Observable<NetWorkEntity<String>> queryPositionList(@Field("data") String data);

    //查询账户信息
    @FormUrlEncoded
    @POST("u/user/queryUserInfo")
    Observable<NetWorkEntity<String>> queryUserInfo(@Field("data") String data);

    //注册子账户
    @FormUrlEncoded
    @POST("u/user/registerSubAccount")
    Observable<NetWorkEntity<String>> registerSubAccount(@Field("data") String data);

    //查询子账户
    @FormUrlEncoded
    @POST("u/user/queryMerchantSubAccount")
    Observable<NetWorkEntity<String>> queryMerchantSubAccount(@Field("data") String data);

    //（登录获取动态密码）发送手机验证码
    @FormUrlEncoded
    @POST("u/phone/getSmsCode")
    Observable<NetWorkEntity<String>> sendSmsCode(@Field("data") String data);

    //登出
    @FormUrlEncoded
    @POST("u/user/logout")
    Observable<NetWorkEntity<String>> logout(@Field("data") String data);

    //修改密码
    @FormUrlEncoded
    @POST("u/user/resetPassword")
    Observable<NetWorkEntity<String>> resetPassword(@Field("data") String data);

    //获取图像验证码
    @FormUrlEncoded
    @POST("u/image/getImageCode")
    Observable<NetWorkEntity<String>> getImgCode(@Field("data") String data);

    //保存个人身份信息（银行卡和身份证）
    @FormUrlEncoded
    @POST("u/user/saveIdenInfo")
    Observable<NetWorkEntity<String>> saveIDCardInfo(@Field("data") String data);

    //保存银行卡信息
    @FormUrlEncoded
    @POST("saveIdenInfo.action")
    Observable<NetWorkEntity<String>> saveBankCardInfo(@Field("data") String data);

    //身份信息保存图片
    @FormUrlEncoded
    @POST("u/user/uploadProveFile")
    Observable<NetWorkEntity<String>> uploadPhoto(@Field("data") String data);

    /**版本模块**/
    //版本升级
    @FormUrlEncoded
    @POST("u/version/getAppVersion")
    Observable<NetWorkEntity<String>> getAppVersion(@Field("data") String data);

    /**物品管理模块**/
    //商品上下架
    @FormUrlEncoded
    @POST("t/goods/upOrDown")
    Observable<NetWorkEntity<String>> putAway(@Field("data") String data);

    //根据标题搜索商品
    @FormUrlEncoded
    @POST("t/goods/getList")
    Observable<NetWorkEntity<String>> memberCardList(@Field("data") String data);

    //根据用户id
    @FormUrlEncoded
    @POST("t/consume/getList")
    Observable<NetWorkEntity<String>> consumerList(@Field("data") String data);

    //保存新的会员卡
    @FormUrlEncoded
    @POST("t/goods/save")
    Observable<NetWorkEntity<String>> saveNewCard(@Field("data") String data);

    /**店铺模块**/
    //营业执照&&商店照片资料上传和下载
    @FormUrlEncoded
    @POST("t/shop/fileUpload")
    Observable<NetWorkEntity<String>> addImge(@Field("data") String data);

    /**
     * Posts to t/shop/fileSearch; with addImge above and deltePic below it covers the t/shop file
     * paths. Each takes its whole request in the data string, and the reply payload arrives as a
     * plain String inside NetWorkEntity, so a caller needing structured data has to parse that
     * string itself.
     */
    @FormUrlEncoded
    @POST("t/shop/fileSearch")
    Observable<NetWorkEntity<String>> fileList(@Field("data") String data);

    /**
     * Renaming this method affects only Java callers; the server sees just the path
     * t/shop/fileDelete, which must match it exactly, as must the sibling fileSearch and
     * fileUpload paths.
     */
    @FormUrlEncoded
    @POST("t/shop/fileDelete")
    Observable<NetWorkEntity<String>> deltePic(@Field("data") String data);


    //保存店铺基础信息
    @FormUrlEncoded
    @POST("t/shop/increaseBShop")
    Observable<NetWorkEntity<String>> saveBaseInfo(@Field("data") String data);

    //查询店铺认证状态
    @FormUrlEncoded
    @POST("t/shop/queryBShopOauthStatus")
    Observable<NetWorkEntity<String>> requestShopAuthStatus(@Field("data") String data);

    //查询店铺详情
    @FormUrlEncoded
    @POST("t/shop/queryBShopDetail")
    Observable<NetWorkEntity<String>> requestShopDetail(@Field("data") String data);

    //公司信息查询接口
    @FormUrlEncoded
    @POST("t/shop/companySearch")
    Observable<NetWorkEntity<String>> companySearch(@Field("data") String data);

    //企业认证提交接口
    @FormUrlEncoded
    @POST("t/shop/auditSubmit")
    Observable<NetWorkEntity<String>> auditSubmit(@Field("data") String data);
    /**
     * 标签查询接口
     */
    @FormUrlEncoded
    @POST("t/shop/labelSearch")
    Observable<NetWorkEntity<String>> labelSearch(@Field("data") String data);


    /**
     * 标签设置修改接口
     */
    @FormUrlEncoded
    @POST("t/shop/labelUpdate")
    Observable<NetWorkEntity<String>> labelUpdate(@Field("data") String data);

    /**
     * 商家商品提供接口
     */
    @FormUrlEncoded
    @POST("t/shop/promotionsProvide")
    Observable<NetWorkEntity<String>> promotionsProvide(@Field("data") String data);

    /**
     * 店铺优惠券查询接口
     */
    @FormUrlEncoded
    @POST("t/shop/promotionsSearch")
    Observable<NetWorkEntity<String>> promotionsSearch(@Field("data") String data);

    /**
     * 店铺营业状态更改接口
     */
    @FormUrlEncoded
    @POST("t/shop/modifyShopStatus")
    Observable<NetWorkEntity<String>> modifyShopStatus(@Field("data") String data);

    /**
     * 消息模块
     */
    //消息列表查询
    @FormUrlEncoded
    @POST("u/msg/getList")
    Observable<NetWorkEntity<String>> getMsgList(@Field("data") String data);

    /**
     * 店铺管理模块
     */
    //查询店铺营业状态/上架商品数量/下单数量/未提货数量/已提货数量/待开通商品数量
    @FormUrlEncoded
    @POST("t/shop/shopManagementMsg")
    Observable<NetWorkEntity<String>> shopManagementMsg(@Field("data") String data);

    /**
     * 订单管理模块
     */

    //根据时间搜索已领取 或者预约
    @FormUrlEncoded
    @POST("t/consume/getList")
    Observable<NetWorkEntity<String>> getOrderlist(@Field("data") String data);

    //订单已提货接口
    @FormUrlEncoded
    @POST("t/consume/delivery")
    Observable<NetWorkEntity<String>> sendGood(@Field("data") String data);

    //确认领取接口
    @FormUrlEncoded
    @POST("t/consume/confirmPickUp")
    Observable<NetWorkEntity<String>> insureTakeGood(@Field("data") String data);

    /**
     * 基础数据字典模块
     */

    //基础数据字典
    @FormUrlEncoded
    @POST("u/dict/getDictList")
    Observable<NetWorkEntity<String>> getDictList(@Field("data") String data);

    //用户会员搜索接口
    @FormUrlEncoded
    @POST("u/vip/memberList")
    Observable<NetWorkEntity<String>> memberList(@Field("data") String data);

    //商户会员管理接口搜索接口
    @FormUrlEncoded
    @POST("u/vip/memberManage")
    Observable<NetWorkEntity<String>> memberManage(@Field("data") String data);

    //手机号或用户姓名绑卡时查询接口
    @FormUrlEncoded
    @POST("u/vip/searchList")
    Observable<NetWorkEntity<String>> searchList(@Field("data") String data);

    //关怀模版列表查询接口
    @FormUrlEncoded
    @POST("u/care/templateList")
    Observable<NetWorkEntity<String>> templateList(@Field("data") String data);

    //新增关怀模版接口
    @FormUrlEncoded
    @POST("u/care/templateAdd")
    Observable<NetWorkEntity<String>> templateAdd(@Field("data") String data);

    //删除关怀模版接口
    @FormUrlEncoded
    @POST("u/care/templateDelete")
    Observable<NetWorkEntity<String>> templateDelete(@Field("data") String data);

    //获取商圈列表
    @FormUrlEncoded
    @POST("t/trade/getTradingAreaList")
    Observable<NetWorkEntity<String>> getBusinessList(@Field("data") String data);


    //下单用户绑卡发送关怀
    @FormUrlEncoded
    @POST("u/care/sendMemberCare")
    Observable<NetWorkEntity<String>> sendMemberCare(@Field("data") String data);

    //查询商品详情
    @FormUrlEncoded
    @POST("t/goods/getGoodsDeatil")
    Observable<NetWorkEntity<String>> getGoodsDeatil(@Field("data") String data);


    //绑卡接口
    @FormUrlEncoded
    @POST("u/bank/cardBinding")
    Observable<NetWorkEntity<String>> bindCard(@Field("data") String data);

    //绑卡之后的发送验证码接口
    @FormUrlEncoded
    @POST("u/pay/getBankPayVerification")
    Observable<NetWorkEntity<String>> launchValidate(@Field("data") String data);

    //提交验证码
    @FormUrlEncoded
    @POST("u/pay/verifyBankPay")
    Observable<NetWorkEntity<String>> commitValidate(@Field("data") String data);

    //获取商品图标列表
    @FormUrlEncoded
    @POST("t/logo/getGoodsLogoList")
    Observable<NetWorkEntity<String>> getGoodsLogoList(@Field("data") String data);
}
