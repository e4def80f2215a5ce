/*
 * Builds both tab fragments once in initData and passes each the caller's member type and source.
 * The pager adapter reads from the fragments and titles lists, so tab order follows insertion
 * order. The add screen is started for a result. On RESULT_OK, onActivityResult switches to the
 * second tab and recreates that fragment's view in place instead of replacing the instance.
 */
package com.synodex.dfxk.module_transform.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.module_transform.fragment.MsgDefaultFragment;
import com.synodex.dfxk.module_transform.fragment.MsgUserFragment;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 转化中心-短信模板：两个标签页，默认模板（templateType "1"）和我的模板（templateType "2"）。
 * source_care_template "1" 为选择模式（点击模板返回给调用页），"2" 为管理模式（长按删除我的模板）。
 * 右上角"添加"打开 AddCareTemplateActivity，提交成功后重新加载我的模板。
 */
public class MsgTemplateActivity extends BaseActivity {
    /**
     * onActivityResult filters on this code, so it must stay different from any other request code
     * this activity starts.
     */
    private static final int ADD_TEMPLATE_REQUEST_CODE = 121;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvAdd;
    TabLayout tabContent;
    ViewPager vpContent;

    /**
     * fragments and titles stay index-aligned: tab i shows titles[i] over fragments[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_template;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("消息模板");
        // These two values are the defaults used when no "bundle" extra is present: an empty
        // member type and source "2".
        String memberType = "";
        String source = "2";
        if (getIntent().hasExtra("bundle")) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            memberType = bundle.getString("memberType", "");
            // Bundle.getString with a default returns "2" both when the key is missing and when it
            // maps to null.
            source = bundle.getString("source_care_template", "2");
        }
        // The add order fixes the indices: 0 is the default-template fragment and 1 is the
        // user-template fragment that onActivityResult refreshes.
        fragments.add(MsgDefaultFragment.newInstance(memberType, "1", source));
        fragments.add(MsgUserFragment.newInstance(memberType, "2", source));
        titles.add("默认模板");
        titles.add("我的模板");
        // The adapter hands out the prebuilt instances by index. Because getCount uses
        // fragments.size(), titles needs at least as many entries as fragments.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Creates one tab per adapter page, labelled from getPageTitle.
        tabContent.setupWithViewPager(vpContent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add://添加模板
                // Started for a result so that onActivityResult can refresh the user list after a
                // successful add.
                SkipUtils.startActivityResultNoParam(this, AddCareTemplateActivity.class, ADD_TEMPLATE_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves both lists untouched.
        if (requestCode == ADD_TEMPLATE_REQUEST_CODE && resultCode == RESULT_OK) {
            // 新模板在"我的模板"里：切到该页并重建其视图，重新请求第一页
            vpContent.setCurrentItem(1);
            Fragment userFragment = fragments.get(1);
            // Detaching and attaching in one transaction destroys and recreates the fragment's
            // view. Committing now runs this synchronously, and the state-loss variant avoids an
            // exception if the activity state has already been saved.
            getSupportFragmentManager().beginTransaction().detach(userFragment).attach(userFragment)
                    .commitNowAllowingStateLoss();
        }
    }
}
