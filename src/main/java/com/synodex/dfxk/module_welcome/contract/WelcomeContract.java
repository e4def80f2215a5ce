/*
 * Pairs a welcome view and presenter: the presenter requests shop auth status, and the view
 * receives the raw string.
 */
package com.synodex.dfxk.module_welcome.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface WelcomeContract {

    interface View extends IContract.View {
        void getShopAuthStatus(String data);
    }

    interface Presenter extends IContract.Presenter<View> {
        void requestShopAuthStatus();
    }
}
