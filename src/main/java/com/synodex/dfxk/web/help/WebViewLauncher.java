/*
 * A builder collects the activity, theme and URL; goNaWeb packs them with the fragment class and
 * intercept prefix into an intent and starts WebMainActivity.
 */
package com.synodex.dfxk.web.help;

import android.app.Activity;
import android.content.Intent;

import com.synodex.dfxk.web.view.AgentWebFragment;
import com.synodex.dfxk.web.view.WebMainActivity;

/**
 * 打开 WebMainActivity，参数名与 WebMainActivity 读取的一致
 */
public class WebViewLauncher {
    private Activity activity;
    private int theme;
    private String url;

    private WebViewLauncher(Builder builder) {
        activity = builder.activity;
        theme = builder.theme;
        url = builder.url;
    }

    /**
     * 自定义页面：以 interceptStr 开头的链接交给原生处理
     */
    public void goNaWeb(String interceptStr, Class<? extends AgentWebFragment> fragmentClazz) {
        Intent intent = new Intent(activity, WebMainActivity.class);
        // A theme of 0, the unset default, adds no key_theme extra.
        if (theme != 0) {
            intent.putExtra("key_theme", theme);
        }
        intent.putExtra("key_url", url);
        intent.putExtra("key_type", "web_type_custom");
        // The Class object goes in as a Serializable extra.
        intent.putExtra("key_fragment", fragmentClazz);
        intent.putExtra("key_naweb_intercept_str", interceptStr);
        // activity must not be null; the builder does not check it.
        activity.startActivity(intent);
    }

    public static class Builder {
        private Activity activity;
        private int theme;
        private String url;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * build copies the fields, so later builder calls do not change a built launcher.
         */
        public WebViewLauncher build() {
            return new WebViewLauncher(this);
        }
    }
}
