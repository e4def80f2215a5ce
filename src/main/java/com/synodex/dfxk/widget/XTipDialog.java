/*
 * A title-less Dialog that inflates the loading layout and clears the window background so only
 * the layout's own drawing shows. It fills the message label from the string given at
 * construction.
 */
package com.synodex.dfxk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.synodex.dfxk.R;

/**
 * 加载框：转圈加提示文字，透明窗口背景
 */
public class XTipDialog extends Dialog {

    private final String mMessage;

    public XTipDialog(Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.core_xtip_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        TextView tvMessage = (TextView) findViewById(R.id.core_xtip_message);
        tvMessage.setText(mMessage);
        // A null or empty message hides the label completely instead of leaving a blank line under
        // the spinner.
        tvMessage.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
    }
}
