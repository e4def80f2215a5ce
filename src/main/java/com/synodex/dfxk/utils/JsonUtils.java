package com.synodex.dfxk.utils;

import com.google.gson.Gson;

/**
 * JSON 序列化
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * 对象（含嵌套的 Map/List）转 JSON 文本
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
