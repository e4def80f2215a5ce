/*
 * Data flows from initData to the presenter, comes back through setGoodsLogoList into mList, and
 * leaves through onViewClicked. mList is the single list shared by the adapter, the row-click
 * handler and the confirm scan. Back finishes without calling setResult.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_newly_increase.contract.CardTemplateContract;
import com.synodex.dfxk.module_newly_increase.model.bean.CardTemplate;
import com.synodex.dfxk.module_newly_increase.model.bean.CardTemplateLarge;
import com.synodex.dfxk.module_newly_increase.presenter.CardTemplatePresenter;
import com.synodex.dfxk.module_newly_increase.view.adapter.CardTemplateAdapter;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会员卡模板：按卡类型（bundle card_type）加载模板，单选，确定后以
 * card_template_logo_id / card_template_logo_url 返回 RESULT_OK。
 * 传入 card_template_logo_id 时该模板预先选中。
 */
public class CardTemplateActivity extends MVPBaseActivity<CardTemplatePresenter> implements
        CardTemplateContract.View, MyRecyclerViewOnclickInterface {

    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rlv;
    TextView tvConfirm;

    /**
     * Shared with the adapter, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged rather than replaced. The logoId field below holds only the initial
     * preselection, and row taps change the checked flags, not that field.
     */
    private List<CardTemplateLarge> mList = new ArrayList<>();
    private CardTemplateAdapter mAdapter;
    //已选模板
    private String logoId;

    @Override
    protected CardTemplatePresenter createPresenter() {
        return new CardTemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_template;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("选择会员卡模板");
        // Without a "bundle" extra, the presenter is asked with an empty card type and no template
        // is preselected, since logoId stays null.
        String cardType = "";
        if (getIntent().hasExtra("bundle")) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            cardType = bundle.getString("card_type");
            logoId = bundle.getString("card_template_logo_id");
        }
        mAdapter = new CardTemplateAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(mAdapter);
        mPresenter.getGoodsLogoList(cardType);
    }

    @Override
    public void setGoodsLogoList(List<CardTemplate> list) {
        mList.clear();
        if (list != null) {
            for (CardTemplate template : list) {
                // A row starts checked only when its logoId is non-null and equals the passed id,
                // and with logoId null nothing matches. For example, ids [a, b] with a passed give
                // [checked, unchecked].
                mList.add(new CardTemplateLarge(template, template.getLogoId() != null && template.getLogoId().equals(logoId)));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        for (int i = 0; i < mList.size(); i++) {
            // Single choice: every row is rewritten, so tapping position 2 of four rows leaves
            // only index 2 checked, even after a preselection.
            mList.get(i).setChecked(i == position);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Takes the first checked row. If several templates share the preselected id, the
                // earliest one is returned.
                for (CardTemplateLarge item : mList) {
                    if (item.isChecked()) {
                        Intent intent = new Intent();
                        intent.putExtra("card_template_logo_id", item.getTemplate().getLogoId());
                        intent.putExtra("card_template_logo_url", item.getLogoUrl());
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                // Reached only when no row is checked, such as before any tap with no
                // preselection; the screen then stays open.
                ToastUtils.show(this, "请选择会员卡模板");
                break;
        }
    }
}
