/*
 * Screen with a title, a switch and a task text view, whose fields are filled by
 * CardTaskActivity_ViewBinding. initData colours the status bar and sets the title, and the back
 * icon's click finishes the activity.
 */
package com.synodex.dfxk.module_member.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.utils.StatusBarUtil;

public class CardTaskActivity extends BaseActivity {
    /**
     * These fields are package-private so that the binding class in the same package can assign
     * them. They stay null until it runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    Switch switchChainStore;
    TextView tvCardTask;

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("编辑积分任务");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_task;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding class attaches this method to the iv_back view.
     */
    public void onViewClicked() {
        finish();
    }
}
