/*
 * Callback for order rows: a tap passes the tapped view, its order and position, and a long tap
 * passes only the view and position.
 */
package com.synodex.dfxk.module_account.inter;

import android.view.View;

import com.synodex.dfxk.module_card.model.bean.OrderList;

public interface ConsumerOnclickInterface {
    void onItemClick(View view, OrderList.Order data, int position);
    void onItemLongClick(View view, int position);
}
