package com.synodex.dfxk.stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in server (not the real shop server): the audit screens' endpoint. A rejected shop
 * (status 9) resubmits its application and goes back into onboarding (status 1, reason cleared).
 */
public class AuditApi {

    public static void register(StubServer s) {
        s.on("t/shop/modifyShopStatus", call -> {
            JsonObject shop = call.shop();
            if (shop == null || !State.text(shop, "shopId").equals(call.str("shopId"))) {
                throw new ApiError("店铺不存在");
            }
            if (!"9".equals(State.text(shop, "shopOauthStatus"))) {
                throw new ApiError("当前状态不能重新提交申请");
            }
            shop.addProperty("shopOauthStatus", "1");
            shop.addProperty("errMsg", "");
            StubServer.log("shop " + State.text(shop, "shopId") + " resubmitted: status 9 -> 1");
            return Reply.message("重新提交成功");
        });
    }
}
