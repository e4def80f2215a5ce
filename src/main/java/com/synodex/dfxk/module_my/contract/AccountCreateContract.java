package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface AccountCreateContract {
    interface Presenter extends IContract.Presenter<AccountCreateContract.View> {
        /**
         * All seven arguments are strings; the outcome is reported to View.createResult, not
         * returned.
         */
        void registerSubAccount(String accountName, String accountPassword, String merchantRole, String employeePhone, String employeeIdno, String employeeBankCard, String bankCardBind);
    }

    interface View extends IContract.View {
        void createResult(String status, String msg);
    }
}
