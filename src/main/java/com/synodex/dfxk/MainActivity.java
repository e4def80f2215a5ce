/*
 * Hosts the four-tab home screen. The RadioGroup listener maps the checked button to an index from
 * 0 to 3 and calls showTab. showTab hides every other tab, then adds the chosen fragment to
 * fl_content under the tag "tab"+index, or shows it if it already exists. The fragments array
 * caches tab instances and is refilled by tag lookup, so tabs the system restores are reused
 * rather than duplicated. MyFragment's record buttons call back into onButtonClick through the
 * listener set in onAttachFragment.
 */
package com.synodex.dfxk;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.module_account.fragment.AccountFragment;
import com.synodex.dfxk.module_account.view.ConsumerOrderActivity;
import com.synodex.dfxk.module_card.fragment.CardFragment;
import com.synodex.dfxk.module_card.view.CardOrderActivity;
import com.synodex.dfxk.module_member.fragment.MemberFragment;
import com.synodex.dfxk.module_my.fragment.MyFragment;
import com.synodex.dfxk.utils.SkipUtils;

/**
 * 首页：新订单、新消费、会员管理、我的 四个标签。标签页在第一次选中时创建，之后只做显示/隐藏。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MyFragment.OnClickListener {

    /**
     * The index follows onCheckedChanged: 0 card, 1 account, 2 member, 3 my. A slot stays null
     * until that tab is first shown or found by its tag.
     */
    private Fragment[] fragments = new Fragment[4];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        RadioGroup rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(this);
        // This check fires onCheckedChanged through the listener set on the line above, so tab 0
        // is shown at start. The listener must be set first.
        rgMain.check(R.id.rb_card);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_account) {
            showTab(1);
        } else if (checkedId == R.id.rb_member) {
            showTab(2);
        } else if (checkedId == R.id.rb_my) {
            showTab(3);
        } else {
            // Any other id, rb_card included, falls to tab 0.
            showTab(0);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // 页面重建（如旋转屏幕）后沿用系统恢复的标签页，其余标签页隐藏
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            // The tag is what the lookup in the loop above uses to find this fragment again after
            // the activity is rebuilt.
            transaction.add(R.id.fl_content, fragments[index], "tab" + index);
        } else {
            // Re-selecting the current tab just calls show on a fragment that is already visible.
            transaction.show(fragments[index]);
        }
        // This does not throw when a tab switch comes after state is saved, but in that case the
        // change may be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Index 0 and any index outside 1 to 3 both give CardFragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new AccountFragment();
            case 2:
                return new MemberFragment();
            case 3:
                return new MyFragment();
            default:
                return new CardFragment();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // 新建或重建后恢复的“我的”页都由本页打开记录
        if (fragment instanceof MyFragment) {
            ((MyFragment) fragment).setOnButtonClick(this);
        }
    }

    /**
     * “我的”页中的记录入口：1 订单记录，2 流水记录
     */
    @Override
    public void onButtonClick(int type) {
        // Any type other than 1 or 2 is ignored.
        if (type == 1) {
            SkipUtils.startActivity(this, CardOrderActivity.class, false);
        } else if (type == 2) {
            SkipUtils.startActivity(this, ConsumerOrderActivity.class, false);
        }
    }
}
