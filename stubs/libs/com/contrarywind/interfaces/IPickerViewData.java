// Stand-in for Android-PickerView 4.x (com.contrarywind.interfaces): only the members this app calls.
package com.contrarywind.interfaces;

/** An option item that supplies its own text in a picker column. */
public interface IPickerViewData {

    String getPickerViewText();
}
