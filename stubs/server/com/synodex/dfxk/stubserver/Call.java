package com.synodex.dfxk.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server (not the real shop server): one decrypted request as a handler sees it.
 */
public class Call {

    /** The request path, e.g. "u/user/login". */
    public final String path;
    /** The decrypted request JSON (the app's HCNetHelper map). */
    public final JsonObject params;
    public final State state;

    Call(String path, JsonObject params, State state) {
        this.path = path;
        this.params = params;
        this.state = state;
    }

    /** The parameter as text; "" if absent or null. */
    public String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The parameter as a number; def if absent, null or not a number. */
    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user record whose session matches the request's uuid and token; null if none. */
    public JsonObject user() {
        String token = str("token");
        if (token.isEmpty()) {
            return null;
        }
        for (JsonElement e : state.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (token.equals(State.text(u, "token")) && str("uuid").equals(State.text(u, "uuid"))) {
                return u;
            }
        }
        return null;
    }

    /** The shop record of the logged-in user; null if none. */
    public JsonObject shop() {
        JsonObject u = user();
        return u == null ? null : state.find("shops", "shopId", State.text(u, "shopId"));
    }
}
