/*
 * Static wrappers that pass a prepared JSON parameter string to the shared HTTP service and return
 * its Observable unchanged. Callers choose the schedulers and subscribe.
 */
package com.synodex.dfxk.module_member.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class MemberDataProvider {
    public static Observable<NetWorkEntity<String>> memberManage(String jParams) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().memberManage(jParams);
    }

    public static Observable<NetWorkEntity<String>> memberList(String jParams) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().memberList(jParams);
    }

    public static Observable<NetWorkEntity<String>> searchList(String jParams) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().searchList(jParams);
    }
}
