package com.synodex.dfxk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not the real shop server): order endpoints of the main screen - the order list
 * (t/consume/getList: by shop, status, queryType "1" home / "2" status tab / "3" keyword search, paged),
 * pick-up confirmation (301 -> 200) and shipping (300 -> 302). Orders are the seed's "orders".
 */
public class OrderApi {

    public static void register(StubServer s) {
        s.on("t/consume/getList", call -> {
            String shopId = call.str("shopId");
            String status = call.str("orderStatus");
            String keyword = "3".equals(call.str("queryType")) ? call.str("searchVal").trim() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : call.state.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (shopId.equals(State.text(o, "shopId"))
                        && (status.isEmpty() || status.equals(State.text(o, "orderStatus")))
                        && (keyword.isEmpty() || State.text(o, "orderNo").contains(keyword)
                        || State.text(o, "nickName").contains(keyword) || State.text(o, "goodsName").contains(keyword))) {
                    found.add(o);
                }
            }
            // newest first ("yyyy-MM-dd HH:mm:ss" sorts as text)
            found.sort((a, b) -> State.text(b, "orderTime").compareTo(State.text(a, "orderTime")));
            JsonArray items = new JsonArray();
            found.forEach(items::add);
            return call.state.page(items, call);
        });
        s.on("t/consume/confirmPickUp", call -> {
            JsonObject order = order(call, "301");
            order.addProperty("orderStatus", "200");
            order.addProperty("orderStatusName", "已完成");
            return null;
        });
        s.on("t/consume/delivery", call -> {
            if (call.str("expressCompany").trim().isEmpty() || call.str("expressOrderNo").trim().isEmpty()) {
                throw new ApiError("请填写完整的物流信息");
            }
            JsonObject order = order(call, "300");
            order.addProperty("orderStatus", "302");
            order.addProperty("orderStatusName", "配送中");
            order.addProperty("expressCompany", call.str("expressCompany"));
            order.addProperty("expressOrderNo", call.str("expressOrderNo"));
            return null;
        });
    }

    /** The logged-in shop's order named by orderNo, which must be in the given status. */
    private static JsonObject order(Call call, String status) {
        JsonObject order = call.state.find("orders", "orderNo", call.str("orderNo"));
        if (order == null || !State.text(order, "shopId").equals(State.text(call.user(), "shopId"))) {
            throw new ApiError("订单不存在");
        }
        if (!status.equals(State.text(order, "orderStatus"))) {
            throw new ApiError("订单状态已变更，请刷新后重试");
        }
        return order;
    }
}
