/*
 * Shows a vertical list of UserApplyInfo items, using a MessagePresenter from createPresenter. The
 * layout named by getLayoutId must hold the RecyclerView that UserApplyFragment_ViewBinding stores
 * in rlv. initData attaches a LinearLayoutManager and a UserApplyAdapter to that list, sharing the
 * mList reference rather than a copy.
 */
package com.synodex.dfxk.module_message.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.module_message.contract.MessageContract;
import com.synodex.dfxk.module_message.fragment.adapter.UserApplyAdapter;
import com.synodex.dfxk.module_message.model.bean.SystemInfo;
import com.synodex.dfxk.module_message.model.bean.UserApplyInfo;
import com.synodex.dfxk.module_message.presenter.MessagePresenter;

import java.util.List;

public class UserApplyFragment extends MVPBaseFragment<MessagePresenter> implements MessageContract.View{

    /**
     * Set by UserApplyFragment_ViewBinding; it is null before binding and after unbind.
     */
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private UserApplyAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<UserApplyInfo> mList;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_apply;
    }

    @Override
    protected void initData() {
        // rlv must already be bound here; the adapter reports zero rows while mList is null.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new UserApplyAdapter(getActivity(), mList);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
    }
    @Override
    public void showMsgList(SystemInfo t) {

    }
}
