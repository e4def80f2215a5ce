/*
 * An empty view and presenter pair; both only inherit what IContract declares.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * Describe:设置使用日期
 */

public interface SettingPeriodContract {

    interface View extends IContract.View {

    }

    interface Presenter extends IContract.Presenter<View> {

    }
}
