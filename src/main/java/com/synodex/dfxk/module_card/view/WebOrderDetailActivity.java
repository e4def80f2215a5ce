/*
 * Sets up the WebView when data is initialised: JavaScript and DOM storage are turned on, links
 * stay inside this WebView, and each page title is copied into the header. The back icon and the
 * system back key both call goBack, so they behave the same. The WebView is destroyed together
 * with the activity.
 */
package com.synodex.dfxk.module_card.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.utils.StatusBarUtil;

/**
 * 应用内网页（订单详情、会员详情、门店详情等 H5 页面）。
 * 地址由调用方放在 "bundle" 中的 "url"；返回键先在网页历史中后退，没有上一页时关闭页面。
 */
public class WebOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    ImageView ivBack;
    TextView tvTitle;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_order_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内跳转仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        // The launching intent must carry a "bundle" extra that holds "url". Without that extra,
        // getBundleExtra returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        webView.loadUrl(bundle.getString("url"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // canGoBack is false on the first loaded page, so pressing back there closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
