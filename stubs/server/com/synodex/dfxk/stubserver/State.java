package com.synodex.dfxk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not the real shop server): its in-memory data, a fresh copy of stubs/server/seed.json
 * per StubServer. One top-level array per kind of record ("users", "shops", ...).
 */
public class State {

    public final JsonObject root;
    private long lastId = 900000;

    State(Path seed) throws IOException {
        root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The records of one kind; created empty if the seed has none. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first record of list whose key equals value as text; null if none. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (e.isJsonObject() && value != null && value.equals(text(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The records of list whose shopId is shopId, in order. */
    public List<JsonObject> ofShop(String list, String shopId) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (shopId.equals(text(e.getAsJsonObject(), "shopId"))) {
                hits.add(e.getAsJsonObject());
            }
        }
        return hits;
    }

    /** One page of items by the request's pageNo (from 1) and pageSize (default 10): {pageCount, totalCount, list}. */
    public JsonObject page(JsonArray items, Call call) {
        int size = Math.max(1, call.num("pageSize", 10));
        int no = Math.max(1, call.num("pageNo", 1));
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageCount", (items.size() + size - 1) / size);
        page.addProperty("totalCount", items.size());
        page.add("list", list);
        return page;
    }

    /** A new unique id (digits). */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** A new record of the given fields of from, each as text ("" if absent; from may be null). */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, text(from, key));
        }
        return o;
    }

    /** A record's field as text; "" if absent or null. */
    public static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
