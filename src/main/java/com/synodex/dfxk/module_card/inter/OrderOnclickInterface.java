/*
 * Row callbacks: a click gets the view, order and position, while a long click omits the order.
 */
package com.synodex.dfxk.module_card.inter;

import android.view.View;

import com.synodex.dfxk.module_card.model.bean.OrderList;

public interface OrderOnclickInterface {
    void onItemClick(View view, OrderList.Order data, int position);

    void onItemLongClick(View view, int position);
}
