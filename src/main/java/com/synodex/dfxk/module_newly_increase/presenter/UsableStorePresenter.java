/*
 * Binds the usable-store view contract to BasePresenter and adds no methods or requests of its
 * own.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_newly_increase.contract.UsableStoreContract;

public class UsableStorePresenter extends BasePresenter<UsableStoreContract.View> implements UsableStoreContract.Presenter {
}
