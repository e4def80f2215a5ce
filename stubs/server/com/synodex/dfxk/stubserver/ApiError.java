package com.synodex.dfxk.stubserver;

/**
 * Stand-in server (not the real shop server): a handler throws this to answer an inner code other than "0000",
 * e.g. new ApiError("2001", "登录已失效，请重新登录") or new ApiError("1001", "密码错误").
 */
public class ApiError extends RuntimeException {

    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A business error with the generic code "1001". */
    public ApiError(String message) {
        this("1001", message);
    }
}
