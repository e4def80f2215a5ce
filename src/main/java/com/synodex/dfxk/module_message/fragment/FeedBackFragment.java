/*
 * Shows a vertical list of FeedBackInfo items. createPresenter supplies a new MessagePresenter.
 * The layout named by getLayoutId must contain the RecyclerView that FeedBackFragment_ViewBinding
 * stores in rlv. initData then attaches a LinearLayoutManager and a FeedBackAdapter to that list.
 * The adapter is given the mList reference itself, not a copy, so it shows whatever that same list
 * object holds.
 */
package com.synodex.dfxk.module_message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.module_message.contract.MessageContract;
import com.synodex.dfxk.module_message.fragment.adapter.FeedBackAdapter;
import com.synodex.dfxk.module_message.model.bean.FeedBackInfo;
import com.synodex.dfxk.module_message.model.bean.SystemInfo;
import com.synodex.dfxk.module_message.presenter.MessagePresenter;

import java.util.List;

public class FeedBackFragment extends MVPBaseFragment<MessagePresenter> implements MessageContract.View {

    /**
     * Set by FeedBackFragment_ViewBinding; it is null before binding and again after unbind.
     */
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private LinearLayoutManager mLinearLayoutManager;
    private FeedBackAdapter mAdapter;
    private List<FeedBackInfo> mList;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The layout must contain a RecyclerView with id rlv, because the binding looks that id up as
     * a required view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    protected void initData() {
        // rlv must already be bound here, since it is dereferenced below; the adapter reports zero
        // rows while mList is null.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new FeedBackAdapter(getActivity(), mList);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
    }

    @Override
    public void showMsgList(SystemInfo t) {

    }
}
