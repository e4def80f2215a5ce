// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一到三级联动的选项选择器。第二、三列显示所选上级对应的子列表。
 * 列表在每次 show() 时重新读取，所以 setPicker 之后对列表的修改也会显示出来。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOption1 = options.option1;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        mOption2 = 0;
        mOption3 = 0;
        clearColumns();
        addColumn();
        if (options2Items != null) {
            addColumn();
        }
        if (options3Items != null) {
            addColumn();
        }
        refresh();
    }

    private static <E> List<E> child(List<? extends List<E>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static int clamp(int value, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(value, size - 1));
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    private void refresh() {
        if (mColumns.isEmpty()) {
            return;
        }
        List<T> items1 = mItems1 == null ? Collections.<T>emptyList() : mItems1;
        mOption1 = clamp(mOption1, items1.size());
        mColumns.get(0).setItems(texts(items1), mOption1);
        if (mColumns.size() > 1) {
            List<T> items2 = child(mItems2, mOption1);
            mOption2 = clamp(mOption2, items2.size());
            mColumns.get(1).setItems(texts(items2), mOption2);
        }
        if (mColumns.size() > 2) {
            List<T> items3 = child(child(mItems3, mOption1), mOption2);
            mOption3 = clamp(mOption3, items3.size());
            mColumns.get(2).setItems(texts(items3), mOption3);
        }
    }

    @Override
    protected void onShow() {
        refresh();
    }

    @Override
    protected void onColumnSelected(int column, int position) {
        if (column == 0) {
            mOption1 = position;
            // Android-PickerView 4.x does this differently by default: changing the first column
            // keeps the second column at its position, clamped to the new list's length, unless
            // isRestoreItem(true) is set. This stub always moves the second and third columns back
            // to position 0.
            mOption2 = 0;
            mOption3 = 0;
        } else if (column == 1) {
            mOption2 = position;
            mOption3 = 0;
        } else {
            mOption3 = position;
        }
        refresh();
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, v);
        }
    }
}
