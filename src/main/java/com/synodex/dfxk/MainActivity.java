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

    private Fragment[] fragments = new Fragment[4];
    private Fragment currentFragment;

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
            showTab(0);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        currentFragment = fragments[index];
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new AccountFragment();
            case 2:
                return new MemberFragment();
            case 3:
                MyFragment myFragment = new MyFragment();
                myFragment.setOnButtonClick(this);
                return myFragment;
            default:
                return new CardFragment();
        }
    }

    /**
     * “我的”页中的记录入口：1 订单记录，2 流水记录
     */
    @Override
    public void onButtonClick(int type) {
        if (type == 1) {
            SkipUtils.startActivity(this, CardOrderActivity.class, false);
        } else if (type == 2) {
            SkipUtils.startActivity(this, ConsumerOrderActivity.class, false);
        }
    }
}
