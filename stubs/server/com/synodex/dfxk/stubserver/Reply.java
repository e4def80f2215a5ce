package com.synodex.dfxk.stubserver;

/**
 * Stand-in server (not the real shop server): a handler returns Reply.message(text) to answer code "0000"
 * with only a message and no data (the app then calls onSuccess("", text)).
 */
public class Reply {

    public final String message;

    private Reply(String message) {
        this.message = message;
    }

    public static Reply message(String message) {
        return new Reply(message);
    }
}
