/*
 * Shows two member-card lists on swipeable tabs, each page a MemberCardFragment built from the
 * same index in TITLES and STATUS. initData needs the bound views. It colours the status bar, sets
 * the title, gives the pager its adapter and then links the tab strip to the pager, so the tab
 * labels come from getPageTitle.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.module_newly_increase.fragment.MemberCardFragment;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.CustomViewPager;

/**
 * 会员卡管理：出售中（stateType "1"）和已下架（"2"）两个列表页，每页一个 MemberCardFragment。
 * 新增、修改会员卡由列表页打开，返回后列表在 onResume 中重新加载。
 */
public class MemberCardActivity extends BaseActivity {

    TabLayout tabContent;
    CustomViewPager vpContent;
    TextView tvTitle;
    ImageView ivBack;

    /**
     * TITLES and STATUS are paired by index, and TITLES.length sets the page count, so STATUS
     * needs at least as many entries as TITLES; page 0 gets "1" and page 1 gets "2".
     */
    private static final String[] TITLES = {"出售中", "已下架"};
    private static final String[] STATUS = {"1", "2"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_card;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("会员卡");
        // Keeps one page on each side of the current one alive; with only two pages, both
        // fragments stay in memory.
        vpContent.setOffscreenPageLimit(1);
        vpContent.setAdapter(new CardPageAdapter(getSupportFragmentManager()));
        tabContent.setupWithViewPager(vpContent);
    }

    /**
     * Reached from the back button's listener; it takes no view because it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    static class CardPageAdapter extends FragmentPagerAdapter {

        CardPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is also passed to the fragment as its index; for example, position 1
            // yields title "已下架", status "2" and index 1.
            return MemberCardFragment.newInstance(TITLES[position], STATUS[position], position);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }
}
