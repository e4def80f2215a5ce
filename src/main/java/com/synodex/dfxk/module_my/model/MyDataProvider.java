/*
 * Static wrappers that turn app calls into requests on the shared HTTP service and hand back the
 * service's Observable without subscribing or choosing threads. There are two styles. One group
 * takes plain values and builds the JSON body itself: addImg, filelist, deletePic, getOrderList,
 * getAccountList, insureTakeGood and sendGood. The other group takes a finished JSON string from a
 * presenter and forwards it untouched. Every body built here ends the same way: the caller's
 * fields, then setCommonParams, then setUUIDAndToken, then build and getJsonParams.
 */
package com.synodex.dfxk.module_my.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;
import com.synodex.dfxk.network.helper.HCNetHelper;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Holds no state, and every method is static, so it needs no instance. The service is looked up
 * through HttpUtilBaseNoSer.getInstance() on each call.
 */
public class MyDataProvider {

    /**
     * Sends the three values under keys of the same names to the service's addImge call.
     * StorePicturePresenter.addImg passes its arguments straight through.
     */
    public static Observable<NetWorkEntity<String>> addImg(String shopId, String shopEffectPicture, String label) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().addImge(new HCNetHelper().setParams("shopId", shopId)
                .setParams("shopEffectPicture", shopEffectPicture)
                .setParams("label", label)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }
    /**
     * The body carries only shopId besides the common and token params. StorePicturePresenter
     * parses the reply as a list of StoreAddPicture.
     */
    public static Observable<NetWorkEntity<String>> filelist(String shopId) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().fileList(new HCNetHelper().setParams("shopId", shopId)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }
    /**
     * ids is a raw ArrayList sent as an array under "fileIds" through setArrayParams, not
     * setParams.
     */
    public static Observable<NetWorkEntity<String>> deletePic(ArrayList ids ) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().deltePic(new HCNetHelper().setArrayParams("fileIds", ids)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }

    /**
     * 门店资料管理
     */
    public static Observable<NetWorkEntity<String>> shopManagementMsg(String json) {
        // The argument goes to the service unchanged. Callers pass a complete JSON body built
        // with HCNetHelper.
        return HttpUtilBaseNoSer.getInstance().getHttpService().shopManagementMsg(json);
    }

    /**
     * 查询门店标签
     */
    public static Observable<NetWorkEntity<String>> labelSearch(String json) {
        // Like shopManagementMsg, this takes a finished body. StoreLabelPresenter.labelSearch
        // builds it with just shopId.
        return HttpUtilBaseNoSer.getInstance().getHttpService().labelSearch(json);
    }

    /**
     * 修改门店标签
     */
    public static Observable<NetWorkEntity<String>> labelUpdate(String json) {
        // StoreLabelPresenter.labelUpdate builds this body with shopId and the labelCodes list.
        return HttpUtilBaseNoSer.getInstance().getHttpService().labelUpdate(json);
    }

    /**
     * 提供促销政策
     */
    public static Observable<NetWorkEntity<String>> promotionsProvide(String json) {
        // Forwards the prebuilt body unchanged.
        return HttpUtilBaseNoSer.getInstance().getHttpService().promotionsProvide(json);
    }

    /**
     * 查询促销政策
     */
    public static Observable<NetWorkEntity<String>> promotionsSearch(String json) {
        // Forwards the prebuilt body unchanged.
        return HttpUtilBaseNoSer.getInstance().getHttpService().promotionsSearch(json);
    }

    /**
     * 查询账户列表
     */
    public static Observable<NetWorkEntity<String>> queryMerchantSubAccount(String json) {
        // BypassAccountPresenter builds this body from userType alone.
        return HttpUtilBaseNoSer.getInstance().getHttpService().queryMerchantSubAccount(json);
    }

    /**
     * 注册子账户
     */
    public static Observable<NetWorkEntity<String>> registerSubAccount(String json) {
        // AccountCreatePresenter builds this body from the seven sub-account fields.
        return HttpUtilBaseNoSer.getInstance().getHttpService().registerSubAccount(json);
    }

    /**
     * 查询全部职位列表
     */
    public static Observable<NetWorkEntity<String>> queryPositionList(String json) {
        // JobChoosePresenter builds this body from shopId alone.
        return HttpUtilBaseNoSer.getInstance().getHttpService().queryPositionList(json);
    }

    /**
     * 获取新版本信息
     */
    public static Observable<NetWorkEntity<String>> getAppVersion(String json) {
        // Forwards the prebuilt body unchanged.
        return HttpUtilBaseNoSer.getInstance().getHttpService().getAppVersion(json);
    }

    /**
     * 查询交易信息
     */
    public static Observable<NetWorkEntity<String>> getOrderList(String pageNo, String pageSize,
                                                                 String shopId, String orderStatus,
                                                                 String searchVal, String queryType) {
        // Paging values travel as strings, for example pageNo "1" and pageSize "10".
        // getAccountList sends the same six keys, so only the service method (getOrderlist) tells
        // the two apart.
        return HttpUtilBaseNoSer.getInstance().getHttpService().getOrderlist(new HCNetHelper()
                .setParams("pageNo", pageNo)
                .setParams("pageSize", pageSize)
                .setParams("shopId", shopId)
                .setParams("orderStatus", orderStatus)
                .setParams("searchVal", searchVal)
                .setParams("queryType", queryType)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }

    /**
     * 查询交易信息
     */
    public static Observable<NetWorkEntity<String>> getAccountList(String pageNo, String pageSize,
                                                                 String shopId, String orderStatus,
                                                                 String searchVal, String queryType) {
        // Uses the same keys and order as getOrderList, orderStatus included, but posts to the
        // service's consumerList call.
        return HttpUtilBaseNoSer.getInstance().getHttpService().consumerList(new HCNetHelper()
                .setParams("pageNo", pageNo)
                .setParams("pageSize", pageSize)
                .setParams("shopId", shopId)
                .setParams("orderStatus", orderStatus)
                .setParams("searchVal", searchVal)
                .setParams("queryType", queryType)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }

    /**
     * 美豆保障-确认收货
     */
    public static Observable<NetWorkEntity<String>> insureTakeGood(String orderNo) {
        // The body holds only orderNo plus the common and token params.
        return HttpUtilBaseNoSer.getInstance().getHttpService().insureTakeGood(new HCNetHelper()
                .setParams("orderNo", orderNo)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }

    /**
     * 美豆保障-填写物流单号
     */
    public static Observable<NetWorkEntity<String>> sendGood(String orderNo, String expressCompany, String expressOrderNo) {
        // orderNo names the order, and the two express values carry the carrier and its tracking
        // number under the keys shown.
        return HttpUtilBaseNoSer.getInstance().getHttpService().sendGood(new HCNetHelper()
                .setParams("orderNo", orderNo)
                .setParams("expressCompany", expressCompany)
                .setParams("expressOrderNo", expressOrderNo)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams());
    }
}
