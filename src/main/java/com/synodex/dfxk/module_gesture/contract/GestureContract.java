/*
 * Pairs an empty gesture-module view and presenter on the shared base contract.
 */
package com.synodex.dfxk.module_gesture.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface GestureContract {
	interface Presenter extends IContract.Presenter<View> {}

	interface View extends IContract.View {}
}
