// Stand-in server: the member card endpoints (t/goods/*, t/logo/getGoodsLogoList) and the shop promotion
// (t/shop/promotionsSearch / promotionsProvide), kept in the State under "cards", "cardLogos", "promotions".
package com.synodex.dfxk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * goodsStatus of a card: "1" saved, not listed (editable); "2" listing under review; "3" taken down;
 * "4" on sale; "5" listing rejected (editable). getList stateType "1" lists the cards on sale, "2" all others.
 * A card under review stays "2" until the review (outside the app) sets it.
 */
public class CardApi {

    static final String ON_SALE = "4";
    static final String[] GOODS_KEYS = {"logoId", "serviceType", "goodsName", "type", "amount",
            "discountType", "discountAmount", "discount", "vipAmount", "orgAmount", "transferType", "returnType", "details", "count"};
    static final String[] RULE_KEYS = {"validType", "validNum", "validUnit", "validEndDate",
            "takeEffectType", "takeEffectDay", "takeEffectStartDate"};
    static final String[] UNITS = {"元/人", "元/小时", "元/天", "元/月", "元/次"};

    public static void register(StubServer s) {
        s.on("t/goods/getList", call -> {
            boolean onSale = "1".equals(call.str("stateType"));
            JsonArray cards = call.state.list("cards");
            JsonArray hits = new JsonArray();
            for (int i = cards.size() - 1; i >= 0; i--) { // newest first
                JsonObject c = cards.get(i).getAsJsonObject();
                if (State.text(c, "shopId").equals(call.str("shopId")) && ON_SALE.equals(State.text(c, "goodsStatus")) == onSale) {
                    JsonObject row = State.pick(c, "goodsId", "goodsName", "vipAmount", "salesCount", "goodsStatus");
                    String org = State.text(c, "orgAmount");
                    row.addProperty("orgAmount", org.isEmpty() ? "0" : org);
                    row.addProperty("logoUrl", logoUrl(s, call, State.text(c, "logoId")));
                    hits.add(row);
                }
            }
            return call.state.page(hits, call);
        });

        s.on("t/goods/getGoodsDeatil", call -> {
            JsonObject c = card(call, call.str("id"));
            JsonObject goods = State.pick(c, GOODS_KEYS);
            goods.addProperty("goodsId", State.text(c, "goodsId"));
            goods.addProperty("logoUrl", logoUrl(s, call, State.text(c, "logoId")));
            JsonObject rules = State.pick(c.has("goodsValidRules") ? c.getAsJsonObject("goodsValidRules") : null, RULE_KEYS);
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", State.text(c, "shopId"));
            JsonArray shops = new JsonArray();
            shops.add(shop);
            JsonObject detail = new JsonObject();
            detail.add("goods", goods);
            detail.add("goodsValidRules", rules);
            detail.add("goodsShop", shops);
            return detail;
        });

        s.on("t/goods/save", call -> {
            JsonObject goods = obj(call, "goods");
            JsonObject rules = obj(call, "goodsValidRules");
            if (State.text(goods, "goodsName").trim().isEmpty()) {
                throw new ApiError("请输入会员卡名称");
            }
            if (!Arrays.asList("1", "2", "3").contains(State.text(goods, "type"))) {
                throw new ApiError("会员卡类型错误");
            }
            if (logo(call, State.text(goods, "logoId")) == null) {
                throw new ApiError("请选择会员卡模板");
            }
            if (amount(State.text(goods, "vipAmount")) == null) {
                throw new ApiError("请输入会员卡价格");
            }
            if (!Arrays.asList("1", "2", "3").contains(State.text(rules, "validType"))) {
                throw new ApiError("请设置有效期");
            }
            JsonObject c;
            String id = State.text(goods, "id");
            if (id.isEmpty()) {
                c = new JsonObject();
                c.addProperty("goodsId", call.state.nextId());
                c.addProperty("shopId", State.text(call.user(), "shopId"));
                c.addProperty("salesCount", "0");
                call.state.list("cards").add(c);
            } else {
                c = card(call, id);
                String status = State.text(c, "goodsStatus");
                if (!"1".equals(status) && !"5".equals(status)) {
                    throw new ApiError("该会员卡当前状态不可修改");
                }
            }
            for (String k : GOODS_KEYS) {
                c.addProperty(k, State.text(goods, k));
            }
            c.addProperty("goodsStatus", "1");
            c.add("goodsValidRules", rules);
            JsonObject result = new JsonObject();
            result.addProperty("id", State.text(c, "goodsId"));
            return result;
        });

        s.on("t/goods/upOrDown", call -> {
            JsonObject c = card(call, call.str("id"));
            String status = State.text(c, "goodsStatus");
            if ("1".equals(call.str("type"))) {
                if (!"1".equals(status) && !"3".equals(status)) {
                    throw new ApiError("该会员卡当前状态不可上架");
                }
                c.addProperty("goodsStatus", "2");
                return Reply.message("已提交上架审核");
            }
            if ("2".equals(call.str("type")) && ON_SALE.equals(status)) {
                c.addProperty("goodsStatus", "3");
                return Reply.message("下架成功");
            }
            throw new ApiError("该会员卡当前状态不可下架");
        });

        s.on("t/logo/getGoodsLogoList", call -> {
            JsonArray logos = new JsonArray();
            for (JsonElement e : call.state.list("cardLogos")) {
                JsonObject l = e.getAsJsonObject();
                if (State.text(l, "type").equals(call.str("type"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("logoId", State.text(l, "logoId"));
                    item.addProperty("logoUrl", s.baseUrl() + State.text(l, "logoPath"));
                    logos.add(item);
                }
            }
            return logos;
        });

        s.on("t/shop/promotionsSearch", call -> call.state.find("promotions", "shopId", call.str("shopId")));

        s.on("t/shop/promotionsProvide", call -> {
            JsonObject p = call.state.find("promotions", "shopId", call.str("shopId"));
            if (p != null && "1".equals(State.text(p, "auditStatus"))) {
                throw new ApiError("信息审核中，暂不可保存新数据");
            }
            int unit = call.num("priceUnit", 0);
            if (unit < 1 || unit > UNITS.length) {
                throw new ApiError("价格单位错误");
            }
            BigDecimal org = amount(call.str("orgPriceMsg"));
            BigDecimal price = amount(call.str("priceMsg"));
            if ((org == null) != (price == null) || org != null && org.compareTo(price) < 0) {
                throw new ApiError("原价必须大于等于促销价");
            }
            if (p == null) {
                p = new JsonObject();
                p.addProperty("shopId", call.str("shopId"));
                call.state.list("promotions").add(p);
            }
            for (String k : new String[]{"notice", "orgPriceMsg", "priceMsg", "priceUnit"}) {
                p.addProperty(k, call.str(k));
            }
            p.addProperty("priceUnitName", UNITS[unit - 1]);
            p.addProperty("auditStatus", "1");
            return Reply.message("促销信息已提交审核");
        });
    }

    /** The card with this id in the logged-in user's shop. */
    static JsonObject card(Call call, String id) {
        JsonObject c = call.state.find("cards", "goodsId", id);
        if (c == null || !State.text(c, "shopId").equals(State.text(call.user(), "shopId"))) {
            throw new ApiError("会员卡不存在");
        }
        return c;
    }

    static JsonObject logo(Call call, String logoId) {
        return call.state.find("cardLogos", "logoId", logoId);
    }

    static String logoUrl(StubServer s, Call call, String logoId) {
        JsonObject l = logo(call, logoId);
        return l == null ? "" : s.baseUrl() + State.text(l, "logoPath");
    }

    static JsonObject obj(Call call, String key) {
        JsonElement e = call.params.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A non-negative amount, or null if empty or not a number. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal d = new BigDecimal(text.trim());
            return d.signum() < 0 ? null : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
