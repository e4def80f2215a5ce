/*
 * Callbacks that member-card list items use to report preview, action and whole-card taps by row
 * position.
 */
package com.synodex.dfxk.module_newly_increase.inter;

import android.view.View;

import com.synodex.dfxk.module_newly_increase.model.bean.ShipCardList;

public interface MemberCardOnclickInterface {
    public void onPreviewClick(View view, int position);

    public void onActionClick(View view, int position, String goodsStatus);

    public void onCardClick(View view, int position, ShipCardList.CardList memberCard);
}
