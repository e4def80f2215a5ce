/*
 * Hosts one web-page fragment chosen at runtime from the launching Intent. onCreate applies an
 * optional theme, reads the page settings from Intent extras and normalises the page type. It then
 * hands everything to openFragment, which builds the fragment, fills its argument Bundle and adds
 * it to the container. Key presses go to that fragment first, and a bus event with the close tag
 * finishes the activity. Bus registration in onCreate is undone in onDestroy.
 */
package com.synodex.dfxk.web.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.synodex.dfxk.R;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.manager.ActivityManager;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.web.help.BusHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.io.Serializable;
import java.lang.reflect.Method;

public class WebMainActivity extends AppCompatActivity {

    private FragmentManager mFragmentManager;
    private FrameLayout mFrameLayout;

    /**
     * The fragment added by openFragment. It stays null when the type matches no case, and key
     * events then go straight to the activity.
     */
    private AgentWebFragment mAgentWebFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        try {
            // Applied before setContentView so the layout inflates with the chosen theme; without
            // the extra, BaseAppTheme is used.
            setTheme(getIntent().getIntExtra("key_theme", R.style.BaseAppTheme));
        } catch (Exception e) {
            AppExceptionHandler.doHandle(e, "设置WebView出题发生异常");
        }

        setContentView(R.layout.base_layout_web_activity_common);
        // Registration lets onCloseEventReceived get bus events; it is paired with the unregister
        // call in onDestroy.
        BusHelper.get().register(this);
        mFrameLayout = (FrameLayout) findViewById(R.id.container_framelayout);
        String type = getIntent().getStringExtra("key_type");
        Class<? extends AgentWebFragment> fragmentClazz = (Class<? extends AgentWebFragment>) getIntent().getSerializableExtra("key_fragment");

        // A missing or empty type falls back to the default page, so an Intent carrying only a URL
        // opens the default fragment.
        if (type == null || TextUtils.isEmpty(type)) {
            type = "web_type_default";
        }
        // a custom page without a fragment class falls back to the default one
        if ("web_type_custom".equals(type) && fragmentClazz == null) {
            type = "web_type_default";
        }

        String url = getIntent().getStringExtra("key_url");
        String title = getIntent().getStringExtra("key_title");
        // The title length defaults to 14 when the extra is absent.
        int titleLength = getIntent().getIntExtra("key_title_length", 14);
        String postData = getIntent().getStringExtra("key_post_data");
        Serializable extraData = getIntent().getSerializableExtra("key_extra_data");
        boolean barLightMode = getIntent().getBooleanExtra("key_bar_light_mode", false);
        String nativeCallFuncName = getIntent().getStringExtra("key_naweb_intercept_str");
        mFragmentManager = getSupportFragmentManager();

        openFragment(type, url, title, titleLength, postData, fragmentClazz, extraData, nativeCallFuncName, barLightMode);
    }

    private void openFragment(String type, String url, String title, int titleLength, String postData, Class<? extends AgentWebFragment> fragmentClazz, Serializable extraData, String nativeCallFuncName, boolean barLightMode) {
        // One transaction per call. Every case adds its fragment under the AgentWebFragment class
        // name as tag, whichever subclass it is.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        ALog.d("WebView类型：" + type);
        switch (type) {
            case "web_type_default":
                // The Bundle is filled after getInstance and add, so the fragment sees these
                // values only if it keeps this same Bundle object; all of them are in place before
                // commit. Unlike the other two cases, no native-call name is passed here.
                Bundle defBundle = new Bundle();
                mAgentWebFragment = AgentWebFragment.getInstance(defBundle);
                transaction.add(R.id.container_framelayout, mAgentWebFragment, AgentWebFragment.class.getName());
                defBundle.putString("key_url", url);
                defBundle.putString("key_title", title);
                defBundle.putInt("key_title_length", titleLength);
                defBundle.putString("key_post_data", postData);
                defBundle.putSerializable("key_extra_data", extraData);
                defBundle.putBoolean("key_bar_light_mode", barLightMode);
                break;
            case "web_type_naweb":
                Bundle NABundle = new Bundle();
                mAgentWebFragment = NABridgeWebFragment.getInstance(NABundle);
                transaction.add(R.id.container_framelayout, mAgentWebFragment, AgentWebFragment.class.getName());
                NABundle.putString("key_url", url);
                NABundle.putString("key_title", title);
                NABundle.putInt("key_title_length", titleLength);
                NABundle.putString("key_post_data", postData);
                NABundle.putSerializable("key_extra_data", extraData);
                // The native-call name is a String, stored through putSerializable.
                NABundle.putSerializable("key_naweb_intercept_str", nativeCallFuncName);
                NABundle.putBoolean("key_bar_light_mode", barLightMode);
                break;
            case "web_type_custom":
                Bundle CusBundle = null;
                // the custom fragment is created through its static getInstance(Bundle)
                Method[] methods = fragmentClazz.getDeclaredMethods();
                for (Method method : methods) {
                    if ("getInstance".equals(method.getName())) {
                        try {
                            CusBundle = new Bundle();
                            mAgentWebFragment = (AgentWebFragment) method.invoke(null, CusBundle);
                        } catch (Exception e) {
                            // An invocation failure is only printed, and the loop goes on to the
                            // next method.
                            e.printStackTrace();
                        }
                    }
                }
                transaction.add(R.id.container_framelayout, mAgentWebFragment, AgentWebFragment.class.getName());
                CusBundle.putString("key_url", url);
                CusBundle.putString("key_title", title);
                CusBundle.putInt("key_title_length", titleLength);
                CusBundle.putString("key_post_data", postData);
                CusBundle.putSerializable("key_extra_data", extraData);
                CusBundle.putSerializable("key_naweb_intercept_str", nativeCallFuncName);
                CusBundle.putBoolean("key_bar_light_mode", barLightMode);
                break;
            // An unknown type adds nothing, and commit then runs on an empty transaction.
            default:
                break;
        }
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets each key first. Only when it does not consume the key does the
        // activity's default handling run, for example Back closing the activity.
        if (mAgentWebFragment != null) {
            if (mAgentWebFragment.onFragmentKeyDown(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(tags = {@Tag("bus_event_close_webview")})
    public void onCloseEventReceived(String msg) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.get().unregister(this);
        ActivityManager.getInstance().finishActivity(this);
    }
}
