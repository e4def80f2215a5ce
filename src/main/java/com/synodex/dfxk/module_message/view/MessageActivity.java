/*
 * Tabbed screen that pages between three fragments: system notices, user feedback and user
 * applications. TabLayout tabs are kept in step with the CustomViewPager. initFragment fills two
 * parallel lists, and an inline FragmentPagerAdapter serves fragments and titles from them by
 * position.
 */
package com.synodex.dfxk.module_message.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_message.contract.MessageContract;
import com.synodex.dfxk.module_message.fragment.FeedBackFragment;
import com.synodex.dfxk.module_message.fragment.SystemInfoFragment;
import com.synodex.dfxk.module_message.fragment.UserApplyFragment;
import com.synodex.dfxk.module_message.model.bean.SystemInfo;
import com.synodex.dfxk.module_message.presenter.MessagePresenter;
import com.synodex.dfxk.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提醒
 */
public class MessageActivity extends MVPBaseActivity<MessagePresenter> implements MessageContract.View {
    TabLayout tabContent;
    CustomViewPager vpContent;


    /**
     * Index-aligned with titles: position i gives both the page and its tab label, so the two
     * lists must grow together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initData() {
        initFragment();
    }

    /**
     * Appends to the lists rather than replacing them, so a second call would leave six entries
     * and six pages.
     */
    private void initFragment() {
        fragments.add(new SystemInfoFragment());
        fragments.add(new FeedBackFragment());
        fragments.add(new UserApplyFragment());
        titles.add("系统通知");
        titles.add("用户反馈");
        titles.add("用户申请");
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance for a position each time. The pager adapter asks for
                // it only when the fragment manager does not already hold that page.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from fragments only, so titles needs at least as many
                // entries or getPageTitle throws.
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // Runs after setAdapter so each tab takes its text from getPageTitle and selecting a tab
        // moves the pager.
        tabContent.setupWithViewPager(vpContent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void showMsgList(SystemInfo systemInfo) {

    }

}
