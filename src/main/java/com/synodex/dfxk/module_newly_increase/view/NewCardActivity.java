/*
 * Collects the fields for a new membership card, checks them, and hands them to NewCardPresenter
 * to save, optionally followed by a put-away (上架) request. Three option pickers drive shared
 * state: the service type can narrow the card-type list, and the card type and discount type
 * decide which input rows are visible and which fields validateContent demands. A card template
 * and a validity period are chosen in other screens started for a result. onActivityResult stores
 * the template id and URL, and reads the period choices back from PreferenceHelper into fields. On
 * save, initGoods, initGoodsValidRules and initGoodsShop turn that state into three maps, and the
 * presenter's callbacks saveResult and putAway decide when the screen finishes.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.synodex.dfxk.module_newly_increase.contract.NewCardContract;
import com.synodex.dfxk.module_newly_increase.presenter.NewCardPresenter;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.ConvertUtil;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.widget.DecimalInputTextWatcher;
import com.synodex.dfxk.widget.pickerview.bean.CodeBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class NewCardActivity extends MVPBaseActivity<NewCardPresenter> implements NewCardContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.ll_card_type)
    LinearLayout llCardType;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.ll_period)
    LinearLayout llPeriod;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;

    @BindView(R.id.tv_co_branded_card_name)
    TextView tvCoBrandedCardName;
    @BindView(R.id.tv_co_branded_card_num)
    TextView tvCoBrandedCardNum;
    @BindView(R.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.et_card_price)
    EditText etCardPrice;
    @BindView(R.id.et_original_price)
    EditText etOriginalPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_put_away)
    TextView tvPutAway;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R.id.fl_card)
    FrameLayout flCard;
    @BindView(R.id.ll_consume_num)
    LinearLayout llConsumeNum;
    @BindView(R.id.et_consume_num)
    EditText etConsumeNum;
    @BindView(R.id.ll_store_value_show)
    LinearLayout llStoreValueShow;
    @BindView(R.id.et_stored_value)
    EditText etStoredValue;
    @BindView(R.id.et_give_amount)
    EditText etGiveAmount;
    @BindView(R.id.ll_discount_type)
    LinearLayout llDiscountType;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_give_amount)
    LinearLayout llGiveAmount;
    @BindView(R.id.et_card_intro)
    EditText etCardIntro;
    @BindView(R.id.view_consume_sum)
    View viewConsumeSum;
    @BindView(R.id.ll_stored_value)
    LinearLayout llStoredValue;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_service_type)
    LinearLayout llServiceType;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.ll_usable_store)
    LinearLayout llUsableStore;
    @BindView(R.id.tv_usable_store)
    TextView tvUsableStore;
    @BindView(R.id.tv_usable_surplus_amount)
    TextView tvUsableSurplusAmount;

    /**
     * Request codes that tag the screens started from onViewClicked; onActivityResult switches on
     * them to know which result arrived.
     */
    private static final int CARD_TEMPLATE_REQUEST_CODE = 100;
    private static final int REQUEST_CODE_PERIOD_SET = 101;
    private static final int REQUEST_CODE_USABLE_STORE = 102;
    //新增会员卡
    private String dateEnd;
    /**
     * dateEnd and dateStart are filled only by getPeriodInfo, from the 固定截止日 end date and from
     * start-date rule 3, and are sent as validEndDate and takeEffectStartDate.
     */
    private String dateStart;
    //卡类型
    private String typeCode;
    /**
     * Backing lists for the three pickers; each entry's code is what typeCode, discountCode or
     * serviceCode is set to on selection. The listeners read these lists by the chosen index, so
     * the service-type listener's edits to cardTypeItems change what a later card-type choice
     * resolves to.
     */
    private ArrayList<CodeBean> cardTypeItems = new ArrayList<>();
    private ArrayList<CodeBean> serviceTypeItems = new ArrayList<>();
    private ArrayList<CodeBean> discountTypeItems = new ArrayList<>();
    private String serviceCode;
    /**
     * Validity settings copied out of PreferenceHelper by getPeriodInfo after the period screen
     * returns; they stay null until then and feed initGoodsValidRules.
     */
    private String periodType;
    private String startDateRules;
    private String waitDays;
    private String howDays;
    private String howMonths;
    private OptionsPickerView cardTypeOptions;
    private OptionsPickerView serviceTypeOptions;
    private OptionsPickerView discountTypeOptions;
    //上传
    private String logoId;
    /**
     * logoUrl starts empty, so validateContent refuses to save until a template result sets it; it
     * becomes null when the card type changes after a template was chosen, which TextUtils.isEmpty
     * treats the same way.
     */
    private String logoUrl = "";
    /**
     * Codes sent as validType and validUnit: periodTypeCode is 1, 2 or 3 for fixed length, fixed
     * end date and permanent, and periodUnitCode is 1 for days or 2 for months; howPeriod holds
     * the matching count.
     */
    private String periodTypeCode;
    private String periodUnitCode;
    private String howPeriod;
    private boolean radioCheckFour;
    private boolean radioCheckFive;
    /**
     * Set to "1" by save or "2" by put-away just before the presenter call, and read in saveResult
     * to choose between finishing and following up with putAway.
     */
    private String action;

    /**
     * Shared by the four money fields: NumberKeyListener drops any typed character other than
     * digits and '.', and the phone input type asks the system for a phone-style keypad.
     */
    KeyListener keyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'};
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_PHONE;
        }

    };
    //优惠类型
    private String discountCode;
    /**
     * Card type at the moment a template was last chosen; it is empty until the first template
     * result, so a type change before that has no template to clear.
     */
    private String oldCardType;

    @Override
    protected NewCardPresenter createPresenter() {
        return new NewCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_card;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("新增会员卡");
        // Starts in the stored-value layout, matching the typeCode "1" default set in
        // initOptionPicker.
        llStoreValueShow.setVisibility(View.VISIBLE);
        llConsumeNum.setVisibility(View.GONE);
        viewConsumeSum.setVisibility(View.GONE);
        // Matches the first discount entry, 赠送储值, so validation asks for a give amount until the
        // discount picker changes it.
        discountCode = "1";
        // initOptionData must run before initOptionPicker, since each picker is handed its list
        // through setPicker as it is built.
        initOptionData();
        initOptionPicker();
        initListener();
        initTestData();
    }

    private void initListener() {
        // Each money field gets both the character filter and a decimal watcher; the discount
        // field gets only a watcher, with its own limits.
        etStoredValue.setKeyListener(keyListener);
        etGiveAmount.setKeyListener(keyListener);
        etCardPrice.setKeyListener(keyListener);
        etOriginalPrice.setKeyListener(keyListener);
        //小数点后位数限定
        etDiscount.addTextChangedListener(new DecimalInputTextWatcher(etDiscount,2,  1,true));
        etStoredValue.addTextChangedListener(new DecimalInputTextWatcher(etStoredValue, 7,2,false));
        etGiveAmount.addTextChangedListener(new DecimalInputTextWatcher(etGiveAmount, 7,2,false));
        etCardPrice.addTextChangedListener(new DecimalInputTextWatcher(etCardPrice, 7,2,false));
        etOriginalPrice.addTextChangedListener(new DecimalInputTextWatcher(etOriginalPrice, 7,2,false));
        etCardIntro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the intro text has more lines than maxLines, the parent is told not to
                // intercept touches so a drag scrolls the text; the block is lifted again on
                // ACTION_UP. Returning false leaves normal EditText handling, such as cursor
                // placement, in place.
                if (v.getId() == R.id.et_card_intro &&
                        canVerticalScroll(etCardIntro)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    //离开（1）时
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    // 行数超过最大行数时可纵向滚动
    private boolean canVerticalScroll(EditText etCardIntro) {
        // True only when the laid-out lines exceed maxLines; for example, 8 lines with maxLines 5
        // gives true, and 5 lines gives false.
        int lineCount = etCardIntro.getLineCount();
        int maxLines = etCardIntro.getMaxLines();
        return lineCount > maxLines;
    }

    private void initTestData() {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("qwe", "543");
        params.put("rte", "543");
        params.put("fdsf", "543");
        params.put("hgfh", "543");
        HCNetHelper builder = new HCNetHelper();
        builder.setParams("asdf", params).setParams("a", "3")
                .getJsonParams();
    }

    private void initOptionData() {
        // The card type codes here are "1" and "3", the values validateContent switches on; the
        // service-type listener rebuilds this list with the same entries.
        cardTypeItems.add(new CodeBean(0, "储值类", "1"));
        cardTypeItems.add(new CodeBean(2, "次数类", "3"));
        discountTypeItems.add(new CodeBean(0, "赠送储值", "1"));
        discountTypeItems.add(new CodeBean(1, "消费折扣", "2"));
        serviceTypeItems.add(new CodeBean(0, "本地服务", "1"));
        serviceTypeItems.add(new CodeBean(1, "电商服务", "2"));
    }

    /**
     * Used by both the card-type and service-type listeners; clearing the give amount and discount
     * keeps stored-value inputs out of initGoods for a count card.
     */
    private void switchToCountCard() {
        llStoreValueShow.setVisibility(View.GONE);
        llConsumeNum.setVisibility(View.VISIBLE);
        viewConsumeSum.setVisibility(View.VISIBLE);
        etGiveAmount.setText("");
        etDiscount.setText("");
    }

    private void initOptionPicker() {
        // These defaults match the first entries of cardTypeItems and serviceTypeItems, which
        // setSelectOptions(0) also preselects.
        typeCode = "1";
        serviceCode = "1";
        //会员卡类型来源
        cardTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardTypeItems.get(options1).getPickerViewText();
                tvCardType.setText(tx);
                typeCode = cardTypeItems.get(options1).getCode();
                //判断卡类型如果不是第一次且更换了，那么重新选择模板
                if (!TextUtils.isEmpty(oldCardType) && !oldCardType.equals(typeCode)) {
                    // If a template was already chosen for a different type, it is dropped: ivCard
                    // hides, the camera row shows again and logoUrl becomes null, so
                    // validateContent blocks saving until a template is picked for this type.
                    ivCard.setVisibility(View.GONE);
                    llCamera.setVisibility(View.VISIBLE);
                    logoId = null;
                    logoUrl = null;
                }
                // Branches on the label rather than the code; switching to 储值类 clears the consume
                // count so it is not sent by initGoods.
                switch (tx) {
                    case "储值类":
                        //储值类
                        llStoreValueShow.setVisibility(View.VISIBLE);
                        llConsumeNum.setVisibility(View.GONE);
                        viewConsumeSum.setVisibility(View.GONE);
                        etConsumeNum.setText("");
                        break;
                    case "时长类":
                        //时长类
                        llStoreValueShow.setVisibility(View.GONE);
                        llConsumeNum.setVisibility(View.GONE);
                        viewConsumeSum.setVisibility(View.GONE);
                        break;
                    case "次数类":
                        //次数类
                        switchToCountCard();
                        break;
                }
            }
        })
                .setTitleText("")
                .setContentTextSize(16)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0F)
                .build();

        cardTypeOptions.setPicker(cardTypeItems);//一级选择器

        //优惠类型
        discountTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = discountTypeItems.get(options1).getPickerViewText();
                tvDiscountType.setText(tx);
                discountCode = discountTypeItems.get(options1).getCode();
                // Only the row for the chosen discount is shown; the hidden field keeps any text,
                // and initGoods still sends both discountAmount and discount.
                switch (tx) {
                    case "赠送储值":
                        llGiveAmount.setVisibility(View.VISIBLE);
                        llDiscount.setVisibility(View.GONE);
                        break;
                    case "消费折扣":
                        llGiveAmount.setVisibility(View.GONE);
                        llDiscount.setVisibility(View.VISIBLE);
                        break;
                }
            }
        })
                .setTitleText("")
                .setContentTextSize(16)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0F)
                .build();
        discountTypeOptions.setPicker(discountTypeItems);//一级选择器

        //服务类型
        serviceTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = serviceTypeItems.get(options1).getPickerViewText();
                tvServiceType.setText(tx);
                serviceCode = serviceTypeItems.get(options1).getCode();
                switch (tx) {
                    case "电商服务":
                        // 电商服务 allows only the count card: the list is cut to 次数类 and typeCode is
                        // forced to "3" without opening the card-type picker, and then the same
                        // template check as in the card-type listener runs.
                        cardTypeItems.clear();
                        cardTypeItems.add(new CodeBean(2, "次数类", "3"));
                        tvCardType.setText("次数类");
                        typeCode = "3";
                        //卡类型更换了，那么重新选择模板
                        if (!TextUtils.isEmpty(oldCardType) && !oldCardType.equals(typeCode)) {
                            ivCard.setVisibility(View.GONE);
                            llCamera.setVisibility(View.VISIBLE);
                            logoId = null;
                            logoUrl = null;
                        }
                        switchToCountCard();
                        break;
                    case "本地服务":
                        // 本地服务 restores both card types but leaves typeCode, the label and the
                        // visible rows as they were.
                        cardTypeItems.clear();
                        cardTypeItems.add(new CodeBean(0, "储值类", "1"));
                        cardTypeItems.add(new CodeBean(2, "次数类", "3"));
                        break;
                }
            }
        })
                .setTitleText("")
                .setContentTextSize(16)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0F)
                .build();
        serviceTypeOptions.setPicker(serviceTypeItems);//一级选择器
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_put_away, R.id.iv_card, R.id.ll_camera,
            R.id.iv_tips, R.id.ll_card_type,R.id.ll_discount_type,R.id.ll_service_type,
            R.id.ll_period,R.id.ll_usable_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //卡模板
            case R.id.iv_card: {
                // Tapping the shown template also passes the current logoId, while ll_camera below
                // sends only the card type; both return through CARD_TEMPLATE_REQUEST_CODE.
                Bundle bundle = new Bundle();
                bundle.putString("card_type", typeCode);
                bundle.putString("card_template_logo_id", logoId);
                SkipUtils.startActivityResult(this, CardTemplateActivity.class, CARD_TEMPLATE_REQUEST_CODE, bundle);
                break;
            }
            case R.id.ll_camera: {
                Bundle bundle = new Bundle();
                bundle.putString("card_type", typeCode);
                SkipUtils.startActivityResult(this, CardTemplateActivity.class, CARD_TEMPLATE_REQUEST_CODE, bundle);
                break;
            }
            case R.id.iv_tips:
                showTipDialog();
                break;
            case R.id.ll_card_type:
                // The pickers are built in initData, so the null branch only logs.
                if (cardTypeOptions != null) {
                    cardTypeOptions.show();
                } else {
                    ALog.eTag(NewCardActivity.class + "", "会员卡类型选择器打开失败");
                }
                break;
            case R.id.ll_discount_type:
                if (discountTypeOptions != null) {
                    discountTypeOptions.show();
                } else {
                    ALog.eTag(NewCardActivity.class + "", "优惠类型选择器打开失败");
                }
                break;
            case R.id.ll_service_type:
                if (serviceTypeOptions != null) {
                    serviceTypeOptions.show();
                } else {
                    ALog.eTag(NewCardActivity.class + "", "服务类型选择器打开失败");
                }
                break;
            case R.id.ll_period://有效期

                // The period screen gets the current 已设置/未设置 label and lockPeriod false; its
                // result is read back from PreferenceHelper, not from the returned intent.
                Bundle period = new Bundle();
                period.putString("periodStatus", tvPeriod.getText().toString());
                period.putBoolean("lockPeriod", false);

                SkipUtils.startActivityResult(this, NewPeriodActivity.class, REQUEST_CODE_PERIOD_SET, period);
                break;
            case R.id.ll_usable_store:
                SkipUtils.startActivityResultNoParam(this, UsableStoreActivity.class, REQUEST_CODE_USABLE_STORE);
                break;
            case R.id.tv_save:
                // validateContent runs first; action is set before the call so saveResult, invoked
                // later by the presenter, knows which button started it.
                if (validateContent()) {
                    action = "1";
                    mPresenter.saveNewCard(initGoods(),initGoodsValidRules(), initGoodsShop());
                }
                break;
            case R.id.tv_put_away:
                if (validateContent()) {
                    action = "2";// 2:会员卡上架
                    mPresenter.saveNewCard(initGoods(),initGoodsValidRules(), initGoodsShop());
                }
                break;
        }
    }

    private Dialog dialog;
    private View inflate;

    private void showTipDialog() {
        // A new Dialog and view are built on every tap; setCancelable(false) means only the cancel
        // icon closes it.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //获取自定义布局文件dialog_new_card_tip.xml的视图
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_new_card_tip, null);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_rule_one = inflate.findViewById(R.id.tv_rule_one);
        TextView tv_rule_two = inflate.findViewById(R.id.tv_rule_two);

        tv_rule_one.setText("1. 赠送金额：充值一定金额后赠送的金额；\n" +
                "2. 会员卡价格：用户购买会员卡所需支付的金额；\n" +
                "3. 消费折扣：用户使用会员卡消费时享受的折扣比例；");
        tv_rule_two.setText("1. 如要创建一个<充1000送200>会员卡，则赠送金额为200元，会员卡价格为1000元。\n" +
                "2. 如要创建一个<充1000享受8折优惠>会员卡，则消费折扣为8折，会员卡价格为1000元。");


        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // 将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        // 窗口的大小
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Display d = getWindowManager().getDefaultDisplay();
        // With centered gravity, y moves the window 20 px from the center, and the width is 80% of
        // the display width, e.g. 864 px on a 1080 px screen.
        layoutParams.y = 20;
        layoutParams.width = (int)(d.getWidth() * .8); // 宽度为屏幕的80%
        // 生效
        dialogWindow.setAttributes(layoutParams);

        dialog.show();
    }

    //检查输入正确性
    private boolean validateContent() {
        // Checks run in a fixed order and stop at the first failure with a toast: template, name,
        // type-specific field, price, period, then original price.
        if (TextUtils.isEmpty(logoUrl)) {
            ToastUtils.show(this, "请选择会员卡模板");
            return false;
        }
        if (TextUtils.isEmpty(etCardName.getText().toString().trim())) {
            ToastUtils.show(this, "请输入会员卡名称");
            return false;
        }

        // typeCode is given "1" in initOptionPicker before any button can be tapped, and later
        // takes only the codes of the card-type entries.
        switch (typeCode) {
            case "1":
                //储值类
                if ("1".equals(discountCode)) {
                    //赠送储值
                    if (TextUtils.isEmpty(etGiveAmount.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入赠送金额");
                        return false;
                    }
                } else if ("2".equals(discountCode)) {//消费折扣
                    if (TextUtils.isEmpty(etDiscount.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入折扣比例");
                        return false;
                    }
                }
                break;
            case "3"://次数类
                if (TextUtils.isEmpty(etConsumeNum.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入消费次数");
                    return false;
                }
                break;
            case "2":
                //时长类
                break;
        }

        if (TextUtils.isEmpty(etCardPrice.getText().toString().trim())) {
            ToastUtils.show(this, "请输入会员卡价格");
            return false;
        }
        //有效期判断
        if ("未设置".equals(tvPeriod.getText().toString())) {
            ToastUtils.show(this, "请设置有效期");
            return false;
        }
        // The original price is optional; when given, it must not be below the card price. Both
        // are parsed as double and wrapped in BigDecimal, so original 80 with price 100 compares
        // as -1 and is rejected, while 100 and 100 give 0 and pass. The card price is already
        // known to be non-empty here.
        if (!TextUtils.isEmpty(etOriginalPrice.getText().toString().trim())) {
            double o = Double.valueOf(etOriginalPrice.getText().toString().trim());
            double p = Double.valueOf(etCardPrice.getText().toString().trim());
            BigDecimal bdo = new BigDecimal(o);
            BigDecimal bdp = new BigDecimal(p);
            if (bdo.compareTo(bdp) == -1) {
                ToastUtils.show(this, "原价必须大于等于会员卡价格");
                return false;
            }
        }
        return true;
    }

    private Map<String, Object> initGoodsShop() {
        Map<String, Object> goodsShop = new HashMap<>();
        goodsShop.put("shopId", AppAccount.getInstance().getShopId());
        return goodsShop;
    }

    /**
     * Copies the period fields as they stand; keys for options not chosen carry null or a value
     * from an earlier result, since getPeriodInfo only assigns and never clears.
     */
    private Map<String, Object> initGoodsValidRules() {
        Map<String, Object> initGoodsValidRules = new HashMap<>();
        initGoodsValidRules.put("validType", periodTypeCode);
        initGoodsValidRules.put("validNum", howPeriod);
        initGoodsValidRules.put("validUnit", periodUnitCode);
        initGoodsValidRules.put("validEndDate", dateEnd);
        initGoodsValidRules.put("takeEffectType", startDateRules);
        initGoodsValidRules.put("takeEffectDay", waitDays);
        initGoodsValidRules.put("takeEffectStartDate", dateStart);
        return initGoodsValidRules;
    }

    /**
     * Builds the main card map from the live field text; fields of hidden rows are still sent,
     * which is why the type switches clear them.
     */
    private Map<String, Object> initGoods() {
        Map<String, Object> goods = new HashMap<>();
        goods.put("logoId", logoId);
        goods.put("serviceType", serviceCode);
        goods.put("shopId", AppAccount.getInstance().getShopId());
        goods.put("goodsName", etCardName.getText().toString().trim());
        goods.put("type", typeCode);
        goods.put("amount", "");
        goods.put("discountType", discountCode);
        goods.put("discountAmount", etGiveAmount.getText().toString().trim());
        // The discount is entered in 折 and sent as a fraction: 8.5 typed becomes 0.85 after
        // dividing by 10.
        double discount = ConvertUtil.div(ConvertUtil.convertToDouble(etDiscount.getText().toString().trim(), 0.0), 10.0);
        goods.put("discount", ConvertUtil.convertDoubleToString(discount));
        goods.put("vipAmount", etCardPrice.getText().toString().trim());
        goods.put("orgAmount", etOriginalPrice.getText().toString().trim());
        goods.put("transferType", "");
        goods.put("returnType", "");
        goods.put("details", etCardIntro.getText().toString().trim());

        goods.put("id", "");

        goods.put("count", etConsumeNum.getText().toString().trim());//次数
        return goods;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CARD_TEMPLATE_REQUEST_CODE:
                //选择会员卡模板
                if (resultCode == RESULT_OK) {
                    logoId = data.getStringExtra("card_template_logo_id");
                    logoUrl = data.getStringExtra("card_template_logo_url");
                    llCamera.setVisibility(View.GONE);
                    ivCard.setVisibility(View.VISIBLE);
                    showTemplate();
                    oldCardType = typeCode;
                }
                break;
            case REQUEST_CODE_PERIOD_SET://有效期
                if (resultCode == RESULT_OK) {
                    // The period choices come back through shared preferences; an empty
                    // period_type after RESULT_OK marks the period as 未设置, which validateContent
                    // rejects.
                    periodType = PreferenceHelper.getString(this, "period_type", null);
                    if (!TextUtils.isEmpty(periodType)) {
                        getPeriodInfo(periodType);
                        tvPeriod.setText("已设置");
                    } else {
                        tvPeriod.setText("未设置");
                    }
                }
                break;
        }
    }

    /**
     * Reads the start rule and the validity details from PreferenceHelper into fields. The radio
     * flags are tested in order, so if more than one were stored true the first wins, and if none
     * is true startDateRules keeps its previous value.
     */
    private void getPeriodInfo(String peroidType) {
        boolean radioCheckOne = PreferenceHelper.getBoolean(this, "radio_check_one", false);
        boolean radioCheckTwo = PreferenceHelper.getBoolean(this, "radio_check_two", false);
        boolean radioCheckThree = PreferenceHelper.getBoolean(this, "radio_check_three", false);

        //起效日期
        if (radioCheckOne) {
            startDateRules = "1";//办理后生效
        } else if (radioCheckTwo) {
            startDateRules = "2";
            waitDays = PreferenceHelper.getString(this, "period_wait_days", "");
        } else if (radioCheckThree) {
            startDateRules = "3";
            dateStart = PreferenceHelper.getString(this, "date_setting", "");
        }

        // Only the branch for the given label assigns; 永久有效 sets just periodTypeCode, leaving
        // howPeriod, periodUnitCode and dateEnd from any earlier call.
        switch (peroidType) {
            case "固定时长":
                periodTypeCode = "1";//固定时长
                radioCheckFour = PreferenceHelper.getBoolean(this, "radio_check_four", false);
                radioCheckFive = PreferenceHelper.getBoolean(this, "radio_check_five", false);
                if (radioCheckFour) {
                    howDays = PreferenceHelper.getString(this, "how_days", "");
                    // howPeriod is read from the same key as the unit-specific field, so it
                    // carries the count for whichever unit was chosen.
                    howPeriod = PreferenceHelper.getString(this, "how_days", "");
                    periodUnitCode = "1";//天
                } else if (radioCheckFive) {
                    howMonths = PreferenceHelper.getString(this, "how_months", "");
                    howPeriod = PreferenceHelper.getString(this, "how_months", "");
                    periodUnitCode = "2";//月
                }
                break;
            case "固定截止日":
                periodTypeCode = "2";//固定有效期
                dateEnd = PreferenceHelper.getString(this, "period_end", "");
                break;
            case "永久有效":
                periodTypeCode = "3";//永久有效

                break;
        }
    }

    private void showTemplate() {
        // Skipped when the template result had no URL, which leaves the previous image in ivCard.
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(this).load(logoUrl).into(ivCard);
        }
    }

    @Override
    public void saveResult(String result) {
        // For a plain save (action "1"), the result body is ignored and the screen closes with
        // RESULT_OK. For put-away, the body must be JSON with a non-empty id, which goes to
        // presenter.putAway with status "1". If the id is missing or parsing fails, only the stack
        // trace is printed and the screen stays open.
        if ("1".equals(action)) {
            ToastUtils.show(this,"保存成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            //会员卡上架（这里需要保存后立即调用上架接口，所以当时需要用到返回的id）
            try {
                JSONObject jsonResult = new JSONObject(result);
                if (jsonResult.has("id")) {
                    String cardId = jsonResult.getString("id");
                    if (!TextUtils.isEmpty(cardId)) {
                        String goodsStatus = "1";//1 上架
                        mPresenter.putAway(goodsStatus, cardId);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void putAway() {
        // Called back after the put-away request; it finishes with RESULT_OK just as a plain save
        // does.
        ToastUtils.show(this,"已提交上架，等待审核");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showPro(int resId) {
        showProgress(resId);
    }

    @Override
    public void dissPro() {
        dismissProgress();
    }
}
