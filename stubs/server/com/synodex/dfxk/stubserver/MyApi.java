package com.synodex.dfxk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not the real shop server): the "mine" tab's endpoints - positions and sub-accounts,
 * app version, shop pictures, shop labels and system messages.
 */
public class MyApi {

    public static void register(StubServer s) {
        s.on("u/user/queryPositionList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : call.state.ofShop("positions", shopId(call))) {
                list.add(State.pick(p, "roleId", "roleName"));
            }
            return list;
        });
        s.on("u/user/queryMerchantSubAccount", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : call.state.ofShop("users", shopId(call))) {
                if ("MERCHANT_SUB".equals(State.text(u, "userType"))) {
                    JsonObject a = State.pick(u, "nickName", "roleName", "roleId", "userStatus");
                    a.addProperty("identifier", State.text(u, "phone"));
                    a.addProperty("subUserId", State.text(u, "userId"));
                    list.add(a);
                }
            }
            return list;
        });
        // 新建（subUserId 为空）或修改子账号；子账号可用 identifier + 密码登录
        s.on("u/user/registerSubAccount", call -> {
            JsonObject same = call.state.find("users", "phone", call.str("identifier"));
            JsonObject sub;
            if (call.str("subUserId").isEmpty()) {
                if (same != null) {
                    throw new ApiError("该手机号已注册");
                }
                sub = new JsonObject();
                sub.addProperty("userId", call.state.nextId());
                sub.addProperty("userType", "MERCHANT_SUB");
                sub.addProperty("shopId", shopId(call));
                call.state.list("users").add(sub);
            } else {
                sub = call.state.find("users", "userId", call.str("subUserId"));
                if (sub == null || !shopId(call).equals(State.text(sub, "shopId"))) {
                    throw new ApiError("子账号不存在");
                }
                if (same != null && same != sub) {
                    throw new ApiError("该手机号已注册");
                }
            }
            sub.addProperty("phone", call.str("identifier"));
            sub.addProperty("password", call.str("credential"));
            for (String key : new String[]{"nickName", "roleId", "roleName", "userStatus"}) {
                sub.addProperty(key, call.str(key));
            }
            return Reply.message("保存成功");
        });
        s.on("u/version/getAppVersion", call -> {
            JsonObject latest = call.state.root.getAsJsonObject("appVersion");
            JsonObject v = State.pick(latest, "lastVersionCode", "remark");
            v.addProperty("versionCode", call.str("version"));
            v.addProperty("updateType", call.str("version").equals(State.text(latest, "lastVersionCode"))
                    ? "1" : State.text(latest, "updateType"));
            return v;
        });
        s.on("t/shop/fileUpload", call -> {
            if (call.state.ofShop("pictures", shopId(call)).size() >= 9) {
                throw new ApiError("最多上传9张图片");
            }
            if (call.str("shopEffectPicture").isEmpty()) {
                throw new ApiError("请选择图片");
            }
            JsonObject p = new JsonObject();
            String id = call.state.nextId();
            p.addProperty("id", id);
            p.addProperty("shopId", shopId(call));
            p.addProperty("label", call.str("label"));
            p.addProperty("data", call.str("shopEffectPicture"));
            call.state.list("pictures").add(p);
            imageCount(call);
            return picture(s, p);
        });
        s.on("t/shop/fileSearch", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : call.state.ofShop("pictures", shopId(call))) {
                list.add(picture(s, p));
            }
            return list;
        });
        s.on("t/shop/fileDelete", call -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : call.params.getAsJsonArray("fileIds")) {
                ids.add(e.getAsString());
            }
            JsonArray pictures = call.state.list("pictures");
            for (int i = pictures.size() - 1; i >= 0; i--) {
                JsonObject p = pictures.get(i).getAsJsonObject();
                if (ids.contains(State.text(p, "id")) && shopId(call).equals(State.text(p, "shopId"))) {
                    pictures.remove(i);
                }
            }
            imageCount(call);
            return Reply.message("删除成功");
        });
        s.on("t/shop/labelSearch", call -> {
            JsonArray checked = labelCodes(call);
            JsonArray list = new JsonArray();
            for (JsonElement e : call.state.list("labels")) {
                JsonObject l = State.pick(e.getAsJsonObject(), "labelCode", "labelName");
                l.addProperty("checkFlag", checked.contains(l.get("labelCode")) ? "1" : "-1");
                list.add(l);
            }
            return list;
        });
        s.on("t/shop/labelUpdate", call -> {
            JsonArray codes = labelCodes(call);
            while (codes.size() > 0) {
                codes.remove(0);
            }
            codes.addAll(call.params.getAsJsonArray("labelCodes"));
            return Reply.message("店铺标签更新成功");
        });
        s.on("u/msg/getList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : call.state.ofShop("messages", shopId(call))) {
                list.add(State.pick(m, "messageId", "messageType", "messageTitle", "messageTime"));
            }
            return call.state.page(list, call);
        });
    }

    /** A stored picture as the app reads it: its id and the address the server serves it at. */
    private static JsonObject picture(StubServer s, JsonObject p) {
        JsonObject o = State.pick(p, "id");
        o.addProperty("url", s.baseUrl() + "files/" + State.text(p, "id") + ".png");
        return o;
    }

    /** The request's shopId, or the logged-in user's shop when the request names none. */
    private static String shopId(Call call) {
        String shopId = call.str("shopId");
        return shopId.isEmpty() ? State.text(call.user(), "shopId") : shopId;
    }

    /** Keeps the shop's "imageCount" (read by t/shop/queryBShopDetail) in step with its pictures. */
    private static void imageCount(Call call) {
        JsonObject shop = call.state.find("shops", "shopId", shopId(call));
        if (shop != null) {
            shop.addProperty("imageCount", String.valueOf(call.state.ofShop("pictures", shopId(call)).size()));
        }
    }

    /** The shop's checked label codes (kept in "shopLabels"), created empty if absent. */
    private static JsonArray labelCodes(Call call) {
        JsonObject entry = call.state.find("shopLabels", "shopId", shopId(call));
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("shopId", shopId(call));
            entry.add("labelCodes", new JsonArray());
            call.state.list("shopLabels").add(entry);
        }
        return entry.getAsJsonArray("labelCodes");
    }
}
