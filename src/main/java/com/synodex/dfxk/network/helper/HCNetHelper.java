/*
 * Collects request parameters in one map through chainable setters, then serializes them with
 * JsonUtils into a JSON string or a UTF-8 JSON request body. Later puts with an existing key
 * overwrite earlier ones, so the order of setter calls decides the final values. Static helpers
 * separately build fresh maps or JSON of client details: a source type, the app version and the
 * Android release.
 */
package com.synodex.dfxk.network.helper;

import android.content.Context;
import android.os.Build;

import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.utils.ApkUtils;
import com.synodex.dfxk.utils.JsonUtils;
import com.synodex.dfxk.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HCNetHelper {
    public static final String KEY_JSONPARAMS = "jsonParams";
    public static final String KEY_HEADERS = "common-params";

    /**
     * Per-instance state. Every setter writes here, and the serializing methods read the whole map
     * at the time they are called.
     */
    private Map<String, Object> jsonParamsMap = new HashMap<>();

    public HCNetHelper setParams(String key, Object value){
        // A repeated key replaces the previous value. For example, setParams("a", 1) followed by
        // setParams("a", 2) serializes only "a":2.
        jsonParamsMap.put(key,value);
        return this;
    }

    public HCNetHelper setArrayParams(String key, ArrayList<Object> list){
        // The list is stored by reference, so items added to it before serialization still appear
        // in the JSON.
        jsonParamsMap.put(key, list);
        return this;
    }

    /**
     * 设置公共参数
     */
    public HCNetHelper setCommonParams(){
        // appSource	应用来源
        // version	当前版本号
        // sourceCode	手机类型编码
        // userId	用户编号
        // deviceCode	唯一标识
        jsonParamsMap.put("appSource", "XYSC");
        // The version and device code are read on every call, so calling this again after
        // setParams overwrites any caller values for these keys.
        jsonParamsMap.put("version", ApkUtils.getVersionName(MyApplication.getInstance()));
        jsonParamsMap.put("sourceCode", "android");
        jsonParamsMap.put("userId", AppAccount.getInstance().getUserId());
        jsonParamsMap.put("deviceCode", SystemUtils.getDeviceImeiCode(MyApplication.getInstance()));
        return this;
    }

    public HCNetHelper setUUIDAndToken(){
        jsonParamsMap.put("uuid", AppAccount.getInstance().getUUID());
        jsonParamsMap.put("token", AppAccount.getInstance().getToken());
        return this;
    }

    public HCNetHelper setCommonParams(Map p){
        // Copies every entry of p, overwriting keys already present. A null map throws from
        // HashMap.putAll.
        jsonParamsMap.putAll(p);
        return this;
    }

    public String getJsonParams(){
        return JsonUtils.toJson(jsonParamsMap);
    }

    public RequestBody convertMapToBody(){
        // The charset in the media type makes OkHttp encode the JSON text as UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getJsonParams());
    }

    public String getEncryptJsonParams(){
        String json = JsonUtils.toJson(jsonParamsMap);
        return "";
    }

    public String getEncryptJsonParams(String pwd){
        String json = JsonUtils.toJson(jsonParamsMap);
        return "";
    }

    public static HashMap getHCCommonParamsMap(Context context){
        HashMap map = new HashMap();
        // sourceType here is "1", while the two header helpers below use "3".
        map.put("sourceType", "1");
        map.put("version", ApkUtils.getVersionName(context));
        map.put("osVersion", "android_" + Build.VERSION.RELEASE);
        return map;
    }

    /**
     * Returns a single-entry map whose value is the client details serialized as a JSON string
     * under KEY_HEADERS.
     */
    public static HashMap getHCCommonHeadersMap(Context context){
        HashMap map = new HashMap();
        Map commonParms = new HashMap();
        commonParms.put("sourceType", "3");
        commonParms.put("version", ApkUtils.getVersionName(context));
        commonParms.put("osVersion", "android_" + Build.VERSION.RELEASE);
        map.put(KEY_HEADERS, JsonUtils.toJson(commonParms));
        return map;
    }

    /**
     * Produces the same JSON as the value inside getHCCommonHeadersMap, without the wrapping map.
     */
    public static String getHCCommonHeadersJson(Context context){
        Map commonParms = new HashMap();
        commonParms.put("sourceType", "3");
        commonParms.put("version", ApkUtils.getVersionName(context));
        commonParms.put("osVersion", "android_" + Build.VERSION.RELEASE);
        return JsonUtils.toJson(commonParms);
    }

    /**
     * No copying or validation is done; the caller gets back the same helper with its map.
     */
    public HCNetHelper build(){
        return this;
    }

}
