/*
 * Shows the current shop's profile as a form and keeps it in step with the server. Each onResume
 * asks the presenter for the account's shop details, and the presenter answers through shopDetail,
 * which fills every field and caches the shop id and logo. Tapping the store image passes those
 * cached values in a Bundle to StorePictureActivity. Three text fields change alignment and text
 * direction as they gain or lose text, and the intro field is made display-only. initData reads
 * the view fields, so they must already be bound when it runs.
 */
package com.synodex.dfxk.module_my.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_business.model.bean.ShopDetailInfo;
import com.synodex.dfxk.module_my.contract.StoreInfoContract;
import com.synodex.dfxk.module_my.presenter.StoreInfoPresenter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.pickerview.bean.CodeBean;

import java.util.ArrayList;

/**
 * Implements the contract's View so the presenter can push shop details back into this screen.
 */
public class StoreInfoActivity extends MVPBaseActivity<StoreInfoPresenter> implements StoreInfoContract.View, View.OnClickListener {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivStoreBg;
    EditText etStoreName;
    TextView tvLocation;
    LinearLayout llLocation;
    EditText etServicePhone;
    EditText etCompanyName;
    TextView tvChainStore;
    LinearLayout llChainStore;
    EditText etStoreIntro;
    TextView tvPictureSize;
    EditText unifiedCode;
    TextView serviceTypeTv;
    LinearLayout serviceTypeLlt;
    /**
     * Logo URL from the latest shopDetail response. It stays null until the first response
     * arrives.
     */
    private String logo;
    /**
     * Shop id from the latest response. It is sent to the picture screen along with the logo.
     */
    private String shopId;
    private OptionsPickerView serviceTypeOptions;
    /**
     * Starts empty. The picker's select handler indexes this list by wheel position, so it must be
     * filled before the picker is built and shown.
     */
    private ArrayList<CodeBean> serviceTypeItems = new ArrayList<>();

    @Override
    protected StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("店铺资料");
        initListener();
        // Runs after initListener. Its focus changes touch only the intro field, not the three
        // watched fields.
        initBaseView();
    }
    /**
     * Turns off the cursor and focus so the user can't edit the intro by touch. shopDetail can
     * still fill it through setText.
     */
    private void initBaseView(){
        etStoreIntro.setCursorVisible(false);
        etStoreIntro.setFocusable(false);
        etStoreIntro.setFocusableInTouchMode(false);
    }
    private void initListener(){
        // Only these three fields get the alignment switching. The others keep the layout's own
        // settings.
        setGratityLocation(etStoreName);
        setGratityLocation(etServicePhone);
        setGratityLocation(etCompanyName);
    }
    // Switches gravity and text direction depending on whether the field is empty
    private void setGratityLocation(EditText editText){
        // Sets the empty-field layout up front, so a field that starts empty looks the same as one
        // the user has cleared.
        editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls in shopDetail. Server
                // values therefore flip their fields to END gravity and LTR at once, and clearing
                // a field restores START and RTL.
                if(TextUtils.isEmpty(s.toString())){
                    editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(StoreInfoActivity.this, getResources().getColor(R.color.colorPrimary));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests on every resume, not only on the first creation. Returning from the picture
        // screen therefore reloads the image count and logo.
        mPresenter.requestShopDetail(AppAccount.getInstance().getShopId());
    }


    /**
     * Bound to the back icon. It just closes the screen.
     */
    public void onViewClicked() {
        finish();

    }

    @Override
    public void shopDetail(ShopDetailInfo shopDetailInfo) {

        // A null response leaves every field and the cached shopId and logo as they were.
        if (shopDetailInfo != null) {
            shopId = shopDetailInfo.getShopId();
            // The image is shown only once data arrives, and the logo is cached for the picture
            // screen before it loads.
            ivStoreBg.setVisibility(View.VISIBLE);
            logo = shopDetailInfo.getLogo();
            Glide.with(this).load(shopDetailInfo.getLogo()).into(ivStoreBg);
            // Appends a unit suffix to the count, so an image count of 5 displays as "5" followed
            // by that suffix.
            tvPictureSize.setText(shopDetailInfo.getImageCount() + "张");
            etStoreName.setText(shopDetailInfo.getShopName());
            tvLocation.setText(shopDetailInfo.getAdress());
            tvLocation.setTextColor(getResources().getColor(R.color.color333));
            etServicePhone.setText(shopDetailInfo.getServiceMobile());
            unifiedCode.setText(shopDetailInfo.getCompanyCode());
            serviceTypeTv.setText(shopDetailInfo.getServiceTypeValue());
            etCompanyName.setText(shopDetailInfo.getCompanyName());
            String serviceType = shopDetailInfo.getServiceType();
            // Only the exact string "1" selects the first label. Any other value, null included,
            // shows the second.
            tvChainStore.setText("1".equals(serviceType) ? "连锁店" : "加盟店");
            etStoreIntro.setText(shopDetailInfo.getShopDesc());
        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_store_bg) {
            Bundle bundle = new Bundle();
            // The cached values may still be null if no response has arrived yet. The Bundle then
            // carries nulls.
            bundle.putString("shopId", shopId);
            bundle.putString("logo", logo);

            SkipUtils.startActivityParams(this, StorePictureActivity.class, bundle, false);
        }
    }

    /**
     * Builds a one-wheel picker that writes the chosen item's text into serviceTypeTv. setPicker
     * binds serviceTypeItems when it is called, so the list must already be filled.
     */
    private void initOptionPicker() {
        serviceTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Only the first wheel is used. options1 is the row index in serviceTypeItems.
                String tx = serviceTypeItems.get(options1).getPickerViewText();
                serviceTypeTv.setText(tx);
            }
        }).
                setTitleText("")
                .setContentTextSize(16)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDividerColor(getResources().getColor(R.color.color_divider_line))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorWhite))
                .setTitleColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.colorGray))
                .setSubmitColor(getResources().getColor(R.color.color333))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0F)
                .build();
        serviceTypeOptions.setPicker(serviceTypeItems);

    }

    private void initOptionData() {
        // Each item's first argument equals its list position, so a wheel index of 2 picks the
        // item built with 2.
        serviceTypeItems.add(new CodeBean(0, "餐饮", "01"));
        serviceTypeItems.add(new CodeBean(1, "住宿", "02"));
        serviceTypeItems.add(new CodeBean(2, "洗浴", "03"));
        serviceTypeItems.add(new CodeBean(3, "健身", "04"));
    }


}
