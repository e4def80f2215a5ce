/*
 * Binds the setting-period view contract to BasePresenter and adds no methods or requests of its
 * own.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_newly_increase.contract.SettingPeriodContract;

public class SettingPeriodPresenter extends BasePresenter<SettingPeriodContract.View> implements SettingPeriodContract.Presenter{
}
