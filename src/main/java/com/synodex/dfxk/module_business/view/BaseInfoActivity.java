/*
 * Form for a shop's basic info during onboarding. initData first fills the fields from local
 * preferences, then requests the shop detail, which overwrites the form when it has a shop name.
 * The service-type picker gets the serviceType dictionary through BaseInfoPresenter. The
 * trade-area picker gets its list from a second presenter, SetAddressPresenter, attached to an
 * inline view. save writes the inputs back to preferences, checks the required fields in order and
 * only then submits. On success the page returns RESULT_OK.
 */
package com.synodex.dfxk.module_business.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_business.constants.BusinessConstants;
import com.synodex.dfxk.module_business.contract.BaseInfoContract;
import com.synodex.dfxk.module_business.contract.SetAddressContract;
import com.synodex.dfxk.module_business.model.bean.BusinessCircle;
import com.synodex.dfxk.module_business.model.bean.CompanyInfo;
import com.synodex.dfxk.module_business.model.bean.DictList;
import com.synodex.dfxk.module_business.model.bean.ShopDetailInfo;
import com.synodex.dfxk.module_business.presenter.BaseInfoPresenter;
import com.synodex.dfxk.module_business.presenter.SetAddressPresenter;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.utils.ValidateUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 商户入驻：基本信息。表单先取本地缓存（business_*，退出登录时清空），再用商户详情覆盖。
 * 经营类型取字典 serviceType，商圈取商圈列表，公司名称由公司编码查询得到。
 */
public class BaseInfoActivity extends MVPBaseActivity<BaseInfoPresenter> implements BaseInfoContract.View {

    /**
     * The dictionary type passed to getDictList. Its result comes back in getDictListResult.
     */
    private static final String DICT_SERVICE_TYPE = "serviceType";

    /**
     * These are bound by BaseInfoActivity_ViewBinding.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etStoreName;
    LinearLayout llServiceType;
    TextView tvServiceType;
    EditText etStoreAddress;
    LinearLayout llTradeArea;
    TextView tvTradeArea;
    EditText etExtraAddress;
    EditText etServicePhone;
    EditText etCompanyCode;
    TextView tvCompanySearch;
    TextView tvCompanyName;
    EditText etStoreIntro;
    TextView tvSave;

    /**
     * These values are not shown in any view. logo comes from the cache or the detail, and the
     * coordinates only from the detail. All three are sent unchanged on save.
     */
    private String logo = "";
    /**
     * This must match tvServiceType. The cache, the detail and the picker all set both together,
     * and save checks this code rather than the text.
     */
    private String serviceCode = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * A second presenter, attached in initData and detached in onDestroy by this activity.
     */
    private SetAddressPresenter addressPresenter;

    @Override
    protected BaseInfoPresenter createPresenter() {
        return new BaseInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("基本信息");
        // 商圈列表由 SetAddressPresenter 取，结果回到这里的选择器
        addressPresenter = new SetAddressPresenter();
        addressPresenter.attachView(new SetAddressContract.View() {
            @Override
            public void getDictListResult(List<BusinessCircle> businessCirclesList) {
                // false: trade areas keep no code, only the name text, which is sent on save.
                showPicker(businessCirclesList, tvTradeArea, false);
            }

            @Override
            public void showProgress(int resId) {
                BaseInfoActivity.this.showProgress(resId);
            }

            @Override
            public void dismissProgress() {
                BaseInfoActivity.this.dismissProgress();
            }

            @Override
            public void enableCancelProgress(Disposable disposable) {
            }
        });
        // The cache holds no trade area, extra address, coordinates or company name, so those stay
        // empty until the detail arrives or the user fills them.
        logo = cache(BusinessConstants.BUSINESS_LOGO);
        etStoreName.setText(cache(BusinessConstants.BUSINESS_STORE_NAME));
        etStoreAddress.setText(cache(BusinessConstants.BUSINESS_STORE_ADDRESS));
        etServicePhone.setText(cache(BusinessConstants.BUSINESS_SERVICE_PHONE));
        etCompanyCode.setText(cache(BusinessConstants.BUSINESS_COMPANY_CODE));
        tvServiceType.setText(cache(BusinessConstants.BUSINESS_SERVICE_TYPE));
        serviceCode = cache(BusinessConstants.BUSINESS_SERVICE_CODE);
        etStoreIntro.setText(cache(BusinessConstants.BUSINESS_STORE_INTRO));
        // The detail is requested after the cache is applied, so a detail with a shop name
        // replaces the cached values.
        mPresenter.requestShopDetail(AppAccount.getInstance().getShopId());
    }

