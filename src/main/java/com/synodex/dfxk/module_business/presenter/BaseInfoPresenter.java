/*
 * Handles the shop's basic-information step: saving the profile fields, loading a shop's details,
 * looking up a company by code, and fetching dictionary lists. Each public method builds a JSON
 * body with HCNetHelper and calls BusinessDataProvider on the io scheduler. It reports to mView on
 * the main thread, using Gson to parse non-empty data into ShopDetailInfo, CompanyInfo or a
 * DictList list. The save, detail and company calls pair showPro with dissPro on both success and
 * server error, so the indicator closes either way. A private method chains two requests and
 * decodes the first response by hand.
 */
package com.synodex.dfxk.module_business.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.RxSchedulers;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.contract.BaseInfoContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.CompanyInfo;
import com.synodex.dfxk.module_business.model.bean.DictList;
import com.synodex.dfxk.module_business.model.bean.ShopDetailInfo;
import com.synodex.dfxk.network.bean.NetWorkEntity;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.AESUtils;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.RSAUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class BaseInfoPresenter extends BaseNoProgressPresenter<BaseInfoContract.View> implements BaseInfoContract.Presenter {
    /**
     * 基本参数信息认证在线 / 线下
     *
     * @param shopName     店名
     * @param logo         头像
     * @param serviceType  经营方式在线 / 线下
     * @param shopDesc     经营范围
     * @param adress       商家地址
     * @param longitude    地址经度
     * @param latitude     地址纬度
     * @param serviceMobile 联系方式
     * @param companyName  公司名称
     * @param companyCode  公司编码
     * @param tradeArea    商圈名称
     * @param extraAddress 补充地址信息及具体说明
     */
    @Override
    public void saveBaseInfo(String shopName, String logo, String serviceType, String shopDesc, String adress, String longitude, String latitude, String serviceMobile, String companyName, String companyCode, String tradeArea, String extraAddress) {
        // The loading indicator opened here is closed in both callbacks below; any new exit path
        // must also call dissPro.
        mView.showPro(R.string.loading);
        // Keys are sent exactly as written, including the spelling adress, and every value goes in
        // unchanged.
        String jsonString = new HCNetHelper().setParams("shopName", shopName)
                .setParams("logo", logo)
                .setParams("serviceType", serviceType)
                .setParams("shopDesc", shopDesc)
                .setParams("adress", adress)
                .setParams("longitude", longitude)
                .setParams("latitude", latitude)
                .setParams("serviceMobile", serviceMobile)
                .setParams("companyName", companyName)
                .setParams("companyCode", companyCode)
                .setParams("tradeArea", tradeArea)
                .setParams("extraAddress", extraAddress)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.saveBaseInfo(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        mView.dissPro();
                        // The response data reaches the view unparsed.
                        mView.saveResult(data);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // On a server error only the indicator is closed; saveResult is not called
                        // and no message is shown.
                        mView.dissPro();
                    }
                });
    }
    /**
     *  查询商家详情
     */
    @Override
    public void requestShopDetail(String shopId) {
        mView.showPro(R.string.loading);
        String jsonString = new HCNetHelper().setParams("shopId",shopId)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.requestShopDetail(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        mView.dissPro();
                        // Null is the default, so an empty or null data string reaches the view as
                        // null instead of going to Gson; shopDetail must accept null.
                        ShopDetailInfo shopDetailInfo = null;
                        if (!TextUtils.isEmpty(data)) {
                            // The anonymous TypeToken subclass carries the target type to Gson.
                            shopDetailInfo = new Gson().fromJson(data, new TypeToken<ShopDetailInfo>() {
                            }.getType());
                        }
                        mView.shopDetail(shopDetailInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // shopDetail is not called on failure; only the indicator is dismissed.
                        mView.dissPro();
                    }
                });
    }
    /**
     * 搜索公司信息
     * @param companyCode 公司编码
     */
    @Override
    public void companySearch(String companyCode) {
        mView.showPro(R.string.loading);
        String jsonString = new HCNetHelper().setParams("companyCode", companyCode)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.companySearch(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        mView.dissPro();
                        // Same null-on-empty rule as the shop detail: companySearchResult receives
                        // null when data is empty.
                        CompanyInfo companyInfo = null;
                        if (!TextUtils.isEmpty(data)) {
                            companyInfo = new Gson().fromJson(data, new TypeToken<CompanyInfo>() {
                            }.getType());
                        }
                        mView.companySearchResult(companyInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        mView.dissPro();
                    }
                });
    }

    /**
     * 根据分类字段，获取字典值
     */
    @Override
    public void getDictList(String dictType) {
        // Dictionary lookups show no progress indicator, unlike the other public methods here.
        String jsonString = new HCNetHelper().setParams("dictType", dictType)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.getDictList(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        List<DictList> dictLists = null;
                        if (!TextUtils.isEmpty(data)) {
                            // The TypeToken keeps the List element type, so Gson builds DictList
                            // objects rather than generic maps.
                            dictLists = new Gson().fromJson(data,
                                    new TypeToken<List<DictList>>() {
                                    }.getType());
                        }
                        mView.getDictListResult(dictLists);
                    }

                    // Errors are dropped silently; getDictListResult runs only on success.
                    @Override
                    public void onServerError(String code, String message) {
                    }
                });
    }

    /**
     * Chains a saveBaseInfo request, a hand-decoded look at its response, and then a
     * saveIDCardInfo request, and clears the stored shop id when the second succeeds. Neither
     * request body gets the common parameters or token.
     */
    private void interAgainInter() {
        String jsonString = new HCNetHelper().setParams("bankcardId", "")
                .build().getJsonParams();

        // flatMap waits for the first response and then subscribes to the Observable returned
        // below, so the second call starts only after the first emits.
        BusinessDataProvider.saveBaseInfo(jsonString)
                .flatMap(new Function<NetWorkEntity<String>, ObservableSource<NetWorkEntity<String>>>() {
                    @Override
                    public ObservableSource<NetWorkEntity<String>> apply(NetWorkEntity<String> netWorkEntity) throws Exception {
                        // Empty defaults keep the locals defined if decoding stops part-way,
                        // before control reaches the catch block.
                        String source = "";
                        String aesData = "";
                        String secret = "";
                        String rsaData = "";
                        try {
                            source = netWorkEntity.getSource();
                            // Only responses whose source is gateway are decrypted; any other
                            // source leaves aesData empty.
                            if ("gateway".equals(source)) {
                                secret = netWorkEntity.getSecret();
                                aesData = netWorkEntity.getData();
                                // The RSA-decrypted secret is passed to aesDecrypt as both its
                                // second and third arguments.
                                rsaData = RSAUtil.decrypt(secret);
                                aesData = AESUtils.aesDecrypt(aesData, rsaData, rsaData);
                            } else {
                                aesData = "";
                            }
                            ALog.i("出参打印", aesData);
                            // The decoded text is parsed as JSON, and its code field picks the
                            // branch; getString throws when a key is missing, which lands in the
                            // catch block.
                            JSONObject jsonObject = new JSONObject(aesData);
                            String code = jsonObject.getString("code");
                            switch (code) {
                                case "0000":// 成功
                                    // In this branch data is read if present, otherwise message;
                                    // both values stay local to this block.
                                    if (jsonObject.has("data")) {
                                        String data = jsonObject.getString("data");
                                    } else if (jsonObject.has("message")) {
                                        String message = jsonObject.getString("message");
                                    }
                                    break;
                                default:
                                    // Any other code reads message, and a missing message throws
                                    // into the catch block.
                                    String message = jsonObject.getString("message");
                                    break;
                            }
                        } catch (Exception e) {
                            // The exception goes to AppExceptionHandler and is not rethrown, so
                            // the second request is still issued whatever the first response held.
                            AppExceptionHandler.doHandle(e);
                        }
                        // The second body is built from a single idCard field, with no common
                        // parameters or token.
                        String jsonString = new HCNetHelper().setParams("idCard", "")
                                .build().getJsonParams();
                        return BusinessDataProvider.saveIDCardInfo(jsonString);
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // The stored shop id is reset to an empty string only after the second
                        // call succeeds.
                        AppAccount.getInstance().setShopId("");
                    }
                });
    }

}
