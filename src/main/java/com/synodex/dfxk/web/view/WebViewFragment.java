/*
 * A web-page fragment with its own layout and a toolbar back button. Inflating it switches the
 * status bar to light mode. initView wires the back button to mAgentWeb.back(), and when that
 * returns false, the hosting activity is finished.
 */
package com.synodex.dfxk.web.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.utils.StatusBarUtils;

public class WebViewFragment extends AgentWebFragment {
    /**
     * The arguments are attached as given; the host activity fills this same Bundle after this
     * call returns.
     */
    public static WebViewFragment getInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return inflater.inflate(R.layout.fragment_custome_webview, container, false);
    }

    @Override
    protected void initView(View rootView) {
        mToolbarBack = (ImageView) rootView.findViewById(R.id.toolbar_back);
        mToolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mAgentWeb.back()) {
                    getActivity().finish();
                }
            }
        });
    }
}
