/*
 * Lets the user set up a validity period and previews it in a sentence about a member who buys a
 * card today. The user picks a type (fixed duration, fixed end date or permanent) and a start rule
 * (purchase day, after some wait days, or a chosen date). For fixed duration the user also gives a
 * count of days, or of months taken as 30 days each. The flags radioCheckOne to radioCheckThree
 * hold the start rule and radioCheckFour and radioCheckFive hold the unit. Every edit or pick goes
 * through startDateListener, setDateListener, validateDays, validateMonths or validateSetDate,
 * which fill the shared currentTime, startTime and endTime through calendarCount or
 * calendarChooseDate before setTrialText prints them. Confirm writes the choices to
 * PreferenceHelper keys and finishes with RESULT_OK, and initData reads the same keys back through
 * getPeriodInfo.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_newly_increase.contract.NewPeriodContract;
import com.synodex.dfxk.module_newly_increase.presenter.NewPeriodPresenter;
import com.synodex.dfxk.utils.DateUtils;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.widget.pickerview.bean.CodeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;

public class NewPeriodActivity extends MVPBaseActivity<NewPeriodPresenter> implements NewPeriodContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_period_type)
    LinearLayout llPeriodType;
    @BindView(R.id.tv_period_type)
    TextView tvPeriodType;
    @BindView(R.id.ll_period_duration)
    LinearLayout llPeriodDuration;
    @BindView(R.id.ll_start_check_one)
    LinearLayout llStartCheckOne;
    @BindView(R.id.iv_start_check_one)
    ImageView ivStartCheckOne;
    @BindView(R.id.ll_start_check_two)
    LinearLayout llStartCheckTwo;
    @BindView(R.id.et_how_days_after)
    EditText etHowDaysAfter;
    @BindView(R.id.iv_start_check_two)
    ImageView ivStartCheckTwo;
    @BindView(R.id.ll_start_check_three)
    LinearLayout llStartCheckThree;
    @BindView(R.id.tv_setting_date)
    TextView tvSettingDate;
    @BindView(R.id.iv_start_check_three)
    ImageView ivStartCheckThree;
    @BindView(R.id.ll_period_check_one)
    LinearLayout llPeriodCheckOne;
    @BindView(R.id.et_how_days)
    EditText etHowDays;
    @BindView(R.id.iv_check_days)
    ImageView ivCheckDays;
    @BindView(R.id.ll_period_check_two)
    LinearLayout llPeriodCheckTwo;
    @BindView(R.id.et_how_months)
    EditText etHowMonths;
    @BindView(R.id.iv_check_months)
    ImageView ivCheckMonths;
    @BindView(R.id.ll_period_end)
    LinearLayout llPeriodEnd;
    @BindView(R.id.tv_period_end)
    TextView tvPeriodEnd;
    @BindView(R.id.ll_trial)
    LinearLayout llTrial;
    @BindView(R.id.tv_trial)
    TextView tvTrial;

    /**
     * Options for the type wheel, filled by initOptionData; the index the picker returns is used
     * straight as a list index, so list order is wheel order.
     */
    private ArrayList<CodeBean> periodTypeItems = new ArrayList<>();
    /**
     * Restored state: periodType is the saved type name read in initData, and getPeriodInfo sets
     * periodTypeCode to 1, 2 or 3 by type and startDateRules to 1, 2 or 3 by start rule; howPeriod
     * holds whichever count text was restored.
     */
    private String periodTypeCode, periodType, startDateRules, howPeriod;
    /**
     * Also filled by getPeriodInfo: periodUnitCode is 1 for days and 2 for months, and the other
     * fields copy the saved count, wait, start and end strings.
     */
    private String periodUnitCode, howDays, howMonths, waitDays, dateStart, dateEnd;
    private OptionsPickerView<CodeBean> periodTypeOptions;
    /**
     * Built once in initTimePicker and only shown on click: pvTime picks the start date for the
     * chosen-date rule, pvTimeEnd picks the fixed end date.
     */
    private TimePickerView pvTime, pvTimeEnd;
    /**
     * Radio state kept by hand: One to Three are the start rules (purchase day, after wait days,
     * chosen date), and each click handler leaves one of them true; Four and Five choose days or
     * months. radioCheckFive starts false as a field default.
     */
    private boolean radioCheckOne = false, radioCheckTwo = false, radioCheckThree = false, radioCheckFour = false, radioCheckFive;

    /**
     * Preview parts in yyyy-MM-dd text; xxx is the placeholder printed whenever a date cannot be
     * worked out yet.
     */
    private String currentTime = "xxx", startTime = "xxx", endTime = "xxx";

    @Override
    protected NewPeriodPresenter createPresenter() {
        return new NewPeriodPresenter();
    }

    @Override
    protected void initData() {
        // Sets up the pickers and the default radio state before anything is restored.
        // initOptionData must fill the list before initOptionPicker hands it to the wheel.
        // initListener runs before getPeriodInfo, so the setText calls made during restore fire
        // the watchers.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("设置有效期");
        initOptionData();
        initOptionPicker();
        initBaseView();
        initListener();
        // With no bundle extra, periodStatus stays empty and bundle stays an empty Bundle, so the
        // lock check below reads false.
        String periodStatus = "";
        Bundle bundle = new Bundle();
        if (getIntent().hasExtra("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
            periodStatus = bundle.getString("periodStatus");
        }
        // Putting the literal first also handles a null periodStatus from a bundle without that
        // key. Only the exact 未设置 (not set) status skips the restore, and the restore also needs a
        // non-empty saved period_type.
        if (!"未设置".equals(periodStatus)) {
            periodType = PreferenceHelper.getString(this, "period_type", null);
            if (!TextUtils.isEmpty(periodType)) {
                getPeriodInfo(periodType);
            }
        }
        //禁止修改周期
        if (bundle.getBoolean("lockPeriod", false)) {
            // The click targets and the inputs are disabled. The restored values stay visible,
            // and confirm still saves them.
            llPeriodType.setEnabled(false);
            llStartCheckOne.setEnabled(false);
            llStartCheckTwo.setEnabled(false);
            llStartCheckThree.setEnabled(false);
            ivStartCheckOne.setEnabled(false);
            ivStartCheckTwo.setEnabled(false);
            ivStartCheckThree.setEnabled(false);
            llPeriodCheckOne.setEnabled(false);
            llPeriodCheckTwo.setEnabled(false);
            ivCheckDays.setEnabled(false);
            ivCheckMonths.setEnabled(false);
            llPeriodEnd.setEnabled(false);
            etHowDays.setEnabled(false);
            etHowMonths.setEnabled(false);
            etHowDaysAfter.setEnabled(false);
            tvSettingDate.setEnabled(false);
        }
    }

    /**
     * Adds a watcher to each of the three number fields, so every edit recomputes the preview at
     * once.
     */
    private void initListener() {
        etHowDaysAfter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    // A leading zero is deleted and this pass ends. Editable.replace fires
                    // afterTextChanged again with the shorter text, so 007 becomes 07 and then 7,
                    // and only the last pass computes. A lone 0 becomes empty and ends in the
                    // reset branch.
                    if (editable.toString().startsWith("0")) {
                        editable.replace(0, 1, "");
                        return;
                    }
                    // The wait count becomes the offset from today to the start date, and
                    // startDateListener works out the end for the current type.
                    startDateListener(Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
                } else {
                    // With no wait count there is no start, so both dates show the placeholder;
                    // currentTime keeps its earlier value.
                    startTime = "xxx";
                    endTime = "xxx";
                    setTrialText();
                }
            }
        });
        etHowDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    if (editable.toString().startsWith("0")) {
                        editable.replace(0, 1, "");
                        return;
                    }
                }
                // Runs on empty text too, where validateDays resets both dates to the placeholder.
                validateDays(editable.toString().trim());
            }
        });
        etHowMonths.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    if (editable.toString().startsWith("0")) {
                        editable.replace(0, 1, "");
                        return;
                    }
                }
                // As with days, empty text reaches validateMonths and resets the preview.
                validateMonths(editable.toString().trim());
            }
        });
    }

    /**
     * Recomputes the preview for a day count under the active start rule: from today for rule one,
     * from today plus the wait for rule two, from the chosen date for rule three. For example, 10
     * days under rule two with a wait of 3 gives a start 3 days ahead and an end 12 days ahead. If
     * that rule's own input is missing, neither calculator runs and setTrialText prints the fields
     * as they were.
     */
    private void validateDays(String days) {
        if (!TextUtils.isEmpty(days)) {
            if (radioCheckOne) {
                calendarCount(Integer.valueOf(days), 0);
            } else if (radioCheckTwo) {
                if (!TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                    calendarCount(Integer.valueOf(days), Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
                }
            } else if (radioCheckThree) {
                if (!"设置日期".equals(tvSettingDate.getText().toString())) {
                    calendarChooseDate(tvSettingDate.getText().toString(), Integer.valueOf(days));
                }
            }
            setTrialText();
        } else {
            startTime = "xxx";
            endTime = "xxx";
            setTrialText();
        }
    }

    /**
     * Works like validateDays, with the count read as months of 30 days each. For example, 2
     * months becomes 60 days, so the end is the start plus 59 days, whatever the real month
     * lengths.
     */
    private void validateMonths(String months) {
        if (!TextUtils.isEmpty(months)) {
            if (radioCheckOne) {
                calendarCount(Integer.valueOf(months) * 30, 0);
            } else if (radioCheckTwo) {
                if (!TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                    calendarCount(Integer.valueOf(months) * 30, Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
                }
            } else if (radioCheckThree) {
                if (!"设置日期".equals(tvSettingDate.getText().toString())) {
                    calendarChooseDate(tvSettingDate.getText().toString(), Integer.valueOf(months) * 30);
                }
            }
            setTrialText();
        } else {
            startTime = "xxx";
            endTime = "xxx";
            setTrialText();
        }
    }

    /**
     * Only formats the values. Callers must set currentTime, startTime and endTime first.
     */
    private void setTrialText() {
        tvTrial.setText("1. 根据以上配置，如会员于" + currentTime + "日购卡，则有效期为：" + startTime + "~" + endTime);
    }

    /**
     * Default state: start on the purchase day, duration in days, with only the days field
     * editable. getPeriodInfo relies on these defaults for the purchase-day rule, because it does
     * not set those flags itself.
     */
    private void initBaseView() {
        ivStartCheckOne.setBackgroundResource(R.drawable.ic_checked);
        ivStartCheckTwo.setBackgroundResource(R.drawable.ic_hollow_uncheck);
        ivStartCheckThree.setBackgroundResource(R.drawable.ic_hollow_uncheck);
        ivCheckDays.setBackgroundResource(R.drawable.ic_checked);
        ivCheckMonths.setBackgroundResource(R.drawable.ic_hollow_uncheck);
        radioCheckOne = true;
        radioCheckTwo = false;
        radioCheckThree = false;
        radioCheckFour = true;
        radioCheckFive = false;
        etHowDays.setEnabled(true);
        etHowMonths.setEnabled(false);
    }

    /**
     * 初始化options数据
     */
    private void initOptionData() {
        // The type names given here are the same strings that setDateListener, startDateListener
        // and savePeriodInfo compare against the type label.
        periodTypeItems.add(new CodeBean(0, "固定时长", "01"));
        periodTypeItems.add(new CodeBean(1, "固定截止日", "02"));
        periodTypeItems.add(new CodeBean(2, "永久有效", "03"));
    }

    /**
     * initOptionPicker
     */
    private void initOptionPicker() {
        // 条件选择器初始化
        periodTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = periodTypeItems.get(options1).getPickerViewText();
                // The label text is the type state: later switches read it back instead of keeping
                // the index.
                tvPeriodType.setText(tx);
                // Fixed duration shows the duration block, fixed end date shows the end-date row,
                // and permanent hides both.
                if ("固定时长".equals(tx)) {
                    llPeriodDuration.setVisibility(View.VISIBLE);
                    llPeriodEnd.setVisibility(View.GONE);
                } else if ("固定截止日".equals(tx)) {
                    llPeriodDuration.setVisibility(View.GONE);
                    llPeriodEnd.setVisibility(View.VISIBLE);
                } else if ("永久有效".equals(tx)) {
                    llPeriodDuration.setVisibility(View.GONE);
                    llPeriodEnd.setVisibility(View.GONE);
                }

                // After a type change the preview is rebuilt for the active start rule; rules two
                // and three fall back to placeholders while their input is still empty.
                if (radioCheckOne) {
                    startDateListener(0);
                } else if (radioCheckTwo) {
                    if (!TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                        startDateListener(Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
                    } else {
                        getCurrentTime();
                        startTime = "xxx";
                        endTime = "xxx";
                        setTrialText();
                    }
                } else if (radioCheckThree) {
                    if (!"设置日期".equals(tvSettingDate.getText().toString())) {
                        setDateListener();
                    } else {
                        getCurrentTime();
                        startTime = "xxx";
                        endTime = "xxx";
                        setTrialText();
                    }
                }
            }
        })
                .setTitleText("有效期类型")//标题
                .setContentTextSize(16)//设置滚轮文字大小
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setLineSpacingMultiplier(2f)
                .build();

        // Loads one level of options only, which is why the listener reads just options1.
        periodTypeOptions.setPicker(periodTypeItems);//一级选择器

        // Both date pickers are also built here, so one call from initData creates all three
        // pickers.
        initTimePicker();
    }

    /**
     * Both pickers open on today and allow only dates from today to ten years ahead.
     */
    private void initTimePicker() {
        // Calendar的月份是从0-11的,所以调用Calendar的set方法设置时间时,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Setting only year, month and day keeps the current time of day, so the lower bound is
        // today.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date replaces the placeholder text and its color, which marks the
                // start as set for every 设置日期 check elsewhere.
                tvSettingDate.setText(getTime(date));
                tvSettingDate.setTextColor(getResources().getColor(R.color.color333));
                setDateListener();
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTimeEnd = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pick is only passed on; validateSetDate decides whether to keep it.
                validateSetDate(getTime(date));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }

    /**
     * Rebuilds the preview for the chosen-date rule and reads the start from tvSettingDate, so
     * callers must first check that it is not the placeholder. Fixed duration adds the day or
     * month count, fixed end date pairs the start with the chosen end, and permanent pairs it with
     * 永久 (permanent). A type label that matches none of the cases leaves the fields as they were
     * before printing.
     */
    private void setDateListener() {
        switch (tvPeriodType.getText().toString()) {
            case "固定时长":
                if (radioCheckFour) {
                    if (!TextUtils.isEmpty(etHowDays.getText().toString().trim())) {
                        // calendarChooseDate parses the label, so it must be in the yyyy-MM-dd
                        // form that getTime writes.
                        calendarChooseDate(tvSettingDate.getText().toString(), Integer.valueOf(etHowDays.getText().toString().trim()));
                    }
                } else if (radioCheckFive) {
                    if (!TextUtils.isEmpty(etHowMonths.getText().toString().trim())) {
                        calendarChooseDate(tvSettingDate.getText().toString(), Integer.valueOf(etHowMonths.getText().toString().trim()) * 30);
                    }
                } else {
                    getCurrentTime();
                    startTime = "xxx";
                    endTime = "xxx";
                }
                break;
            case "固定截止日":
                if (!"设置日期".equals(tvPeriodEnd.getText().toString())) {
                    getCurrentTime();
                    // The setting date is passed first and the end date second. If the check
                    // fails, the end label goes back to the placeholder and the user must pick a
                    // new end.
                    if (DateUtils.isDate2Bigger(tvSettingDate.getText().toString(), tvPeriodEnd.getText().toString())) {
                        startTime = tvSettingDate.getText().toString();
                        endTime = tvPeriodEnd.getText().toString();
                    } else {
                        startTime = "xxx";
                        endTime = "xxx";
                        tvPeriodEnd.setText("设置日期");
                        ToastUtils.show(NewPeriodActivity.this, "生效开始日期必须小于有效期截止日");
                    }
                }
                break;
            case "永久有效":
                // Only currentTime is refreshed here; the start is the chosen date as shown.
                getCurrentTime();
                startTime = tvSettingDate.getText().toString();
                endTime = "永久";
                break;
        }
        setTrialText();
    }

    /**
     * Handles an end date from pvTimeEnd; endTime is the
     * preview end. The pick is accepted only when DateUtils.isDate2Bigger(start, end) holds, and
     * the start follows the active start rule.
     */
    private void validateSetDate(String endDate) {
        // Purchase-day rule: the start is today, and the picked end is checked against it. On
        // rejection endTime keeps its earlier value.
        if (radioCheckOne) {
            getCurrentTime();
            startTime = currentTime;
            if (DateUtils.isDate2Bigger(startTime, endDate)) {
                tvPeriodEnd.setText(endDate);
                endTime = endDate;
            } else {
                ToastUtils.show(NewPeriodActivity.this, "有效期截止日必须大于有效期开始日");
            }
        } else if (radioCheckTwo) {
            if (!TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                // This call sets startTime to today plus the wait. It also overwrites endTime,
                // which the accept branch replaces with the picked end.
                calendarCount(2, Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
                if (DateUtils.isDate2Bigger(startTime, endDate)) {
                    tvPeriodEnd.setText(endDate);
                    endTime = endDate;
                } else {
                    // On rejection, the end already shown stays in the preview if it still follows
                    // the new start; otherwise the end is the placeholder.
                    endTime = "xxx";
                    if (!"设置日期".equals(tvPeriodEnd.getText().toString())) {
                        if (DateUtils.isDate2Bigger(startTime, tvPeriodEnd.getText().toString())) {
                            endTime = tvPeriodEnd.getText().toString();
                        }
                    }
                    ToastUtils.show(NewPeriodActivity.this, "有效期截止日必须大于有效期开始日");
                }
            } else {
                // With no wait count yet, the end is shown without a check and the preview dates
                // are left as they were.
                tvPeriodEnd.setText(endDate);
            }
        } else if (radioCheckThree) {
            if (!"设置日期".equals(tvSettingDate.getText().toString())) {
                getCurrentTime();
                if (DateUtils.isDate2Bigger(tvSettingDate.getText().toString(), endDate)) {
                    startTime = tvSettingDate.getText().toString();
                    endTime = endDate;
                    tvPeriodEnd.setText(endDate);
                } else {
                    ToastUtils.show(NewPeriodActivity.this, "有效期截止日必须大于有效期开始日");
                }
            } else {
                // No start date yet, so the end is shown without a check.
                tvPeriodEnd.setText(endDate);
            }
        } else {
            // No start rule is active, so the end is shown as picked.
            tvPeriodEnd.setText(endDate);
        }
        setTrialText();
    }

    /**
     * Formats picker dates as yyyy-MM-dd, the form calendarChooseDate parses back and the text the
     * placeholder checks compare.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 获取当前时间
     */
    private void getCurrentTime() {
        // Sets only currentTime, to today; the start and end are left to the caller.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        currentTime = dateFormat.format(c.getTime()); //时间
    }

    /**
     * 天数计算日期
     *
     * @param num
     */
    private void calendarCount(int num, int howDaysAfter) {
        // Sets currentTime to today, startTime to today plus howDaysAfter, and endTime to
        // startTime plus num - 1, so the start day counts as day one. For example, num 30 with
        // howDaysAfter 5 gives a start 5 days from today and an end 34 days from today, and num 1
        // gives an end equal to the start. Calendar.add carries past month and year ends.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        currentTime = dateFormat.format(c.getTime()); //时间
        // An offset of zero formats today as the start without moving the calendar, which the end
        // step then counts from.
        if (howDaysAfter == 0) {
            startTime = dateFormat.format(c.getTime());
        } else {
            c.add(Calendar.DAY_OF_YEAR, howDaysAfter);//设置当前时间后day日
            startTime = dateFormat.format(c.getTime()); //生效开始日期
        }
        c.add(Calendar.DAY_OF_YEAR, num - 1); //设置当前时间后num日
        endTime = dateFormat.format(c.getTime()); //时间
    }

    /**
     * Works out the preview from a start given as text. currentTime is today, startTime is the
     * parsed date written again in the same form, and endTime is that date plus num - 1 days, so
     * the chosen day counts as day one. For example, num 30 ends 29 days after the chosen date.
     */
    private void calendarChooseDate(String time, int num) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // currentTime is taken before setTime moves the calendar to the parsed date.
        currentTime = dateFormat.format(c.getTime()); //时间

        Date date = null;
        try {
            date = dateFormat.parse(time);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        startTime = dateFormat.format(date);
        c.add(Calendar.DAY_OF_YEAR, num - 1);
        endTime = dateFormat.format(c.getTime()); //时间
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles clicks by view id. A radio case runs only when its option is not already selected;
     * it then updates the icons and flags together, enables the matching input and rebuilds the
     * preview.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                savePeriodInfo();
                break;
            case R.id.ll_period_type:
                if (periodTypeOptions != null) {
                    periodTypeOptions.show();
                }
                break;
            // Purchase-day rule: the start is today, so the wait field and the date label are
            // disabled.
            case R.id.ll_start_check_one:
            case R.id.iv_start_check_one:
                if (!radioCheckOne) {
                    ivStartCheckOne.setBackgroundResource(R.drawable.ic_checked);
                    ivStartCheckTwo.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    ivStartCheckThree.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    radioCheckOne = true;
                    radioCheckTwo = false;
                    radioCheckThree = false;
                    etHowDaysAfter.setEnabled(false);
                    tvSettingDate.setEnabled(false);
                    // An offset of 0 makes calendarCount use today as the start.
                    startDateListener(0);
                }
                break;
            case R.id.ll_start_check_two:
            case R.id.iv_start_check_two:
                if (!radioCheckTwo) {
                    ivStartCheckOne.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    ivStartCheckTwo.setBackgroundResource(R.drawable.ic_checked);
                    ivStartCheckThree.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    radioCheckOne = false;
                    radioCheckTwo = true;
                    radioCheckThree = false;
                    etHowDaysAfter.setEnabled(true);
                    tvSettingDate.setEnabled(false);

                    // Until a wait count exists, only currentTime is refreshed and both dates show
                    // the placeholder.
                    if (!TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                        startDateListener(Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
                    } else {
                        getCurrentTime();
                        startTime = "xxx";
                        endTime = "xxx";
                        setTrialText();
                    }

                }
                break;
            case R.id.tv_setting_date:
                // Opens the start-date picker; its pick lands in tvSettingDate and then in
                // setDateListener.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.ll_start_check_three:
            case R.id.iv_start_check_three:
                if (!radioCheckThree) {
                    ivStartCheckOne.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    ivStartCheckTwo.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    ivStartCheckThree.setBackgroundResource(R.drawable.ic_checked);
                    radioCheckOne = false;
                    radioCheckTwo = false;
                    radioCheckThree = true;
                    etHowDaysAfter.setEnabled(false);
                    tvSettingDate.setEnabled(true);
                    // A start date left from before is used again at once; otherwise the preview
                    // waits for a pick.
                    if (!"设置日期".equals(tvSettingDate.getText().toString())) {
                        setDateListener();
                    } else {
                        getCurrentTime();
                        startTime = "xxx";
                        endTime = "xxx";
                        setTrialText();
                    }
                }
                break;
            case R.id.ll_period_check_one:
            case R.id.iv_check_days:
                if (!radioCheckFour) {
                    ivCheckDays.setBackgroundResource(R.drawable.ic_checked);
                    ivCheckMonths.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    radioCheckFour = true;
                    radioCheckFive = false;
                    etHowDays.setEnabled(true);
                    etHowMonths.setEnabled(false);
                    // Switching the unit recomputes from whatever the newly active field already
                    // holds; empty text resets the preview to placeholders.
                    validateDays(etHowDays.getText().toString().trim());
                }
                break;
            case R.id.ll_period_check_two:
            case R.id.iv_check_months:
                if (!radioCheckFive) {
                    ivCheckDays.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    ivCheckMonths.setBackgroundResource(R.drawable.ic_checked);
                    radioCheckFour = false;
                    radioCheckFive = true;
                    etHowDays.setEnabled(false);
                    etHowMonths.setEnabled(true);
                    validateMonths(etHowMonths.getText().toString().trim());
                }
                break;
            case R.id.ll_period_end:
                // The end picker's result goes through validateSetDate, which can refuse it.
                if (pvTimeEnd != null) {
                    pvTimeEnd.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存信息回传
     */
    private void savePeriodInfo() {
        // Saves by the type label. Each case first lets validateStartDate store the start rule,
        // then checks and stores that type's own value, writes period_type last and finishes with
        // RESULT_OK. A failed check shows a toast and keeps the screen open. If the label matches
        // none of the three names, no case runs and confirm does nothing.
        switch (tvPeriodType.getText().toString()) {
            case "固定时长":
                // validateStartDate writes the start-rule keys as it checks them, so they stay
                // stored even if the duration check below returns early.
                if (!validateStartDate()) {
                    return;
                }
                if (radioCheckFour) {
                    if (TextUtils.isEmpty(etHowDays.getText().toString().trim())) {
                        ToastUtils.show(NewPeriodActivity.this, "请输入有效期时长");
                        return;
                    }
                    // Both unit flags are written, so the saved pair names one unit. The other
                    // unit's old count stays stored, but getPeriodInfo reads only the count of the
                    // flagged unit.
                    PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_four", true);
                    PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_five", false);
                    PreferenceHelper.putString(NewPeriodActivity.this, "how_days", etHowDays.getText().toString().trim());
                } else if (radioCheckFive) {
                    if (TextUtils.isEmpty(etHowMonths.getText().toString().trim())) {
                        ToastUtils.show(NewPeriodActivity.this, "请输入有效期时长");
                        return;
                    }
                    PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_four", false);
                    PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_five", true);
                    PreferenceHelper.putString(NewPeriodActivity.this, "how_months", etHowMonths.getText().toString().trim());
                } else {
                    ToastUtils.show(NewPeriodActivity.this, "请设置有效期时长");
                    return;
                }
                PreferenceHelper.putString(NewPeriodActivity.this, "period_type", "固定时长");
                setResult(RESULT_OK);
                finish();
                break;
            case "固定截止日":
                if (!validateStartDate()) {
                    return;
                }
                // The end was already checked against the start when it was picked, so here only
                // its presence is checked.
                if ("设置日期".equals(tvPeriodEnd.getText().toString())) {
                    ToastUtils.show(NewPeriodActivity.this, "请设置有效期截止日");
                    return;
                }
                PreferenceHelper.putString(NewPeriodActivity.this, "period_end", tvPeriodEnd.getText().toString());
                PreferenceHelper.putString(NewPeriodActivity.this, "period_type", "固定截止日");
                setResult(RESULT_OK);
                finish();
                break;
            case "永久有效":
                if (!validateStartDate()) {
                    return;
                }
                // The permanent type needs only the start rule.
                PreferenceHelper.putString(NewPeriodActivity.this, "period_type", "永久有效");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Returns false with a toast when no start rule is active, or when the active rule lacks its
     * input. Otherwise it writes all three rule flags so that exactly one is true, adds the wait
     * count or the chosen date, and returns true.
     */
    private boolean validateStartDate() {
        if (radioCheckOne) {
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_one", true);
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_two", false);
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_three", false);
        } else if (radioCheckTwo) {
            if (TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                ToastUtils.show(NewPeriodActivity.this, "请设置生效开始日期");
                return false;
            }
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_one", false);
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_two", true);
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_three", false);
            PreferenceHelper.putString(NewPeriodActivity.this, "period_wait_days", etHowDaysAfter.getText().toString().trim());
        } else if (radioCheckThree) {
            if ("设置日期".equals(tvSettingDate.getText().toString())) {
                ToastUtils.show(NewPeriodActivity.this, "请设置生效开始日期");
                return false;
            }
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_one", false);
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_two", false);
            PreferenceHelper.putBoolean(NewPeriodActivity.this, "radio_check_three", true);
            PreferenceHelper.putString(NewPeriodActivity.this, "date_setting", tvSettingDate.getText().toString());
        } else {
            ToastUtils.show(NewPeriodActivity.this, "请设置生效开始日期");
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the preview for a start num days after today, then prints it; the purchase-day rule
     * passes 0 and the wait rule passes the wait count. Under fixed duration the active unit
     * applies. For example, a wait of 5 with 3 months gives a start 5 days ahead and an end 94
     * days ahead.
     */
    private void startDateListener(int num) {
        switch (tvPeriodType.getText().toString()) {
            case "固定时长":
                if (radioCheckFour) {
                    if (!TextUtils.isEmpty(etHowDays.getText().toString().trim())) {
                        calendarCount(Integer.valueOf(etHowDays.getText().toString().trim()), num);
                    } else {
                        getCurrentTime();
                        startTime = "xxx";
                        endTime = "xxx";
                    }
                } else if (radioCheckFive) {
                    if (!TextUtils.isEmpty(etHowMonths.getText().toString().trim())) {
                        calendarCount(Integer.valueOf(etHowMonths.getText().toString().trim()) * 30, num);
                    } else {
                        getCurrentTime();
                        startTime = "xxx";
                        endTime = "xxx";
                    }
                }
                break;
            case "固定截止日":
                if (!"设置日期".equals(tvPeriodEnd.getText().toString())) {
                    // calendarCount is called only for startTime, which is today plus num. The
                    // endTime it writes is replaced right after, by the chosen end date or by the
                    // placeholder.
                    calendarCount(2, num);
                    // A chosen end that no longer falls after the new start is cleared back to the
                    // placeholder, with a toast.
                    if (DateUtils.isDate2Bigger(startTime, tvPeriodEnd.getText().toString())) {
                        endTime = tvPeriodEnd.getText().toString();
                    } else {
                        startTime = "xxx";
                        endTime = "xxx";
                        tvPeriodEnd.setText("设置日期");
                        ToastUtils.show(NewPeriodActivity.this, "有效期截止日必须大于有效期开始日");
                    }
                } else {
                    getCurrentTime();
                    startTime = "xxx";
                    endTime = "xxx";
                }
                break;
            case "永久有效":
                // Only startTime and currentTime from calendarCount are kept. The end shown for the
                // permanent type is the fixed word.
                calendarCount(2, num);
                endTime = "永久";
                break;
        }
        setTrialText();
    }

    /**
     * Restores the screen from saved preferences: first the type and its value, then the start
     * rule. The start-rule block rebuilds the preview last, so it decides what is shown. The
     * setText calls fire the watchers from initListener, so some previews are computed more than
     * once along the way.
     */
    private void getPeriodInfo(String periodType) {
        switch (periodType) {
            case "固定时长":
                periodTypeCode = "1";
                // The saved unit flags replace the defaults; if neither is true, nothing in the
                // duration block is restored.
                radioCheckFour = PreferenceHelper.getBoolean(NewPeriodActivity.this, "radio_check_four", false);
                radioCheckFive = PreferenceHelper.getBoolean(NewPeriodActivity.this, "radio_check_five", false);
                if (radioCheckFour) {
                    howDays = PreferenceHelper.getString(NewPeriodActivity.this, "how_days", "");
                    howPeriod = PreferenceHelper.getString(NewPeriodActivity.this, "how_days", "");
                    periodUnitCode = "1";
                    ivCheckDays.setBackgroundResource(R.drawable.ic_checked);
                    ivCheckMonths.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    radioCheckFour = true;
                    radioCheckFive = false;
                    // This setText fires the days watcher while the start-rule flags still hold
                    // the initBaseView defaults; the start-rule block below recomputes with the
                    // restored rule.
                    etHowDays.setText(howPeriod);
                    etHowDays.setEnabled(true);
                    etHowMonths.setEnabled(false);
                    validateDays(etHowDays.getText().toString().trim());
                } else if (radioCheckFive) {
                    howMonths = PreferenceHelper.getString(NewPeriodActivity.this, "how_months", "");
                    howPeriod = PreferenceHelper.getString(NewPeriodActivity.this, "how_months", "");
                    periodUnitCode = "2";
                    ivCheckDays.setBackgroundResource(R.drawable.ic_hollow_uncheck);
                    ivCheckMonths.setBackgroundResource(R.drawable.ic_checked);
                    radioCheckFour = false;
                    radioCheckFive = true;
                    etHowDays.setEnabled(false);
                    etHowMonths.setEnabled(true);
                    etHowMonths.setText(howPeriod);
                    validateMonths(etHowMonths.getText().toString().trim());
                }
                break;
            case "固定截止日":
                periodTypeCode = "2";

                dateEnd = PreferenceHelper.getString(NewPeriodActivity.this, "period_end", "");
                llPeriodDuration.setVisibility(View.GONE);
                llPeriodEnd.setVisibility(View.VISIBLE);
                // The label is set here so that the later switches on it see the fixed end date
                // type.
                tvPeriodType.setText("固定截止日");
                if (!TextUtils.isEmpty(dateEnd)) {
                    tvPeriodEnd.setText(dateEnd);
                }
                break;
            case "永久有效":
                periodTypeCode = "3";
                tvPeriodType.setText("永久有效");
                llPeriodDuration.setVisibility(View.GONE);
                llPeriodEnd.setVisibility(View.GONE);
                break;
        }
        // If none of these saved flags is true, the purchase-day default from initBaseView stays
        // and no preview is rebuilt here.
        boolean startOnPurchase = PreferenceHelper.getBoolean(NewPeriodActivity.this, "radio_check_one", false);
        boolean startAfterWait = PreferenceHelper.getBoolean(NewPeriodActivity.this, "radio_check_two", false);
        boolean startOnDate = PreferenceHelper.getBoolean(NewPeriodActivity.this, "radio_check_three", false);
        // This branch leaves radioCheckOne to Three as initBaseView set them, which already select
        // this rule.
        if (startOnPurchase) {
            startDateRules = "1";
            ivStartCheckOne.setBackgroundResource(R.drawable.ic_checked);
            ivStartCheckTwo.setBackgroundResource(R.drawable.ic_hollow_uncheck);
            ivStartCheckThree.setBackgroundResource(R.drawable.ic_hollow_uncheck);
            etHowDaysAfter.setEnabled(false);
            tvSettingDate.setEnabled(false);
            startDateListener(0);
        } else if (startAfterWait) {
            startDateRules = "2";
            radioCheckOne = false;
            radioCheckTwo = true;
            radioCheckThree = false;
            waitDays = PreferenceHelper.getString(NewPeriodActivity.this, "period_wait_days", "");
            ivStartCheckOne.setBackgroundResource(R.drawable.ic_hollow_uncheck);
            ivStartCheckTwo.setBackgroundResource(R.drawable.ic_checked);
            ivStartCheckThree.setBackgroundResource(R.drawable.ic_hollow_uncheck);
            // Setting the wait text fires its watcher, which already calls startDateListener; the
            // check below runs on the same text again and also covers an empty saved value.
            etHowDaysAfter.setText(waitDays);
            etHowDaysAfter.setEnabled(true);
            tvSettingDate.setEnabled(false);
            if (!TextUtils.isEmpty(etHowDaysAfter.getText().toString().trim())) {
                startDateListener(Integer.valueOf(etHowDaysAfter.getText().toString().trim()));
            } else {
                getCurrentTime();
                startTime = "xxx";
                endTime = "xxx";
                setTrialText();
            }
        } else if (startOnDate) {
            startDateRules = "3";
            radioCheckOne = false;
            radioCheckTwo = false;
            radioCheckThree = true;
            dateStart = PreferenceHelper.getString(NewPeriodActivity.this, "date_setting", "");
            ivStartCheckOne.setBackgroundResource(R.drawable.ic_hollow_uncheck);
            ivStartCheckTwo.setBackgroundResource(R.drawable.ic_hollow_uncheck);
            ivStartCheckThree.setBackgroundResource(R.drawable.ic_checked);
            if (!TextUtils.isEmpty(dateStart)) {
                // An empty saved date keeps the label's current text, which the check below
                // compares with the placeholder.
                tvSettingDate.setText(dateStart);
            }
            etHowDaysAfter.setEnabled(false);
            tvSettingDate.setEnabled(true);
            if (!"设置日期".equals(tvSettingDate.getText().toString())) {
                setDateListener();
            } else {
                getCurrentTime();
                startTime = "xxx";
                endTime = "xxx";
                setTrialText();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_period;
    }
}
