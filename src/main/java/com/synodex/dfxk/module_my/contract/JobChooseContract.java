/*
 * Contract for picking a job: the presenter looks up positions by shop id and hands them to the
 * view as a JobInfo list.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.JobInfo;

import java.util.List;

public interface JobChooseContract {
    interface Presenter extends IContract.Presenter<JobChooseContract.View> {
        void queryPositionList(String shopId);
    }

    interface View extends IContract.View {
        void showPositionList(List<JobInfo> jobs);
    }
}
