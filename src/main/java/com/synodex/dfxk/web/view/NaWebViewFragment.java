/*
 * Inherits all browsing and intercept behaviour; its getInstance only makes the instance this
 * subclass type.
 */
package com.synodex.dfxk.web.view;

import android.os.Bundle;

/**
 * 登录页使用的原生桥网页
 */
public class NaWebViewFragment extends NABridgeWebFragment {

    public static NaWebViewFragment getInstance(Bundle bundle) {
        NaWebViewFragment fragment = new NaWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
