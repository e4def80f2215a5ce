/*
 * Exposes one static call, login, which returns the observable from the shared HTTP service's
 * checkVersion request made with phoneNum.
 */
package com.synodex.dfxk.module_card.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class CardDataProvider {

    public static Observable<NetWorkEntity<String>> login(
            String phoneNum, String code) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().checkVersion(phoneNum);
    }


}
