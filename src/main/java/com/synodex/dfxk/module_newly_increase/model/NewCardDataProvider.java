/*
 * Static entry points that take an already-built JSON parameter string and return the shared HTTP
 * service's Observable for one endpoint. Nothing is scheduled here: the card presenters build the
 * string with HCNetHelper, then pick the io and main-thread schedulers themselves.
 */
package com.synodex.dfxk.module_newly_increase.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class NewCardDataProvider {
    public static Observable<NetWorkEntity<String>> saveNewCard(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().saveNewCard(params);
    }

    public static Observable<NetWorkEntity<String>> getGoodsLogoList(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().getGoodsLogoList(params);
    }

    /**
     * Shared by the list screen's up/down operation and by putAway in both the new-card and
     * modify-card presenters.
     */
    public static Observable<NetWorkEntity<String>> putAway(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().putAway(params);
    }

    public static Observable<NetWorkEntity<String>> memberCardList(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().memberCardList(params);
    }

    public static Observable<NetWorkEntity<String>> getGoodsDeatil(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().getGoodsDeatil(params);
    }
}
