/*
 * Presenter for the job-details view with no methods of its own; it has only what BasePresenter
 * provides.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_my.contract.JobDetailsContract;

public class JobDetailsPresenter extends BasePresenter<JobDetailsContract.View> implements JobDetailsContract.Presenter {
}
