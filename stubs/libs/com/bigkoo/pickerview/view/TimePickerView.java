// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择器：setType 选中的 年/月/日/时/分/秒 各占一列，
 * 每列只列出 setRangDate 范围内的值（上级列等于范围边界时收窄），日数随年月变化。
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** Current value of each field (month 0-11). */
    private final int[] mValues = new int[6];
    /** Lowest listed value of each field: row position + low = value. */
    private final int[] mLow = new int[6];
    /** Field shown in each column. */
    private final List<Integer> mColumnFields = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int k = 0; k < 6; k++) {
            mValues[k] = date.get(FIELDS[k]);
            if (options.type != null && k < options.type.length && options.type[k]) {
                mColumnFields.add(k);
                addColumn();
            }
        }
        refresh();
    }

    private void refresh() {
        Calendar start = mOptions.startDate;
        Calendar end = mOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int k = 0; k < 6; k++) {
            int field = FIELDS[k];
            int low = k == 0 ? 1900 : (k == 2 ? 1 : 0);
            int high;
            if (k == 0) {
                high = 2100;
            } else if (k == 1) {
                high = 11;
            } else if (k == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                high = k == 3 ? 23 : 59;
            }
            // In this stub, the start and end dates also narrow the hour, minute and second
            // columns once the fields above them sit on a range boundary. In Android-PickerView
            // 4.x, the range limits only year, month and day, and hours (0-23) and minutes (0-59)
            // stay full.
            if (atStart) {
                low = start.get(field);
            }
            if (atEnd) {
                high = Math.min(high, end.get(field));
            }
            high = Math.max(low, high);
            mValues[k] = Math.max(low, Math.min(mValues[k], high));
            mLow[k] = low;
            atStart = atStart && mValues[k] == start.get(field);
            atEnd = atEnd && mValues[k] == end.get(field);
            int column = mColumnFields.indexOf(k);
            if (column >= 0) {
                List<String> items = new ArrayList<>();
                for (int value = low; value <= high; value++) {
                    items.add(text(k, value, value == mValues[k]));
                }
                mColumns.get(column).setItems(items, mValues[k] - low);
            }
        }
    }

    private String text(int k, int value, boolean selected) {
        String text = k == 0 ? String.valueOf(value) : String.format(Locale.getDefault(), "%02d", k == 1 ? value + 1 : value);
        String label = mOptions.labels != null && k < mOptions.labels.length ? mOptions.labels[k] : null;
        if (label != null && (selected || !mOptions.isCenterLabel)) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onShow() {
        refresh();
    }

    @Override
    protected void onColumnSelected(int column, int position) {
        int k = mColumnFields.get(column);
        mValues[k] = mLow[k] + position;
        refresh();
    }

    @Override
    protected void onSubmit(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
