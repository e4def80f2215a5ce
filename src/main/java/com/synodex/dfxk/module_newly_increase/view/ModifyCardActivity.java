/*
 * Edits an existing member-card product. On start it builds three option pickers and asks the
 * presenter for the card's details, which come back through showGoodsDeatil. That method fills the
 * form, sets row visibility by card type and picks editable or read-only mode from the goods
 * status. Picker callbacks and returned screens (card template, validity period) keep a set of
 * code fields in step with the form. Period settings pass through PreferenceHelper keys, which
 * setData writes and getPeriodInfo reads back. Save and put-away both validate, then send three
 * maps to saveNewCard; saveResult then finishes the screen or lists the saved id.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.annotation.SuppressLint;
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
import com.synodex.dfxk.module_newly_increase.contract.ModifyCardContract;
import com.synodex.dfxk.module_newly_increase.model.bean.CardBaseInfo;
import com.synodex.dfxk.module_newly_increase.model.bean.MemberCardBaseInfo;
import com.synodex.dfxk.module_newly_increase.model.bean.PeriodRule;
import com.synodex.dfxk.module_newly_increase.presenter.ModifyCardPresenter;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class ModifyCardActivity extends MVPBaseActivity<ModifyCardPresenter> implements ModifyCardContract.View {

        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.ll_return)
        LinearLayout llReturn;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_save)
        TextView tvSave;
        /**
         * ivCard and llCamera are shown one at a time: the image once a template exists, the
         * camera prompt when none is chosen or a card-type change has cleared it.
         */
        @BindView(R.id.iv_card)
        ImageView ivCard;
        @BindView(R.id.ll_camera)
        LinearLayout llCamera;
        @BindView(R.id.fl_card)
        FrameLayout flCard;
        @BindView(R.id.et_card_name)
        EditText etCardName;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.ll_service_type)
        LinearLayout llServiceType;
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;
        @BindView(R.id.et_store_value)
        EditText etStoredValue;
        /**
         * Wraps the rows that only stored-value cards use; showGoodsDeatil and the pickers hide it
         * for duration and count cards.
         */
        @BindView(R.id.ll_store_value_show)
        LinearLayout llStoreValueShow;
        @BindView(R.id.tv_discount_type)
        TextView tvDiscountType;
        @BindView(R.id.et_give_amount)
        EditText etGiveAmount;
        @BindView(R.id.et_discount)
        EditText etDiscount;
        /**
         * Shown together with viewConsumeSum only for count cards.
         */
        @BindView(R.id.ll_consume_num)
        LinearLayout llConsumeNum;
        @BindView(R.id.view_consume_sum)
        View viewConsumeSum;
        @BindView(R.id.et_consume_num)
        EditText etConsumeNum;
        @BindView(R.id.et_card_price)
        EditText etCardPrice;
        @BindView(R.id.et_original_price)
        EditText etOriginalPrice;
        /**
         * Shows the store count from the loaded detail as a number followed by 家; a null or empty
         * list leaves the layout's text in place.
         */
        @BindView(R.id.tv_usable_store)
        TextView tvUsableStore;
        @BindView(R.id.tv_usable_surplus_amount)
        TextView tvUsableSurplusAmount;
        @BindView(R.id.ll_card_type)
        LinearLayout llCardType;
        @BindView(R.id.ll_discount_type)
        LinearLayout llDiscountType;
        @BindView(R.id.ll_store_value)
        LinearLayout llStoredValue;
        @BindView(R.id.ll_usable_store)
        LinearLayout llUsableStore;
        @BindView(R.id.ll_transfer)
        LinearLayout llTransfer;
        @BindView(R.id.tv_transfer)
        TextView tvTransfer;
        @BindView(R.id.et_card_intro)
        EditText etCardIntro;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.ll_period)
        LinearLayout llPeriod;
        /**
         * Its text doubles as state: validateContent rejects the form while it reads 未设置, and it
         * changes to 已设置 when the loaded detail has a validity type or the period screen returns a
         * stored period type.
         */
        @BindView(R.id.tv_period)
        TextView tvPeriod;
        /**
         * Hidden by showGoodsDeatil in read-only mode and made visible again for editable
         * statuses.
         */
        @BindView(R.id.ll_action)
        LinearLayout llAction;
        @BindView(R.id.tv_put_away)
        TextView tvPutAway;
        /**
         * For stored-value cards only one of this row and llDiscount is visible, matching the
         * discount code that validateContent checks.
         */
        @BindView(R.id.ll_give_amount)
        LinearLayout llGiveAmount;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.iv_tips)
        ImageView ivTips;
        @BindView(R.id.tv_return)
        TextView tvReturn;
        @BindView(R.id.tv_co_branded_card_name)
        TextView tvCoBrandedCardName;
        @BindView(R.id.tv_co_branded_card_num)
        TextView tvCoBrandedCardNum;

        /**
         * Sent as logoId by initGoods and handed to the template screen when the card image is
         * tapped; set to null when the card type moves away from the template's type.
         */
        private String logoId;
        /**
         * Starts empty so validateContent asks for a template until the loaded detail has a
         * non-empty URL or the template screen returns one; null after a type change, which
         * TextUtils.isEmpty also treats as missing.
         */
        private String logoUrl = "";

        // 卡类型
        private String typeCode;
        // 优惠类型
        private String discountCode;
        // 服务类型
        private String serviceCode;
        /**
         * Raw service type from the loaded detail; serviceCode, which initGoods sends, starts as a
         * copy and is afterwards changed only by the service-type picker.
         */
        private String serviceType;

        /**
         * Passed to SkipUtils when a child screen starts and matched in onActivityResult to tell
         * returning screens apart.
         */
        private static final int CARD_TEMPLATE_REQUEST_CODE = 100;
        private static final int REQUEST_CODE_PERIOD_SET = 101;
        private static final int REQUEST_CODE_USABLE_STORE = 102;

        // 会员卡类型选择器
        private OptionsPickerView cardTypeOptions;
        /**
         * The service-type callback clears and refills this same list object, which is the one
         * given to the card-type picker in setPicker.
         */
        private ArrayList<CodeBean> cardTypeItems = new ArrayList<CodeBean>();
        // 优惠类型选择器
        private OptionsPickerView discountTypeOptions;
        private ArrayList<CodeBean> discountTypeItems = new ArrayList<CodeBean>();
        // 服务类型选择器
        private OptionsPickerView serviceTypeOptions;
        private ArrayList<CodeBean> serviceTypeItems = new ArrayList<CodeBean>();
        // 会员卡期限参数
        private String periodTypeCode;
        /**
         * The validity fields here are sent verbatim by initGoodsValidRules. showGoodsDeatil fills
         * them from the server; getPeriodInfo later overwrites only those of the branch the stored
         * preferences select, so values from other branches remain and are sent as well.
         */
        private String howPeriod;
        private String periodUnitCode;
        private String dateEnd;
        private String startDateRules;
        private String waitDays;
        private String dateStart;

        /**
         * Read back from preferences in getPeriodInfo, where the day flag wins if both are true;
         * like howDays and howMonths they are not sent, because howPeriod carries the number.
         */
        private boolean radioCheckFour;
        private boolean radioCheckFive;
        private String howDays;
        private String howMonths;
        private String periodType;
        /**
         * Echoed back as id by initGoods; stays empty until showGoodsDeatil copies the goods id
         * from the detail.
         */
        private String id = "";

        /**
         * Comes from the launching bundle and stays empty when there is none; showGoodsDeatil uses
         * it to choose editable or read-only mode.
         */
        private String goodsStatus = "";
        // 操作类型：1 保存 2 上架
        private String action;
        /**
         * Passed to the period screen under lockPeriod; showGoodsDeatil sets it to true in
         * read-only mode.
         */
        private boolean lockPeriod = false;

        /**
         * Card type the current template belongs to. It is set when a template returns or the
         * detail loads, and the card-type callback compares against it.
         */
        private String oldCardType;
        /**
         * Replaced on every tip-icon tap; the close listener dismisses whichever dialog this field
         * holds when it runs.
         */
        private Dialog dialog;
        private View inflate;

        // 多输入框并存，滑动问题
        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void initData() {
                StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
                tvTitle.setText("修改会员卡");
                // Without a bundle this stays empty and the detail request is made with an empty
                // id.
                String goodsId = "";
                if (getIntent().hasExtra("bundle")) {
                        Bundle bundle = getIntent().getBundleExtra("bundle");
                        // 商品ID
                        goodsId = bundle.getString("goodsId");
                        // 商品状态
                        goodsStatus = bundle.getString("goodsStatus");
                }

                // The lists must be filled before initOptionPicker hands them to the pickers.
                // Defaults set there, such as typeCode "1", are later replaced by showGoodsDeatil
                // when the detail arrives.
                initOptionData();
                initOptionPicker();
                mPresenter.getGoodsDeatil(goodsId);

                initListener();
        }

        private void initListener() {
                // 限制EditText输入数值位数，以及特殊字符
                // 小数点前面输入EditText输入数字一部位数
                etStoredValue.setKeyListener(keyListener);
                // The shared listener accepts only digits and the dot, so minus signs and letters
                // cannot be typed into the four money fields; the discount field gets only a
                // watcher, and the consume-count field gets neither.
                etGiveAmount.setKeyListener(keyListener);
                etCardPrice.setKeyListener(keyListener);
                etOriginalPrice.setKeyListener(keyListener);
                // 限制 EditText 折扣、储值金额、赠送金额 的输入位数，过滤特殊字符
                etDiscount.addTextChangedListener(new DecimalInputTextWatcher(etDiscount,2,1,true));
                etStoredValue.addTextChangedListener(new DecimalInputTextWatcher(etStoredValue,7,2,false));
                etGiveAmount.addTextChangedListener(new DecimalInputTextWatcher(etGiveAmount,7,2,false));
                etCardPrice.addTextChangedListener(new DecimalInputTextWatcher(etCardPrice,7,2,false));
                etOriginalPrice.addTextChangedListener(new DecimalInputTextWatcher(etOriginalPrice,7,2,false));

                // Lets the intro box scroll its own text inside a parent that would otherwise take
                // the drag: while the text overflows, the parent is told not to intercept, and
                // interception is restored on finger up.
                etCardIntro.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                                if (v.getId() == R.id.et_card_intro) {
                                        // 解决卡介绍滑动问题
                                        if (canVerticalScroll(etCardIntro)) {
                                                // Requested on every event of the gesture, starting
                                                // with the first down, so the parent never begins
                                                // intercepting partway through a drag.
                                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                                        v.getParent().requestDisallowInterceptTouchEvent(false);
                                                }
                                        }
                                }
                                // Returning false leaves the event to the EditText itself, which
                                // performs the scrolling and cursor handling.
                                return false;
                        }
                });
        }

        /**
         * 判断是否能垂直滚动
         *
         * @param editText editText
         * @return true 能滚动；false 不能滚动
         */
        private boolean canVerticalScroll(EditText editText) {
                // True only when the text needs more lines than the box allows, for example 7
                // lines in a box limited to 5; with 5 or fewer lines the parent keeps handling
                // drags.
                return editText.getLineCount() > editText.getMaxLines();
        }

        /**
         * 详情模式 不可编辑
         */
        private void initEnable() {
                // Read-only mode disables the inputs and picker rows so they take no edits or
                // clicks. The intro box stays enabled and only loses focus and cursor, because
                // Android calls an OnTouchListener only for enabled views, and the scroll handling
                // in initListener depends on it.
                ivCard.setEnabled(false);
                etCardName.setEnabled(false);
                llCardType.setEnabled(false);
                llServiceType.setEnabled(false);
                etStoredValue.setEnabled(false);
                llDiscountType.setEnabled(false);
                etGiveAmount.setEnabled(false);
                etConsumeNum.setEnabled(false);
                etCardPrice.setEnabled(false);
                etOriginalPrice.setEnabled(false);
                llUsableStore.setEnabled(false);
                etCardIntro.setCursorVisible(false);
                etCardIntro.setFocusable(false);
                etCardIntro.setFocusableInTouchMode(false);
        }

        private void initOptionData() {
                // The third argument is the code that getCode copies into typeCode, discountCode
                // or serviceCode. The picker callbacks switch on the label, so the labels must
                // match their case strings. Only stored-value (1) and count (3) cards are offered
                // here.
                cardTypeItems.add(new CodeBean(0, "储值类", "1"));
                cardTypeItems.add(new CodeBean(2, "次数类", "3"));

                discountTypeItems.add(new CodeBean(0, "赠送储值", "1"));
                discountTypeItems.add(new CodeBean(1, "消费折扣", "2"));

                serviceTypeItems.add(new CodeBean(0, "本地服务", "1"));
                serviceTypeItems.add(new CodeBean(1, "电商服务", "2"));
        }

        /**
         * 次数类特殊处理，隐藏储值、赠送金额等
         */
        private void switchToCountCard() {
                // initGoods sends the give-amount and discount fields for every card type, so they
                // are emptied here; otherwise a count card would carry the previous stored-value
                // offer.
                llStoreValueShow.setVisibility(View.GONE);
                llConsumeNum.setVisibility(View.VISIBLE);
                viewConsumeSum.setVisibility(View.VISIBLE);
                // 清空赠送详情
                etGiveAmount.setText("");
                etDiscount.setText("");
        }


        /**
         * 初始化选项选择器
         */
        private void initOptionPicker() {
                // Default before the detail arrives; showGoodsDeatil replaces it with the stored
                // card type.
                typeCode = "1";
                cardTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes the current contents of cardTypeItems, which
                                // the service-type callback may have cut down to one entry.
                                String tx = cardTypeItems.get(options1).getPickerViewText();
                                tvCardType.setText(tx);
                                // 点击弹框时，记录选择结果
                                typeCode = cardTypeItems.get(options1).getCode();
                                // 与原始卡类型不一致时，清空模板logo
                                if (!TextUtils.isEmpty(oldCardType)) {
                                        // Example: the detail loaded a stored-value card
                                        // (oldCardType "1") and the user picks count ("3"). The
                                        // image is hidden, the camera prompt shown and logoUrl
                                        // nulled, so validateContent asks for a new template;
                                        // picking stored-value again keeps the logo.
                                        if (!oldCardType.equals(typeCode)) {
                                                ivCard.setVisibility(View.GONE);
                                                llCamera.setVisibility(View.VISIBLE);
                                                logoId = null;
                                                logoUrl = null;
                                        }
                                }
                                // Branches on the label rather than the code to set which rows are
                                // visible for the chosen type.
                                switch (tx) {
                                        case "储值类":
                                                // 隐藏次数类卡独有的选择项：消费次数
                                                llStoreValueShow.setVisibility(View.VISIBLE);
                                                llConsumeNum.setVisibility(View.GONE);
                                                viewConsumeSum.setVisibility(View.GONE);
                                                // 清空次数类卡下消费次数
                                                etConsumeNum.setText("");
                                                break;
                                        case "时长类":
                                                llStoreValueShow.setVisibility(View.GONE);
                                                // 隐藏次数类卡独有的选择项：消费次数
                                                llConsumeNum.setVisibility(View.GONE);
                                                viewConsumeSum.setVisibility(View.GONE);
                                                break;
                                        case "次数类":
                                                switchToCountCard();
                                                break;
                                        default:
                                                break;
                                }
                        }
                }).setTitleText("").setContentTextSize(16).setCancelText("取消").setSubmitText("确认")
                        .setDividerColor(getResources().getColor(R.color.colorPrimary)).setSelectOptions(0).setBgColor(Color.WHITE)
                        .setTitleBgColor(getResources().getColor(R.color.colorPrimary)).setTitleColor(getResources().getColor(R.color.white))
                        .setCancelColor(getResources().getColor(R.color.white)).setSubmitColor(getResources().getColor(R.color.white))
                        .setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setLineSpacingMultiplier(2.0f).build();
                cardTypeOptions.setPicker(cardTypeItems);


                // 优惠类型选择器
                discountTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String tx = discountTypeItems.get(options1).getPickerViewText();
                                tvDiscountType.setText(tx);
                                // 点击弹框时，记录选择结果
                                discountCode = discountTypeItems.get(options1).getCode();
                                // Shows exactly one value row to match the code validateContent
                                // checks: "1" requires the give amount, "2" the discount.
                                switch (tx) {
                                        case "赠送储值":
                                                llGiveAmount.setVisibility(View.VISIBLE);
                                                llDiscount.setVisibility(View.GONE);
                                                break;
                                        case "消费折扣":
                                                llGiveAmount.setVisibility(View.GONE);
                                                llDiscount.setVisibility(View.VISIBLE);
                                                break;
                                        default:
                                                break;
                                }
                        }
                }).setTitleText("").setContentTextSize(16).setCancelText("取消").setSubmitText("确认")
                        .setDividerColor(getResources().getColor(R.color.colorPrimary)).setSelectOptions(0).setBgColor(Color.WHITE)
                        .setTitleBgColor(getResources().getColor(R.color.colorPrimary)).setTitleColor(getResources().getColor(R.color.white))
                        .setCancelColor(getResources().getColor(R.color.white)).setSubmitColor(getResources().getColor(R.color.white))
                        .setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setLineSpacingMultiplier(2.0f).build();
                discountTypeOptions.setPicker(discountTypeItems);

                serviceTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String tx = serviceTypeItems.get(options1).getPickerViewText();
                                tvServiceType.setText(tx);
                                // 点击弹框时，记录选择结果
                                serviceCode = serviceTypeItems.get(options1).getCode();
                                // E-commerce forces a count card: the list is cut to the single
                                // count item, and typeCode and the label are set directly because
                                // the card-type callback does not run here.
                                switch (tx) {
                                        case "电商服务":
                                                //卡类型：次数类  ,次数类只允许扣减次数
                                                cardTypeItems.clear();
                                                cardTypeItems.add(new CodeBean(2, "次数类", "3"));
                                                tvCardType.setText("次数类");
                                                typeCode = "3";
                                                switchToCountCard();
                                                break;
                                        case "本地服务":
                                                // Local service restores both choices but leaves
                                                // typeCode and the shown card type as they were.
                                                cardTypeItems.clear();
                                                cardTypeItems.add(new CodeBean(0, "储值类", "1"));
                                                cardTypeItems.add(new CodeBean(2, "次数类", "3"));
                                                break;
                                        default:
                                                break;
                                }
                        }
                }).setTitleText("").setContentTextSize(16).setCancelText("取消").setSubmitText("确认")
                        .setDividerColor(getResources().getColor(R.color.colorPrimary)).setSelectOptions(0).setBgColor(Color.WHITE)
                        .setTitleBgColor(getResources().getColor(R.color.colorPrimary)).setTitleColor(getResources().getColor(R.color.white))
                        .setCancelColor(getResources().getColor(R.color.white)).setSubmitColor(getResources().getColor(R.color.white))
                        .setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setLineSpacingMultiplier(2.0f).build();
                serviceTypeOptions.setPicker(serviceTypeItems);
        }


        @OnClick({R.id.iv_back, R.id.iv_card, R.id.ll_camera, R.id.ll_card_type, R.id.ll_service_type, R.id.tv_duration, R.id.ll_period, R.id.ll_usable_store, R.id.tv_save, R.id.tv_put_away, R.id.ll_discount_type, R.id.iv_tips})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.iv_back:
                                // 返回键
                                finish();
                                break;
                        case R.id.ll_camera:
                                // 选择模板
                                Bundle cameraBundle = new Bundle();
                                // 传递卡类型
                                cameraBundle.putString("card_type", typeCode);
                                SkipUtils.startActivityResult(this, CardTemplateActivity.class, CARD_TEMPLATE_REQUEST_CODE, cameraBundle);
                                break;
                        case R.id.iv_card:
                                // 选择模板
                                Bundle bundle = new Bundle();
                                // 传递卡类型
                                bundle.putString("card_type", typeCode);
                                // Tapping the existing image also passes the current logoId, which
                                // is null once a card-type change has cleared it.
                                bundle.putString("card_template_logo_id", logoId);
                                SkipUtils.startActivityResult(this, CardTemplateActivity.class, CARD_TEMPLATE_REQUEST_CODE, bundle);
                                break;
                        case R.id.ll_card_type:
                                // 选择卡类型
                                if (cardTypeOptions != null) {
                                        cardTypeOptions.show();
                                } else {
                                        ALog.eTag(String.valueOf(NewCardActivity.class), "会员卡类型选择器打开失败");
                                }
                                break;
                        case R.id.ll_discount_type:
                                // 选择优惠类型
                                if (discountTypeOptions != null) {
                                        discountTypeOptions.show();
                                } else {
                                        ALog.eTag(String.valueOf(NewCardActivity.class), "优惠类型选择器打开失败");
                                }
                                break;
                        case R.id.ll_service_type:
                                // 选择服务类型
                                if (serviceTypeOptions != null) {
                                        serviceTypeOptions.show();
                                } else {
                                        ALog.eTag(String.valueOf(NewCardActivity.class), "服务类型选择器打开失败");
                                }
                                break;
                        case R.id.ll_usable_store:
                                // 使用店铺
                                SkipUtils.startActivityResultNoParam(this, UsableStoreActivity.class, REQUEST_CODE_USABLE_STORE);
                                break;
                        case R.id.ll_period:
                                //设置期限
                                Bundle periodBundle = new Bundle();
                                // In read-only mode lockPeriod is true; the row itself stays
                                // clickable and the flag is what the period screen receives.
                                periodBundle.putBoolean("lockPeriod", lockPeriod);
                                SkipUtils.startActivityResult(this, NewPeriodActivity.class, REQUEST_CODE_PERIOD_SET, periodBundle);
                                break;
                        case R.id.tv_save:
                                // The two submit cases differ only in the action code stored
                                // before saveNewCard; saveResult reads it to decide between
                                // finishing and listing the saved goods. Validation runs first,
                                // and each map reflects the form at this moment.
                                if (validateContent()) {
                                        action = "1";
                                        mPresenter.saveNewCard(initGoods(), initGoodsValidRules(), initGoodsShop());

                                }
                                break;
                        case R.id.tv_put_away:
                                if (validateContent()) {
                                        action = "2";
                                        mPresenter.saveNewCard(initGoods(), initGoodsValidRules(), initGoodsShop());
                                }
                                break;
                        case R.id.iv_tips:
                                showTipDialog();
                                break;
                        default:
                                break;
                }
        }

        private void showTipDialog() {
                // A new dialog is built on every tap and stored in the field the close listener
                // reads.
                dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
                //声明布局
                inflate = LayoutInflater.from(this).inflate(R.layout.dialog_new_card_tip, null);
                ImageView ivCancel = (ImageView) inflate.findViewById(R.id.iv_cancel);
                TextView tvRuleOne = (TextView) inflate.findViewById(R.id.tv_rule_one);
                TextView tvRuleTwo = (TextView) inflate.findViewById(R.id.tv_rule_two);
                // Fixed help text; the examples describe the two stored-value offers the
                // give-amount and discount fields serve.
                tvRuleOne.setText("1. 赠送金额：充值一定金额后赠送的金额；\n" +
                        "2. 会员卡价格：用户购买会员卡所需支付的金额；\n" +
                        "3. 消费折扣：用户使用会员卡消费时享受的折扣比例；");
                tvRuleTwo.setText("1. 如要创建一个<充1000送200>会员卡，则赠送金额为200元，会员卡价格为1000元。\n" +
                        "2. 如要创建一个<充1000享受8折优惠>会员卡，则消费折扣为8折，会员卡价格为1000元。");

                ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                dialog.dismiss();
                        }
                });

                dialog.setContentView(inflate);
                // Not cancelable, so back presses and outside taps do nothing; only the close icon
                // dismisses it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // Sizing example: on a display 1080 pixels wide the dialog becomes (int)(1080 ×
                // 0.8) = 864 pixels wide, centred and offset by y = 20.
                window.setGravity(Gravity.CENTER);
                //获得window窗口的属性
                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                // 获取屏幕大小
                Display display = getWindowManager().getDefaultDisplay();
                //设置窗口纵向偏移
                lp.y = 20;
                //设置窗口宽度为屏幕的0.8
                lp.width = (int) (display.getWidth() * 0.8); //设置宽度
                //将属性设置给窗体
                window.setAttributes(lp);

                dialog.show();//显示对话框
        }

        // 必填项
        private boolean validateContent() {
                // 会员卡模板
                if (TextUtils.isEmpty(logoUrl)) {
                        ToastUtils.show(this, "请选择会员卡模板");
                        return false;
                }
                // 会员卡名称
                if (TextUtils.isEmpty(etCardName.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入会员卡名称");
                        return false;
                }
                // Checks run in a fixed order and stop at the first failure with a toast:
                // template, name, type-specific fields, price, period, then original price against
                // price. The type code is mapped to an int first; a code outside 1 to 3 skips the
                // type-specific checks, and a null code throws NullPointerException in the String
                // switch.
                int caseType = -1;
                switch (typeCode) {
                        case "1":
                                caseType = 0;
                                break;
                        case "2":
                                caseType = 1;
                                break;
                        case "3":
                                caseType = 2;
                                break;
                }
                switch (caseType) {
                        // For stored-value cards the required field follows discountCode: "1"
                        // needs the give amount, "2" the discount, and any other code, null
                        // included, needs neither.
                        case 0:
                                // 储值类
                                if ("1".equals(discountCode)) {
                                        // 有优惠  赠送金额
                                        if (TextUtils.isEmpty(etGiveAmount.getText().toString().trim())) {
                                                ToastUtils.show(this, "请输入赠送金额");
                                                return false;
                                        }
                                } else if ("2".equals(discountCode)) {
                                        // 有优惠  消费折扣
                                        if (TextUtils.isEmpty(etDiscount.getText().toString().trim())) {
                                                ToastUtils.show(this, "请输入折扣比例");
                                                return false;
                                        }
                                }
                                break;
                        case 1:
                                // 时长类 无赠送金额、消费折扣
                                break;
                        case 2:
                                // 次数类  消费次数
                                if (TextUtils.isEmpty(etConsumeNum.getText().toString().trim())) {
                                        ToastUtils.show(this, "请输入消费次数");
                                        return false;
                                }
                                break;
                }

                // 会员卡价格
                if (TextUtils.isEmpty(etCardPrice.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入会员卡价格");
                        return false;
                }

                // 会员卡有效期
                if ("未设置".equals(tvPeriod.getText().toString())) {
                        // The period check reads tvPeriod's label instead of the rule fields; the
                        // label reads 未设置 when the period screen returns without a stored period
                        // type.
                        ToastUtils.show(this, "请设置有效期");
                        return false;
                }

                // 原价大于等于售价
                if (!TextUtils.isEmpty(etOriginalPrice.getText().toString().trim())) {
                        // The original price is optional and compared only when given. Example:
                        // original 99.9 against price 100 gives compareTo -1 and is rejected; 100
                        // against 100 gives 0 and passes. The price was already checked non-empty
                        // above, so both values have text to parse.
                        double originalPrice = Double.valueOf(etOriginalPrice.getText().toString().trim());
                        double cardPrice = Double.valueOf(etCardPrice.getText().toString().trim());
                        BigDecimal bigDecimal1 = new BigDecimal(originalPrice);
                        BigDecimal bigDecimal2 = new BigDecimal(cardPrice);
                        if (bigDecimal1.compareTo(bigDecimal2) == -1) {
                                ToastUtils.show(this, "原价必须大于等于会员卡价格");
                                return false;
                        }
                }

                return true;
        }


        // 商品商店
        private Map<String, Object> initGoodsShop() {
                // 商品商店
                Map<String, Object> goodsShop = new HashMap<>();
                // The only entry is the shop id held by AppAccount.
                goodsShop.put("shopId", AppAccount.getInstance().getShopId());    //店铺ID
                return goodsShop;
        }

        // 会员卡有效期
        private Map<String, Object> initGoodsValidRules() {
                // 会员卡有效期
                Map<String, Object> goodsValidRules = new HashMap<>();
                // Values come from whichever source set them last: showGoodsDeatil from the
                // server, or getPeriodInfo after the period screen returned. Null fields are kept
                // as keys with null values, which HashMap allows.
                goodsValidRules.put("validType", periodTypeCode);  //有效期类型1: 固定时长  2: 固定截止日期 3: 永久有效
                goodsValidRules.put("validNum", howPeriod);   //会员卡有效期时长
                goodsValidRules.put("validUnit", periodUnitCode);   //会员卡有效期单位，1: 天  2: 月
                goodsValidRules.put("validEndDate", dateEnd);  //会员卡有效期结束日期
                goodsValidRules.put("takeEffectType", startDateRules);  //生效时间类型 1: 立即 2: 延迟  3: 指定
                goodsValidRules.put("takeEffectDay", waitDays);   //会员卡生效延迟天数（等待天数）
                goodsValidRules.put("takeEffectStartDate", dateStart);  //指定生效日期
                return goodsValidRules;
        }

        //小数点前面输入
        KeyListener keyListener = new NumberKeyListener() {
                // 输入类型
                @Override public int getInputType() {
                        // Phone-class input brings up a numeric-style keypad; getAcceptedChars
                        // then rejects any key outside digits and the dot, such as + or #.
                        return InputType.TYPE_CLASS_PHONE;
                }

                // 返回可接受的参数，参数类型是字符数组类型
                @Override protected char[] getAcceptedChars() {
                        // The listener checks single characters only, so it does not limit how
                        // many dots are typed.
                        return new char[] {'0','1','2','3','4','5','6','7','8','9','.'};
                }
        };

        private Map<String, Object> initGoods() {
                // Builds the goods map from the current form. Every key is sent for every card
                // type, so fields hidden for the chosen type go out with whatever text they hold;
                // amount, transferType and returnType are always empty strings.
                Map<String, Object> goods = new HashMap<>();
                // 选择的模板logo
                goods.put("logoId", logoId);
                // 服务类型   1:本地 2:电商
                goods.put("serviceType", serviceCode);
                // 店铺ID
                goods.put("shopId", AppAccount.getInstance().getShopId());
                // 商品名称--会员卡名称
                goods.put("goodsName", etCardName.getText().toString().trim());
                // 类型-1、储值 2、时长 3、次数
                goods.put("type", typeCode);
                // 金额--充值金额
                goods.put("amount", "");
                // 优惠类型   1、赠送金额 2、消费折扣
                goods.put("discountType", discountCode);
                // 赠送金额
                goods.put("discountAmount", etGiveAmount.getText().toString().trim());
                // 消费折扣（8.5折，传入为0.85）
                double discount = ConvertUtil.div(ConvertUtil.convertToDouble(etDiscount.getText().toString().trim(), 0.0), 10.0);
                // The field holds the discount in tenths: 8.5 entered becomes 8.5 / 10 = 0.85
                // before conversion to a string. This is the inverse of the division by 0.1 done
                // when the detail is shown.
                goods.put("discount", ConvertUtil.convertDoubleToString(discount));
                // 销售价格--会员卡价格
                goods.put("vipAmount", etCardPrice.getText().toString().trim());
                // 原始价格
                goods.put("orgAmount", etOriginalPrice.getText().toString().trim());
                // 是否可转让
                goods.put("transferType", "");
                // 可退款类型
                goods.put("returnType", "");
                //卡介绍
                goods.put("details", etCardIntro.getText().toString().trim());
                //id
                goods.put("id", id);
                //剩余次数  count
                goods.put("count", etConsumeNum.getText().toString().trim());
                return goods;
        }

        @Override
        protected int getLayoutId() {
                return R.layout.activity_modify_card;
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Results with other request codes, or any result other than RESULT_OK, leave the
                // form unchanged.
                super.onActivityResult(requestCode, resultCode, data);
                switch (requestCode) {
                        case CARD_TEMPLATE_REQUEST_CODE:
                                if (resultCode == RESULT_OK) {
                                        // On RESULT_OK the intent is read without a null check, so
                                        // the template screen must return data along with the
                                        // result.
                                        logoId = data.getStringExtra("card_template_logo_id");
                                        logoUrl = data.getStringExtra("card_template_logo_url");
                                        // 显示模板
                                        llCamera.setVisibility(View.GONE);
                                        ivCard.setVisibility(View.VISIBLE);
                                        // showTemplate loads the new URL. oldCardType then records
                                        // the type active now, so a later change of card type
                                        // clears this logo again.
                                        showTemplate();
                                        //记录模板对应的卡类型
                                        oldCardType = typeCode;
                                }
                                break;
                        case REQUEST_CODE_PERIOD_SET:
                                if (resultCode == RESULT_OK) {
                                        // 设置会员卡有效期
                                        periodType = PreferenceHelper.getString(this, "period_type", null);
                                        // The period choices are read from PreferenceHelper under
                                        // the keys setData writes. A missing or empty period_type
                                        // marks the period unset, and the rule fields keep their
                                        // earlier values.
                                        if (!TextUtils.isEmpty(periodType)) {
                                                getPeriodInfo(periodType);
                                                tvPeriod.setText("已设置");
                                        } else {
                                                tvPeriod.setText("未设置");
                                        }
                                }
                                break;

                        default:
                                break;
                }
        }

        private void getPeriodInfo(String periodType) {
                // Start-rule priority is immediate, then delayed, then a set date. If none of the
                // three flags is true, startDateRules and its companion values stay as they were;
                // only the chosen branch's extra value (wait days or start date) is refreshed.
                boolean radioCheckOne = PreferenceHelper.getBoolean(this, "radio_check_one", false);
                boolean radioCheckTwo = PreferenceHelper.getBoolean(this, "radio_check_two", false);
                boolean radioCheckThree = PreferenceHelper.getBoolean(this, "radio_check_three", false);
                // 启用时间类型
                if (radioCheckOne) {
                        // 立即
                        startDateRules = "1";
                } else {
                        if (radioCheckTwo) {
                                // 延迟
                                startDateRules = "2";
                                waitDays = PreferenceHelper.getString(this, "period_wait_days", "");
                        } else {
                                if (radioCheckThree) {
                                        // 指定日期
                                        startDateRules = "3";
                                        dateStart = PreferenceHelper.getString(this, "date_setting", "");
                                }
                        }
                }

                int caseStr = -1;
                // Maps the stored label to a code: 固定时长 to 1, 固定截止日 to 2, 永久有效 to 3. These labels
                // must match the ones setData writes, and an unknown label leaves periodTypeCode
                // unchanged.
                switch (periodType) {
                        case "固定时长":
                                caseStr = 0;
                                break;
                        case "固定截止日":
                                caseStr = 1;
                                break;
                        case "永久有效":
                                caseStr = 2;
                                break;
                }

                switch (caseStr) {
                        case 0:
                                // 固定时长
                                periodTypeCode = "1";
                                // Example: radio_check_five true and how_months "6" give howPeriod
                                // "6" and unit "2". If neither unit flag is set, howPeriod and
                                // periodUnitCode keep their earlier values.
                                radioCheckFour = PreferenceHelper.getBoolean(this, "radio_check_four", false);
                                radioCheckFive = PreferenceHelper.getBoolean(this, "radio_check_five", false);
                                if (radioCheckFour) {
                                        // 天数
                                        howDays = PreferenceHelper.getString(this, "how_days", "");
                                        howPeriod = PreferenceHelper.getString(this, "how_days", "");
                                        periodUnitCode = "1";
                                } else {
                                        if (radioCheckFive) {
                                                // 月份
                                                howMonths = PreferenceHelper.getString(this, "how_months", "");
                                                howPeriod = PreferenceHelper.getString(this, "how_months", "");
                                                periodUnitCode = "2";
                                        }
                                }
                                break;
                        case 1:
                                // 固定截止日
                                periodTypeCode = "2";
                                // Only the end date is refreshed here; howPeriod and the unit keep
                                // their earlier values and are still sent.
                                dateEnd = PreferenceHelper.getString(this, "period_end", "");
                                break;
                        case 2:
                                // 永久有效
                                periodTypeCode = "3";
                                break;
                }
        }

        private void showTemplate() {
                // An empty URL leaves whatever image ivCard already shows.
                if (!TextUtils.isEmpty(logoUrl)) {
                        Glide.with(this).load(logoUrl).into(ivCard);
                }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
        }

        @Override
        protected ModifyCardPresenter createPresenter() {
                return new ModifyCardPresenter();
        }

        @Override
        public void saveResult(String result) {
                // Action "1" is a plain save: the activity finishes with
                // Activity.RESULT_OK. Any other action is save-then-list. The list call needs the
                // id from the save response, so if the response is not JSON or lacks a non-empty
                // "id", nothing further happens and the screen stays open.
                if ("1".equals(action)) {
                        ToastUtils.show(this, "修改成功");
                        setResult(RESULT_OK, new Intent());
                        finish();
                } else {
                        try {
                                JSONObject object = new JSONObject(result);
                                if (object.has("id")) {
                                        String goodsId = object.getString("id");
                                        if (!TextUtils.isEmpty(goodsId)) {
                                                mPresenter.putAway("1", goodsId);
                                        }
                                }
                        } catch (JSONException e) {
                                e.printStackTrace();
                        }
                }
        }

        @Override
        public void showGoodsDeatil(MemberCardBaseInfo memberCardBaseInfo) {
                if (memberCardBaseInfo != null) {
                        // Only the outer object is null-checked. goods and goodsValidRules are
                        // used directly, and the String switches on type and discountType throw
                        // NullPointerException when those values are null.
                        CardBaseInfo goods = memberCardBaseInfo.getGoods();
                        PeriodRule goodsValidRules = memberCardBaseInfo.getGoodsValidRules();
                        List goodsShop = memberCardBaseInfo.getGoodsShop();
                        // 模板
                        String logoUrl = goods.getLogoUrl();
                        // 会员卡名称
                        String goodsName = goods.getGoodsName();
                        // 卡类型
                        String type = goods.getType();
                        // 充值金额
                        String amount = goods.getAmount();
                        // 优惠类型
                        String discountType = goods.getDiscountType();
                        // 赠送金额
                        String discountAmount = goods.getDiscountAmount();
                        // 消费折扣
                        String discount = goods.getDiscount();
                        // 消费次数
                        String count = goods.getCount();
                        // 会员卡价格
                        String vipAmount = goods.getVipAmount();
                        // 原价
                        String orgAmount = goods.getOrgAmount();
                        // 详情介绍
                        String details = goods.getDetails();
                        // 服务类型：1、本地服务 2、电商服务
                        serviceType = goods.getServiceType();
                        // serviceCode starts as the loaded value, so a form whose service picker
                        // is never touched sends it back unchanged.
                        serviceCode = serviceType;
                        // A null service type throws here. Any value other than "1" is shown as
                        // e-commerce.
                        if (serviceType.equals("1")) {
                                tvServiceType.setText("本地服务");
                        } else {
                                tvServiceType.setText("电商服务");
                        }

                        // 模板logoId
                        logoId = goods.getLogoId();
                        llCamera.setVisibility(View.GONE);
                        ivCard.setVisibility(View.VISIBLE);
                        // The local logoUrl hides the field of the same name, and only a non-empty
                        // value is copied into the field. The camera prompt is hidden either way,
                        // so with no URL the field stays empty on first load and validateContent
                        // still asks for a template.
                        if (!TextUtils.isEmpty(logoUrl)) {
                                Glide.with(this).load(logoUrl).into(ivCard);
                                this.logoUrl = logoUrl;
                        }
                        // 商品Id
                        id = goods.getGoodsId();
                        // 会员卡名称
                        etCardName.setText(goodsName);
                        // 类型  1:储值 2:时长 3:次数
                        typeCode = type;
                        //记录模板对应的卡类型
                        oldCardType = type;
                        // Codes "1", "2" and "3" choose the stored-value, duration and count
                        // layouts; any other code sets no type label and leaves visibility as the
                        // layout defined it.
                        int caseAmount = -1;
                        switch (type) {
                                case "1":
                                        caseAmount = 0;
                                        break;
                                case "2":
                                        caseAmount = 1;
                                        break;
                                case "3":
                                        caseAmount = 2;
                                        break;
                        }
                        switch (caseAmount) {
                                case 0:
                                        // 储值类
                                        tvCardType.setText("储值类");
                                        // 显示赠送金额或者消费折扣
                                        llStoreValueShow.setVisibility(View.VISIBLE);
                                        // 隐藏消费次数
                                        llConsumeNum.setVisibility(View.GONE);
                                        viewConsumeSum.setVisibility(View.GONE);
                                        // 优惠类型：1、赠送金额 2、消费折扣
                                        discountCode = discountType;
                                        // Discount type "1" shows the give-amount row and "2" the
                                        // discount row; other values leave both rows as they were.
                                        int caseDiscount = -1;
                                        switch (discountType) {
                                                case "1":
                                                        caseDiscount = 0;
                                                        break;
                                                case "2":
                                                        caseDiscount = 1;
                                                        break;
                                        }
                                        switch (caseDiscount) {
                                                case 0:
                                                        // 赠送储值
                                                        tvDiscountType.setText("赠送金额");
                                                        llGiveAmount.setVisibility(View.VISIBLE);
                                                        llDiscount.setVisibility(View.GONE);
                                                        etGiveAmount.setText(discountAmount);
                                                        break;
                                                case 1:
                                                        // 消费折扣
                                                        tvDiscountType.setText("比例折扣");
                                                        llGiveAmount.setVisibility(View.GONE);
                                                        llDiscount.setVisibility(View.VISIBLE);
                                                        // 存为0.85，显示为8.5折
                                                        etDiscount.setText(ConvertUtil.convertDoubleToString(ConvertUtil.div(ConvertUtil.convertToDouble(discount, 0.0), 0.1)));
                                                        break;
                                        }
                                        break;
                                case 1:
                                        // 时长类
                                        tvCardType.setText("时长类");
                                        // 隐藏赠送金额、消费折扣
                                        llStoreValueShow.setVisibility(View.GONE);
                                        // 隐藏消费次数
                                        llConsumeNum.setVisibility(View.GONE);
                                        viewConsumeSum.setVisibility(View.GONE);
                                        break;
                                case 2:
                                        // 次数类
                                        tvCardType.setText("次数类");
                                        // 隐藏赠送金额、消费折扣
                                        llStoreValueShow.setVisibility(View.GONE);
                                        // 显示消费次数
                                        llConsumeNum.setVisibility(View.VISIBLE);
                                        viewConsumeSum.setVisibility(View.VISIBLE);
                                        // 消费次数
                                        etConsumeNum.setText(count);
                                        break;
                        }
                        // 会员卡价格
                        etCardPrice.setText(vipAmount);
                        // 原价
                        etOriginalPrice.setText(orgAmount);

                        // 会员卡期限参数
                        // 有效期类型1: 固定时长  2: 固定截止日期 3: 永久有效
                        this.periodTypeCode = goodsValidRules.getValidType();
                        // 会员卡有效期时长
                        this.howPeriod = goodsValidRules.getValidNum();
                        // 会员卡有效期单位，1:天、2：月
                        this.periodUnitCode = goodsValidRules.getValidUnit();
                        // 会员卡有效期结束日期
                        this.dateEnd = goodsValidRules.getValidEndDate();
                        // 生效时间类型 1: 立即 2: 延迟  3: 指定
                        this.startDateRules = goodsValidRules.getTakeEffectType();
                        // 会员卡生效延迟天数（等待天数）
                        this.waitDays = goodsValidRules.getTakeEffectDay();
                        // 指定生效日期
                        this.dateStart = goodsValidRules.getTakeEffectStartDate();

                        //已设置
                        if (!TextUtils.isEmpty(periodTypeCode)) {
                                // setData copies the loaded rule into the period preference keys
                                // so that getPeriodInfo reads back the server's rule;
                                // takeEffectType must be non-null, since setData switches on it.
                                tvPeriod.setText("已设置");
                                //回显期限信息
                                setData(periodTypeCode, howPeriod, periodUnitCode, dateEnd, startDateRules, waitDays, dateStart);
                        }

                        // 适用门店
                        if (goodsShop != null) {
                                if (goodsShop.size() != 0) {
                                        tvUsableStore.setText(goodsShop.size() + "家");
                                }
                        }

                        // 卡介绍
                        etCardIntro.setText(details);

                        // Only statuses 1 and 5 are editable. Any other value, including the empty
                        // default when no bundle was passed, hides llAction, disables inputs
                        // through initEnable and locks the period.
                        if ("1".equals(goodsStatus) || "5".equals(goodsStatus)) {
                                // 显示会员卡相关选择项目
                                llAction.setVisibility(View.VISIBLE);
                                tvTitle.setText("修改会员卡");
                                // 可修改期限信息
                                lockPeriod = false;
                        } else {
                                // 隐藏提交相关选择项目
                                llAction.setVisibility(View.GONE);
                                //使输入框不可编辑
                                initEnable();
                                tvTitle.setText("会员卡详情");
                                lockPeriod = true;
                        }

                }
        }

        @Override
        public void putAway() {
                // Reports the card as submitted for review and finishes with RESULT_OK, the same
                // result the plain-save path in saveResult returns.
                ToastUtils.show(this, "已提交上架，等待审核");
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

        /**
         * 回显 期限
         */
        private void setData(String periodType, String days, String periodUnitCode, String endTime, String takeEffectType, String takeEffectDay, String dateStart) {
                //会员卡启用时间
                int caseStartCardTime = -1;
                // Writes the three start-rule flags with only one true, plus the wait days or
                // start date for that choice; getPeriodInfo reads them with the same priority. A
                // code outside 1 to 3 writes nothing, and a null code throws in the String switch.
                switch (takeEffectType) {
                        case "1":
                                caseStartCardTime = 0;
                                break;
                        case "2":
                                caseStartCardTime = 1;
                                break;
                        case "3":
                                caseStartCardTime = 2;
                                break;
                }
                switch (caseStartCardTime) {
                        case 0:
                                // 立即
                                PreferenceHelper.putBoolean(this, "radio_check_one", true);
                                PreferenceHelper.putBoolean(this, "radio_check_two", false);
                                PreferenceHelper.putBoolean(this, "radio_check_three", false);

                                break;
                        case 1:
                                // 延迟
                                PreferenceHelper.putBoolean(this, "radio_check_one", false);
                                PreferenceHelper.putBoolean(this, "radio_check_two", true);
                                PreferenceHelper.putBoolean(this, "radio_check_three", false);
                                PreferenceHelper.putString(this, "period_wait_days", takeEffectDay);
                                break;
                        case 2:
                                // 指定日期
                                PreferenceHelper.putBoolean(this, "radio_check_one", false);
                                PreferenceHelper.putBoolean(this, "radio_check_two", false);
                                PreferenceHelper.putBoolean(this, "radio_check_three", true);
                                PreferenceHelper.putString(this, "date_setting", dateStart);
                                break;
                }

                //期限类型
                int caseStr = -1;
                // Writes the labels getPeriodInfo switches on. Example: type "1", days "30", unit
                // "2" stores period_type 固定时长, radio_check_five true and how_months "30", which
                // getPeriodInfo reads back as howPeriod "30" and unit "2". A unit other than 1 or
                // 2 leaves the unit flags and counts as they were.
                switch (periodType) {
                        case "1":
                                caseStr = 0;
                                break;
                        case "2":
                                caseStr = 1;
                                break;
                        case "3":
                                caseStr = 2;
                                break;
                }
                switch (caseStr) {
                        case 0:
                                // 固定时长
                                PreferenceHelper.putString(this, "period_type", "固定时长");
                                if ("1".equals(periodUnitCode)) {
                                        //天数
                                        PreferenceHelper.putBoolean(this, "radio_check_four", true);
                                        PreferenceHelper.putBoolean(this, "radio_check_five", false);
                                        PreferenceHelper.putString(this, "how_days", days);
                                } else if ("2".equals(periodUnitCode)) {
                                        //月数
                                        PreferenceHelper.putBoolean(this, "radio_check_four", false);
                                        PreferenceHelper.putBoolean(this, "radio_check_five", true);
                                        PreferenceHelper.putString(this, "how_months", days);
                                }
                                break;
                        case 1:
                                // 固定截止日
                                PreferenceHelper.putString(this, "period_type", "固定截止日");
                                // Only the label and end date are stored; unit flags and counts
                                // from earlier writes stay in preferences.
                                PreferenceHelper.putString(this, "period_end", endTime);
                                break;
                        case 2:
                                // 永久有效
                                PreferenceHelper.putString(this, "period_type", "永久有效");
                                break;
                }
        }

}
