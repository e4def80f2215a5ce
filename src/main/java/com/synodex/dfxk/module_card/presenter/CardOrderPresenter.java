/*
 * Presenter for the card order screen, adding nothing beyond BasePresenter typed to
 * CardOrderContract.View.
 */
package com.synodex.dfxk.module_card.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_card.contract.CardOrderContract;

public class CardOrderPresenter extends BasePresenter<CardOrderContract.View> implements CardOrderContract.Presenter {

}
