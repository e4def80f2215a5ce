/*
 * Swaps in a WebViewClient that catches navigation to URLs starting with the intercept prefix and
 * posts them on the shared bus instead of loading them.
 */
package com.synodex.dfxk.web.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synodex.dfxk.web.help.BusHelper;

/**
 * 带原生桥的网页：以 key_naweb_intercept_str 开头的链接不加载，交给原生处理（发出关闭网页事件）
 */
public class NABridgeWebFragment extends AgentWebFragment {

    public static NABridgeWebFragment getInstance(Bundle bundle) {
        NABridgeWebFragment fragment = new NABridgeWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        final String interceptStr = getArguments().getString("key_naweb_intercept_str");
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(interceptStr) && url.startsWith(interceptStr)) {
                    // With prefix P, a URL P + "x" posts "x" under this tag; returning true stops
                    // the WebView loading it.
                    BusHelper.get().post("bus_event_close_webview", url.substring(interceptStr.length()));
                    return true;
                }
                // An empty or missing prefix intercepts nothing, and false lets the WebView load
                // the URL itself.
                return false;
            }
        };
    }
}
