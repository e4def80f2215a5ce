/*
 * Wraps the HTTP service call that fetches shop auth status, returning an Observable of the
 * response envelope for the caller to schedule.
 */
package com.synodex.dfxk.module_welcome.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class WelcomeDataProvider {
    public static Observable<NetWorkEntity<String>> requestShopAuthStatus(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().requestShopAuthStatus(params);
    }
}