    /**
     * A missing key reads as an empty string, so the fields start blank on first use.
     */
    private String cache(String key) {
        return PreferenceHelper.getString(this, key, "");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_service_type:
                mPresenter.getDictList(DICT_SERVICE_TYPE);
                break;
            case R.id.ll_trade_area:
                addressPresenter.getBusinessList("", "", "", "");
                break;
            case R.id.tv_company_search:
                // Only an empty code is rejected here. tvCompanyName is filled later by
                // companySearchResult.
                String code = etCompanyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(this, "请输入公司编码");
                } else {
                    mPresenter.companySearch(code);
                }
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * The inputs are cached before validation, so a half-filled form survives a failed check and
     * comes back the next time the page opens.
     */
    private void save() {
        String shopName = etStoreName.getText().toString().trim();
        String adress = etStoreAddress.getText().toString().trim();
        String phone = etServicePhone.getText().toString().trim();
        String companyCode = etCompanyCode.getText().toString().trim();
        String shopDesc = etStoreIntro.getText().toString().trim();
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_LOGO, logo);
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_STORE_NAME, shopName);
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_STORE_ADDRESS, adress);
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_SERVICE_PHONE, phone);
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_COMPANY_CODE, companyCode);
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_SERVICE_TYPE, tvServiceType.getText().toString());
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_SERVICE_CODE, serviceCode);
        PreferenceHelper.putString(this, BusinessConstants.BUSINESS_STORE_INTRO, shopDesc);
        // The checks run in form order and stop at the first failure, so only one toast shows. For
        // example, with a name filled but no type picked and no address, only 请选择经营类型 appears.
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.show(this, "请输入店铺名称");
        } else if (TextUtils.isEmpty(serviceCode)) {
            ToastUtils.show(this, "请选择经营类型");
        } else if (TextUtils.isEmpty(adress)) {
            ToastUtils.show(this, "请输入商家地址");
        } else if (!ValidateUtils.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的联系电话");
        } else if (TextUtils.isEmpty(tvCompanyName.getText())) {
            ToastUtils.show(this, "请输入公司编码并查询公司");
        } else if (TextUtils.isEmpty(shopDesc)) {
            ToastUtils.show(this, "请输入经营范围");
        } else {
            // Trade area and extra address are optional and are sent as shown, even when empty.
            mPresenter.saveBaseInfo(shopName, logo, serviceCode, shopDesc, adress, longitude, latitude, phone,
                    tvCompanyName.getText().toString(), companyCode, tvTradeArea.getText().toString(),
                    etExtraAddress.getText().toString().trim());
        }
    }

    /**
     * 弹出选择器，选中项写入 target；经营类型另记字典编码
     */
    private void showPicker(final List<? extends IPickerViewData> items, final TextView target, final boolean isDict) {
        // A null or empty list shows a toast instead of an empty picker.
        if (items == null || items.isEmpty()) {
            ToastUtils.show(this, "暂无可选项");
            return;
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row picked in the single-column list set below.
                target.setText(items.get(options1).getPickerViewText());
                if (isDict) {
                    // The cast holds because isDict is true only for the DictList list from
                    // getDictListResult.
                    serviceCode = ((DictList) items.get(options1)).getDictCode();
                }
            }
        }).setTitleText("").setCancelText("取消").setSubmitText("确认").build();
        picker.setPicker(items);
        picker.show();
    }

    @Override
    public void showPro(int id) {
        showProgress(id);
    }

    @Override
    public void dissPro() {
        dismissProgress();
    }

    @Override
    public void saveResult(String msg) {
        // The server's msg is not shown; a fixed toast is used instead.
        ToastUtils.show(this, "基本信息已保存");
        // RESULT_OK tells a caller that started this page for a result that the info was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void shopDetail(ShopDetailInfo info) {
        // A detail with no shop name counts as no saved shop, and the cached values stay.
        if (info == null || TextUtils.isEmpty(info.getShopName())) {
            return;
        }
        // A null logo, longitude or latitude becomes an empty string. serviceCode may become null,
        // and save's isEmpty check treats that as no type chosen.
        logo = info.getLogo() == null ? "" : info.getLogo();
        longitude = info.getLongitude() == null ? "" : info.getLongitude();
        latitude = info.getLatitude() == null ? "" : info.getLatitude();
        serviceCode = info.getServiceType();
        etStoreName.setText(info.getShopName());
        tvServiceType.setText(info.getServiceTypeValue());
        etStoreAddress.setText(info.getAdress());
        tvTradeArea.setText(info.getTradeArea());
        etExtraAddress.setText(info.getExtraAddress());
        etServicePhone.setText(info.getServiceMobile());
        etCompanyCode.setText(info.getCompanyCode());
        tvCompanyName.setText(info.getCompanyName());
        etStoreIntro.setText(info.getShopDesc());
    }

    @Override
    public void companySearchResult(CompanyInfo companyInfo) {
        // A null result clears any earlier name, so save stays blocked until a search succeeds.
        if (companyInfo == null) {
            tvCompanyName.setText("");
            ToastUtils.show(this, "未查询到该公司");
        } else {
            tvCompanyName.setText(companyInfo.getCompanyName());
        }
    }

    @Override
    public void getDictListResult(List<DictList> dictList) {
        // true makes the picker also store the chosen dictCode in serviceCode.
        showPicker(dictList, tvServiceType, true);
    }

    @Override
    protected void onDestroy() {
        // Detaching drops the trade-area presenter's reference to the inline view. The null check
        // covers a destroy that comes before initData.
        if (addressPresenter != null) {
            addressPresenter.detachView();
        }
        super.onDestroy();
    }
}
