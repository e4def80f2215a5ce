/*
 * Static network entry points for the message module: each call forwards to the shared HTTP
 * service and returns its Observable unsubscribed, so the caller picks the threads.
 */
package com.synodex.dfxk.module_message.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class MessageDataProvider {
    public static Observable<NetWorkEntity<String>> login(String code, String state){
        return HttpUtilBaseNoSer.getInstance().getHttpService().checkVersion(code);
    }
    public static Observable<NetWorkEntity<String>> getMsgList(String body){
        return HttpUtilBaseNoSer.getInstance().getHttpService().getMsgList(body);
    }
}
