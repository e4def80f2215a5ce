/*
 * onViewCreated binds the toolbar, sets the title from the arguments, then builds AgentWeb with
 * the WebViewClient a subclass chooses and loads key_url. Page titles fill the toolbar only when
 * no title argument is given, and long titles are cut. Back presses step back through page
 * history; the toolbar arrow also closes the activity when none is left.
 */
package com.synodex.dfxk.web.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.synodex.dfxk.R;

/**
 * 网页：标题栏加 WebView，参数 key_url、key_title、key_title_length；返回先退网页历史再关闭
 */
public class AgentWebFragment extends Fragment {
    protected ImageView mToolbarBack;
    protected TextView mToolbarTitle;
    protected AgentWeb mAgentWeb;

    /**
     * 保留传入的 bundle 作为参数，调用方之后放入的值同样生效
     */
    public static AgentWebFragment getInstance(Bundle bundle) {
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custome_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // getInstance must be given a non-null bundle; otherwise getArguments() is null here and
        // this throws.
        Bundle bundle = getArguments();
        // initView has already run, which setTitle needs because it writes to mToolbarTitle.
        setTitle(bundle.getString("key_title"));
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) view.findViewById(R.id.web_container), new FrameLayout.LayoutParams(-1, -1))
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Once key_title is non-empty, page titles never replace it.
                        if (TextUtils.isEmpty(getArguments().getString("key_title"))) {
                            setTitle(title);
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(bundle.getString("key_url"));
    }

    protected WebViewClient getWebViewClient() {
        return new WebViewClient();
    }

    private void setTitle(String title) {
        // With the default of 14, a 20-character title shows its first 14 characters plus "...";
        // 14 or fewer show unchanged.
        int length = getArguments().getInt("key_title_length", 14);
        if (title != null && title.length() > length) {
            title = title.substring(0, length) + "...";
        }
        mToolbarTitle.setText(title);
    }

    protected void initView(View rootView) {
        mToolbarBack = (ImageView) rootView.findViewById(R.id.toolbar_back);
        mToolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() is true when it went back in history; otherwise the host activity closes.
                if (!mAgentWeb.back()) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 返回键：网页能后退则后退并消费事件
     */
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // False for other keys, before the browser exists or with no history left, so the activity
        // handles the key.
        return keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb != null && mAgentWeb.back();
    }
}
