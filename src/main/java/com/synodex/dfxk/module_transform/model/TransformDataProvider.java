/*
 * Static gateway from the presenters to the HTTP service. Each method passes an already-built JSON
 * parameter string to the matching service call on the single HttpUtilBaseNoSer instance and
 * returns that Observable unchanged. Subscribing, thread switching and parsing the result string
 * are all left to the caller.
 */
package com.synodex.dfxk.module_transform.model;

import com.synodex.dfxk.network.HttpUtilBaseNoSer;
import com.synodex.dfxk.network.bean.NetWorkEntity;

import io.reactivex.Observable;

public class TransformDataProvider {
    /**
     * 消息模板查询
     */
    public static Observable<NetWorkEntity<String>> templateList(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().templateList(params);
    }

    /**
     * 消息模板添加
     */
    public static Observable<NetWorkEntity<String>> templateAdd(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().templateAdd(params);
    }

    /**
     * 消息模板删除
     */
    public static Observable<NetWorkEntity<String>> templateDelete(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().templateDelete(params);
    }

    /**
     * 会员消息关怀
     */
    public static Observable<NetWorkEntity<String>> sendMemberCare(String params) {
        return HttpUtilBaseNoSer.getInstance().getHttpService().sendMemberCare(params);
    }
}
