/*
 * Lets a shop edit its promotion text, an original per-person price, a promotional price and one
 * shared price unit, and submit them through PromotionPresenter. initData styles the screen, fills
 * the unit picker and asks the presenter for the shop's current promotion. The reply comes back in
 * searchResult, which fills the form and records the audit status and unit code. Tapping save runs
 * validate, which checks that recorded status and the two price fields, and only then calls
 * promotionsProvide. A success reply arrives in promotionsProvideResult, which closes the screen.
 */
package com.synodex.dfxk.module_newly_increase.view;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_newly_increase.contract.PromotionContract;
import com.synodex.dfxk.module_newly_increase.model.bean.PromotionInfo;
import com.synodex.dfxk.module_newly_increase.presenter.PromotionPresenter;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.widget.pickerview.bean.CodeBean;

import java.util.ArrayList;

public class PromotionActivity extends MVPBaseActivity<PromotionPresenter> implements PromotionContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.et_per_person_original_price)
    EditText etPerPersonOriginalPrice;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.ll_original)
    LinearLayout llOriginal;
    @BindView(R.id.et_per_person_promotion)
    EditText etPerPersonPromotion;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_edit_text)
    LinearLayout llEditText;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Unit code sent with save. It starts at "1", is replaced by the code from the search reply,
     * and then by any choice made in the picker.
     */
    private String priceUnit;
    private OptionsPickerView unitOptions;
    /**
     * Filled once by initOptionData; the picker's selected index maps straight into this list.
     */
    private ArrayList<CodeBean> unitItems = new ArrayList<>();
    /**
     * Audit status from the last search reply. It stays null until a reply arrives or when the
     * reply was empty, and validate refuses to save while it is "1".
     */
    private String status;
    /**
     * True only when the search returned no promotion, in which case validate skips the
     * audit-status check.
     */
    private boolean fistCommit = false;//第一次保存

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("促销信息");
        // The items must be added before the picker is built, because initOptionPicker hands this
        // list to setPicker.
        initOptionData();
        initOptionPicker();
        // Matches item 0, the picker's default selection, until searchResult or a pick replaces
        // it.
        priceUnit = "1";//默认单位
        setGratityLocation(etPerPersonOriginalPrice);
        setGratityLocation(etPerPersonPromotion);
        // The reply comes later through searchResult, so until then the form keeps its defaults.
        mPresenter.promotionsSearch(AppAccount.getInstance().getShopId());
    }

    /**
     * 设置金额的对齐方式为居中，靠右显示
     */
    private void setGratityLocation(EditText editText) {
        // This starting state equals the empty-text branch below, so a field never typed in looks
        // the same as one that was cleared.
        editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Alignment is switched on every edit. Empty text uses START gravity with
                // right-to-left direction, and any text uses END gravity with left-to-right
                // direction. This also fires when searchResult fills the fields.
                if (TextUtils.isEmpty(editable.toString())){
                    editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_RTL);
                }else {
                    editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    /**
     * 选项选择数据
     */
    private void initOptionData() {
        unitItems.add(new CodeBean(1, "元/人", "1"));
        unitItems.add(new CodeBean(2, "元/小时", "2"));
        unitItems.add(new CodeBean(3, "元/天", "3"));
        unitItems.add(new CodeBean(4, "元/月", "4"));
        unitItems.add(new CodeBean(5, "元/次", "5"));
    }

    /**
     * 初始化单位选择器
     */
    private void initOptionPicker() {
        unitOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes into unitItems. Choosing index 2 shows "元/天" on both unit
                // labels and sets priceUnit to "3", so both prices share one unit.
                String value = unitItems.get(options1).getPickerViewText();
                tvOriginal.setText(value);
                tvPromotion.setText(value);
                priceUnit = unitItems.get(options1).getCode();
            }
        })
                .setTitleText("单位")
                .setContentTextSize(16)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setSelectOptions(0) //默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0f)
                .build();
        // Only one column of items is supplied, which is why the listener reads options1 alone.
        unitOptions.setPicker(unitItems);
    }

    @Override
    protected PromotionPresenter createPresenter() {
        return new PromotionPresenter();
    }

    @OnClick({R.id.iv_back, R.id.ll_original, R.id.ll_promotion, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_original:
                // Both unit rows open the same picker, so changing the unit from either row
                // updates both labels.
                if (unitOptions != null)
                    unitOptions.show();
                break;
            case R.id.ll_promotion:
                if (unitOptions != null)
                    unitOptions.show();
                break;
            case R.id.tv_save://保存
                // A failed validate has already shown its toast, so the method returns without
                // calling the presenter.
                if (!validate())
                    return;
                // The trimmed texts are sent as they are, so both prices may be empty strings when
                // the user left them blank.
                mPresenter.promotionsProvide(AppAccount.getInstance().getShopId(),
                        etNotice.getText().toString().trim(),
                        etPerPersonOriginalPrice.getText().toString().trim(),
                        etPerPersonPromotion.getText().toString().trim(),
                        priceUnit);
                break;
        }
    }

    /**
     * 保存校验
     */
    private boolean validate() {
        // Skipped when fistCommit is true. Otherwise a status of "1" blocks saving whatever the
        // fields contain.
        if (!fistCommit)
            if ("1".equals(status)) {
                ToastUtils.show(this, "信息审核中，暂不可保存新数据");
                return false;
            }
        // These two checks require both prices or neither. Original empty with promotion "50" is
        // refused, as is original "50" with promotion empty, while both empty passes.
        if (TextUtils.isEmpty(etPerPersonOriginalPrice.getText().toString().trim()) &&
                !TextUtils.isEmpty(etPerPersonPromotion.getText().toString().trim())) {
            ToastUtils.show(this, "请同时输入人均消费原价和促销价");
            return false;
        }
        if (!TextUtils.isEmpty(etPerPersonOriginalPrice.getText().toString().trim()) &&
                TextUtils.isEmpty(etPerPersonPromotion.getText().toString().trim())) {
            ToastUtils.show(this, "请同时输入人均消费原价和促销价");
            return false;
        }
        // Prices are compared as numbers, decimals included. Original 100 with promotion 80
        // passes, 80 with 100 is refused, and equal values pass.
        if (!TextUtils.isEmpty(etPerPersonOriginalPrice.getText().toString().trim()) &&
                !TextUtils.isEmpty(etPerPersonPromotion.getText().toString().trim())
                && Double.valueOf(etPerPersonOriginalPrice.getText().toString().trim()) < Double.valueOf(etPerPersonPromotion.getText().toString().trim())) {
            ToastUtils.show(this, "原价必须大于等于促销价");
            return false;
        }
        return true;
    }

    @Override
    public void promotionsProvideResult() {
        // Shows the toast, then finishes, so the screen closes only after the presenter reports
        // the save.
        ToastUtils.show(this, "促销信息更新成功");
        finish();
    }

    @Override
    public void searchResult(PromotionInfo promotionInfo) {
        // A null reply means there is no promotion yet: the unit resets to "1", fistCommit is set
        // so the audit check is skipped, and the status label is hidden.
        if (promotionInfo != null) {
            status = promotionInfo.getAuditStatus();
            if (!TextUtils.isEmpty(status)) {
                // For "2" the text is set but the label is hidden, so only pending ("1") and
                // rejected ("3") are visible. Any other value leaves the label as it was.
                switch (status) {
                    case "1":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("待审核");
                        break;
                    case "2":
                        tvStatus.setText("审核通过");
                        tvStatus.setVisibility(View.INVISIBLE);
                        break;
                    case "3":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("审核拒绝");
                        break;
                }
            }
            // Setting these texts triggers the alignment watchers, so loaded prices align to the
            // end like typed ones.
            etNotice.setText(promotionInfo.getNotice());
            etPerPersonOriginalPrice.setText(promotionInfo.getOrgPriceMsg());
            etPerPersonPromotion.setText(promotionInfo.getPriceMsg());
            tvOriginal.setText(promotionInfo.getPriceUnitName());
            tvPromotion.setText(promotionInfo.getPriceUnitName());
            // The unit code comes from the reply along with its display name. This keeps priceUnit
            // consistent with the labels without changing the picker's selected index.
            priceUnit = promotionInfo.getPriceUnit();
            llEditText.setFocusable(true);
        } else {
            priceUnit = "1";
            fistCommit = true;
            tvStatus.setVisibility(View.INVISIBLE);
        }
    }
}
