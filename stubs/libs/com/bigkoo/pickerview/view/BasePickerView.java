// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the shared part of the two pickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择器：标题栏（取消 / 标题 / 确定）下面是并排的几列（ListView，单选）。
 * 点一列中的一行即选中它；点“确定”把选中的值交给监听器并关闭。
 * 没有 decorView 时以底部 Dialog 显示，否则加到 decorView 里。
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final List<Column> mColumns = new ArrayList<>();
    private final LinearLayout mRoot;
    private final LinearLayout mColumnsView;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = titleText(options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = titleText(options.textContentTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = titleText(options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        mRoot.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        mColumnsView = new LinearLayout(context);
        mColumnsView.setBackgroundColor(options.bgColorWheel);
        mRoot.addView(mColumnsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
    }

    private TextView titleText(String text, int color) {
        TextView view = new TextView(mOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    protected int dp(float value) {
        return (int) (value * mOptions.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected Column addColumn() {
        Column column = new Column(mColumns.size());
        mColumns.add(column);
        mColumnsView.addView(column.list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return column;
    }

    protected void clearColumns() {
        mColumns.clear();
        mColumnsView.removeAllViews();
    }

    public void show() {
        onShow();
        for (Column column : mColumns) {
            // Scrolls so the selected row is the third visible one, or higher when it is row 0 or
            // 1; the library's wheels instead keep the selected row centred and select by
            // scrolling.
            column.list.setSelection(Math.max(0, column.selected - 2));
        }
        if (mOptions.decorView != null) {
            if (mRoot.getParent() == null) {
                mOptions.decorView.addView(mRoot, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            return;
        }
        // Without a decor view this stub always opens a bottom Dialog; the library, unless
        // isDialog(true) was set, attaches the picker to the Activity window's decor view instead.
        if (mDialog == null) {
            mDialog = new Dialog(mOptions.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRoot);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    /** Brings the columns up to date before the picker appears. */
    protected abstract void onShow();

    protected abstract void onColumnSelected(int column, int position);

    protected abstract void onSubmit(View v);

    /** One column: its rows' texts and the selected row. */
    protected class Column extends BaseAdapter implements AdapterView.OnItemClickListener {

        final int index;
        final ListView list;
        int selected;
        private List<String> mItems = Collections.emptyList();

        Column(int index) {
            this.index = index;
            list = new ListView(mOptions.context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // A 1 px line goes between every row here, while the library's wheel draws divider
            // lines only around the centre row.
            list.setDivider(new ColorDrawable(mOptions.dividerColor));
            list.setDividerHeight(1);
            list.setAdapter(this);
            list.setOnItemClickListener(this);
        }

        void setItems(List<String> items, int selected) {
            mItems = items;
            this.selected = selected;
            notifyDataSetChanged();
            if (selected < items.size()) {
                list.setItemChecked(selected, true);
            }
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mOptions.context);
            view.setText(mItems.get(position));
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent);
            view.setTextColor(position == selected ? mOptions.textColorCenter : mOptions.textColorOut);
            int pad = (int) (view.getTextSize() * (mOptions.lineSpacingMultiplier - 1) / 2) + dp(4);
            view.setPadding(0, pad, 0, pad);
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selected = position;
            notifyDataSetChanged();
            onColumnSelected(index, position);
        }
    }
}
