/*
 * Screen that shows one piece of user feedback. It creates FeedBackPresenter, supplies
 * activity_feed_back as its layout and holds view fields that FeedBackActivity_ViewBinding fills
 * in.
 */
package com.synodex.dfxk.module_message.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_message.contract.FeedBackContract;
import com.synodex.dfxk.module_message.presenter.FeedBackPresenter;

/**
 * 用户反馈详情
 */
public class FeedBackActivity extends MVPBaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    /**
     * Assigned by FeedBackActivity_ViewBinding from the matching ids, and set back to null by its
     * unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivWxHead;
    TextView tvWxNickname;
    TextView tvFeedbackContent;
    TextView tvFeedbackDate;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Called by the binding's debounced click listener on iv_back.
     */
    public void onViewClicked() {

    }
}
