/*
 * Collects a courier company and tracking number for one order and submits them as a shipment
 * through the presenter, closing the screen on success. initData takes the order number from the
 * launching intent. onViewClicked, reached through the generated binding's click listeners, either
 * checks both fields and sends the shipment or loads a province/city/area JSON asset into three
 * index-aligned option lists. It then opens a three-level picker whose choice is written into the
 * address field.
 */
package com.synodex.dfxk.module_account.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_account.contract.AccountContract;
import com.synodex.dfxk.module_account.model.bean.ShengBean;
import com.synodex.dfxk.module_account.presenter.AccountPresenter;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.utils.GetJsonDataUtil;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DeliverGoodsActivity extends MVPBaseActivity<AccountPresenter> implements AccountContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TextView tv1;
    ClearEditText courierCompnayEt;
    TextView tv2;
    ClearEditText courierNumberEt;
    TextView tvInsure;
    TextView tv3;
    ClearEditText whereEt;
    View whereLine;
    LinearLayout whereOutlayout;
    /**
     * Province beans from the JSON asset; index i here matches index i in options2Items and
     * options3Items.
     */
    private List<ShengBean> options1Items = new ArrayList<>();
    /**
     * For each province, the names of its cities in asset order.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * For each province and city, that city's area names, holding a single "" when the city has
     * none.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String orderNo;
    private String expressCompany;
    private String expressOrderNo;
    private String errorMsg;
    private TimeCount mTimeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the click listeners through
        // DeliverGoodsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("发货");
        mTimeCount = new TimeCount(60000, 1000);
        Bundle b = getIntent().getBundleExtra("bundle");
        // The intent must carry a Bundle under "bundle"; if it is absent, b is null and getString
        // throws.
        orderNo = b.getString("orderNo");
    }

    /**
     * Countdown whose total length and tick interval are passed straight to CountDownTimer;
     * initData uses 60 s with 1 s ticks.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_insure:
                expressCompany = courierCompnayEt.getText().toString().trim();
                expressOrderNo = courierNumberEt.getText().toString().trim();
                // Both courier fields are required after trimming; a whitespace-only entry counts
                // as empty.
                if (TextUtils.isEmpty(expressCompany) || TextUtils.isEmpty(expressOrderNo)) {
                    ToastUtils.show(getApplicationContext(), "请填写完整信息");
                    return;
                }
                mPresenter.sendGood(orderNo, expressCompany, expressOrderNo);
                break;
            case R.id.where_outlayout:
                // The option lists must be filled before the picker is built, because setPicker
                // reads them.
                parseData();
                showPickerView();
                break;
        }
    }

    //解析本地json数据
    private void parseData() {
        // Reads the province.json asset as text, which Gson then turns into a list of ShengBean.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        List<ShengBean> mShengBeans = new Gson().fromJson(JsonData, new TypeToken<List<ShengBean>>() {
        }.getType());

        options1Items = mShengBeans;
        for (int i = 0; i < mShengBeans.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For city c of province i, the name goes into CityList and the areas into
            // City_AreaList at the same index c.
            for (int c = 0; c < mShengBeans.get(i).city.size(); c++) {//遍历该省份的所有城市
                CityList.add(mShengBeans.get(i).city.get(c).name);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (mShengBeans.get(i).city.get(c).area == null
                        || mShengBeans.get(i).city.get(c).area.size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(mShengBeans.get(i).city.get(c).area);
                }

                // Province_AreaList ends with one entry per city, which keeps the third level
                // aligned with CityList.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    private void showPickerView() {// 弹出选择器
        // The picker reports three indices that select from options1Items, options2Items and
        // options3Items in turn.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // The three names are joined with no separator; for example, indices 0, 1 and 2
                // give the first province's name, then its second city, then that city's third
                // area.
                whereEt.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The three lists must stay index-aligned, which is why a city with no areas gets a single
        // "" entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * 描述 发货结果
     */
    @Override
    public void sendGoodResult() {
        // The screen closes after success; a search screen that opened it reloads its list on
        // resume.
        ToastUtils.show(getApplicationContext(), "发货成功～");
        finish();
    }

    @Override
    public void takeGoodResult() {

    }

    @Override
    public void consumerOrderResult(OrderList response) {

    }
}
