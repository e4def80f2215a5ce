package com.synodex.dfxk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Stand-in server (not the real shop server): the member area - member overview, member lists and search,
 * care templates and member care, and the shop's share info (t/shop/shopManagementMsg).
 * Seed: "members" {memberId, shopId, nickName, phone, icon, joinedDaysAgo, idleDays, consumeCount};
 * "careTemplates" {templateId, templateType "1" default (all shops) / "2" the shop's own, shopId, memberType,
 * templateTitle, templateContent, auditType "1" 审核中 / "2" 通过 / "3" 拒绝}; "cares" records each care sent.
 */
public class MemberApi {

    /** A member's segment: "1" joined today, "2" potential (never consumed), "4" idle 90+ days, "3" idle 30+ days, else "0" active. */
    static String type(JsonObject m) {
        if (num(m, "joinedDaysAgo") == 0) {
            return "1";
        }
        if (num(m, "consumeCount") == 0) {
            return "2";
        }
        int idle = num(m, "idleDays");
        return idle >= 90 ? "4" : idle >= 30 ? "3" : "0";
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(State.text(o, key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The shop's members, most consumption first. */
    static List<JsonObject> members(Call call) {
        List<JsonObject> out = call.state.ofShop("members", State.text(call.shop(), "shopId"));
        out.sort((a, b) -> num(b, "consumeCount") - num(a, "consumeCount"));
        return out;
    }

    static JsonObject row(JsonObject m) {
        return State.pick(m, "memberId", "icon", "nickName");
    }

    static String memberType(Call call) {
        String t = call.str("memberType");
        if (!t.matches("[1-4]")) {
            throw new ApiError("会员类型不正确");
        }
        return t;
    }

    /** A template the shop may use or see: a default one, or one of its own. */
    static JsonObject template(Call call, String templateId) {
        JsonObject t = call.state.find("careTemplates", "templateId", templateId);
        if (t == null || ("2".equals(State.text(t, "templateType"))
                && !State.text(t, "shopId").equals(State.text(call.shop(), "shopId")))) {
            throw new ApiError("模板不存在");
        }
        return t;
    }

    public static void register(StubServer s) {
        s.on("u/vip/memberManage", call -> {
            int[] count = new int[5];
            JsonObject[] detail = new JsonObject[5];
            for (int i = 1; i <= 4; i++) {
                detail[i] = new JsonObject();
                detail[i].addProperty("memberType", String.valueOf(i));
                detail[i].add("iconList", new JsonArray());
            }
            for (JsonObject m : members(call)) {
                int t = Integer.parseInt(type(m));
                count[t]++;
                if (t > 0 && count[t] <= 6) {
                    detail[t].getAsJsonArray("iconList").add(State.text(m, "icon"));
                }
            }
            for (int i = 1; i <= 4; i++) {
                detail[i].addProperty("memberCount", String.valueOf(count[i]));
            }
            // 潜在会员尚未消费，不计入累计会员
            int total = count[0] + count[1] + count[3] + count[4];
            JsonObject r = new JsonObject();
            r.addProperty("totalCount", String.valueOf(total));
            r.addProperty("todayCount", String.valueOf(count[1]));
            r.addProperty("oldMemberCount", String.valueOf(total - count[1]));
            r.add("addDetail", detail[1]);
            r.add("potentialDetial", detail[2]);
            r.add("silenceDetail", detail[3]);
            r.add("lossDetail", detail[4]);
            return r;
        });
        s.on("u/vip/memberList", call -> {
            String t = memberType(call);
            JsonArray hits = new JsonArray();
            for (JsonObject m : members(call)) {
                if (t.equals(type(m))) {
                    hits.add(row(m));
                }
            }
            return call.state.page(hits, call);
        });
        s.on("u/vip/searchList", call -> {
            String word = call.str("searchVal").trim();
            if (word.isEmpty()) {
                throw new ApiError("请输入会员昵称或手机号");
            }
            JsonArray hits = new JsonArray();
            for (JsonObject m : members(call)) {
                if (State.text(m, "nickName").contains(word) || State.text(m, "phone").contains(word)) {
                    hits.add(row(m));
                }
            }
            return call.state.page(hits, call);
        });
        s.on("u/care/templateList", call -> {
            String shopId = State.text(call.shop(), "shopId");
            String type = call.str("templateType");
            JsonArray all = call.state.list("careTemplates");
            JsonArray hits = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) { // newest first
                JsonObject t = all.get(i).getAsJsonObject();
                if ((type.isEmpty() || type.equals(State.text(t, "templateType")))
                        && ("1".equals(State.text(t, "templateType")) || shopId.equals(State.text(t, "shopId")))
                        && (call.str("memberType").isEmpty() || call.str("memberType").equals(State.text(t, "memberType")))
                        && (call.str("auditStatus").isEmpty() || call.str("auditStatus").equals(State.text(t, "auditType")))) {
                    hits.add(t);
                }
            }
            return call.state.page(hits, call);
        });
        s.on("u/care/templateAdd", call -> {
            String memberType = memberType(call);
            if (call.str("templateTitle").trim().isEmpty() || call.str("templateContent").trim().isEmpty()) {
                throw new ApiError("模板名称和内容不能为空");
            }
            JsonObject t = new JsonObject();
            t.addProperty("templateId", call.state.nextId());
            t.addProperty("templateType", "2");
            t.addProperty("shopId", State.text(call.shop(), "shopId"));
            t.addProperty("memberType", memberType);
            t.addProperty("templateTitle", call.str("templateTitle").trim());
            t.addProperty("templateContent", call.str("templateContent").trim());
            t.addProperty("auditType", "1");
            call.state.list("careTemplates").add(t);
            return Reply.message("已提交审核");
        });
        s.on("u/care/templateDelete", call -> {
            JsonObject t = template(call, call.str("templateId"));
            if (!"2".equals(State.text(t, "templateType"))) {
                throw new ApiError("默认模板不能删除");
            }
            call.state.list("careTemplates").remove(t);
            return Reply.message("删除成功");
        });
        s.on("u/care/sendMemberCare", call -> {
            String memberType = memberType(call);
            JsonObject t = template(call, call.str("templateId"));
            if (!"2".equals(State.text(t, "auditType"))) {
                throw new ApiError("模板未审核通过，不能使用");
            }
            if (!memberType.equals(State.text(t, "memberType"))) {
                throw new ApiError("模板与会员类型不符");
            }
            JsonArray ids = new JsonArray();
            for (JsonObject m : members(call)) {
                if (memberType.equals(type(m))) {
                    ids.add(State.text(m, "memberId"));
                }
            }
            if (ids.size() == 0) {
                throw new ApiError("暂无可关怀的会员");
            }
            JsonObject care = new JsonObject();
            care.addProperty("careId", call.state.nextId());
            care.addProperty("shopId", State.text(call.shop(), "shopId"));
            care.addProperty("memberType", memberType);
            care.addProperty("templateId", State.text(t, "templateId"));
            care.addProperty("content", State.text(t, "templateContent"));
            care.add("memberIds", ids);
            care.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            call.state.list("cares").add(care);
            StubServer.log("care sent to " + ids.size() + " members: " + State.text(t, "templateContent"));
            return "已向" + ids.size() + "位会员发送关怀";
        });
        s.on("t/shop/shopManagementMsg", call -> {
            JsonObject shop = call.shop();
            JsonObject r = new JsonObject();
            r.addProperty("shopName", State.text(shop, "shopName"));
            r.addProperty("logo", State.text(shop, "logo"));
            r.addProperty("proprietorName", BusinessApi.proprietorName(call, shop));
            r.addProperty("proprietorMobile", State.text(call.user(), "phone"));
            String bankNo = State.text(shop, "bankNo");
            r.addProperty("bankMsg", bankNo.length() < 4 ? ""
                    : State.text(shop, "bankName") + "(" + bankNo.substring(bankNo.length() - 4) + ")");
            return r;
        });
    }
}
