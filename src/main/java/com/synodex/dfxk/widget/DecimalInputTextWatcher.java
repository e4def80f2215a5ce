/*
 * afterTextChanged runs the whole text through format and writes the result back when it differs,
 * so the limits hold for typing and pasting alike.
 */
package com.synodex.dfxk.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制小数输入：整数部分最多 integerDigits 位，小数部分最多 decimalDigits 位，只保留一个小数点，
 * "." 开头补 0，去掉多余的前导 0。filterOther 为 true 时（输入框没有设置数字 KeyListener）同时过滤数字和小数点以外的字符。
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private EditText mEditText;
    private int mIntegerDigits;
    private int mDecimalDigits;
    private boolean mFilterOther;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits, boolean filterOther) {
        mEditText = editText;
        mIntegerDigits = integerDigits;
        mDecimalDigits = decimalDigits;
        mFilterOther = filterOther;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String result = format(text);
        if (!result.equals(text)) {
            // Detaching keeps replace from re-entering afterTextChanged; equal results skip the
            // rewrite, so already-valid text stays untouched.
            mEditText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), result);
            mEditText.addTextChangedListener(this);
        }
    }

    private String format(String text) {
        String s = mFilterOther ? text.replaceAll("[^0-9.]", "") : text;
        int point = s.indexOf('.');
        String intPart = point < 0 ? s : s.substring(0, point);
        // Points after the first are dropped: "1.2.3" gives "1" and "23".
        String decPart = point < 0 ? null : s.substring(point + 1).replace(".", "");
        if (intPart.isEmpty() && decPart != null) {
            intPart = "0";
        }
        // Leading zeros go but one digit stays: "007" becomes "7", "0" stays "0".
        while (intPart.length() > 1 && intPart.charAt(0) == '0') {
            intPart = intPart.substring(1);
        }
        // Extra integer digits are cut from the end: "123456" with a limit of 4 becomes "1234".
        if (intPart.length() > mIntegerDigits) {
            intPart = intPart.substring(0, mIntegerDigits);
        }
        if (decPart == null) {
            return intPart;
        }
        // With no decimals allowed the point is dropped: "5.2" becomes "5".
        if (mDecimalDigits <= 0) {
            return intPart;
        }
        if (decPart.length() > mDecimalDigits) {
            decPart = decPart.substring(0, mDecimalDigits);
        }
        // An empty decimal part keeps its point, so "5." survives while the user types on.
        return intPart + "." + decPart;
    }
}
