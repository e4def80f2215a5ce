/*
 * Version contract: getAppVersion takes no input, and the view gets the answer as one VersionInfo.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.VersionInfo;

public interface VersionContract {
    interface Presenter extends IContract.Presenter<VersionContract.View> {
        void getAppVersion();
    }

    interface View extends IContract.View {
        void versionResult(VersionInfo info);
    }
}
