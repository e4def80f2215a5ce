package com.synodex.dfxk.stubserver;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in server (not the real shop server): account endpoints - login, register, password reset,
 * image and SMS codes, logout, account closing and the shop's onboarding status.
 */
public class AccountApi {

    /** Segments a..g of a seven-segment digit (a top, b top-right, c bottom-right, d bottom, e bottom-left, f top-left, g middle). */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    public static void register(StubServer s) {
        s.open("u/user/login", call -> {
            JsonObject user = call.state.find("users", "phone", call.str("phone"));
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            if (user.has("closed") && user.get("closed").getAsBoolean()) {
                throw new ApiError("该账号已注销");
            }
            if (!State.text(user, "password").equalsIgnoreCase(call.str("password"))) {
                throw new ApiError("账号或密码错误");
            }
            user.addProperty("uuid", UUID.randomUUID().toString());
            user.addProperty("token", StubServer.randomText(32, "0123456789abcdef"));
            StubServer.log("login " + call.str("phone") + " userId=" + State.text(user, "userId"));
            JsonObject r = new JsonObject();
            for (String k : new String[]{"uuid", "token", "userId", "shopId", "userType"}) {
                r.addProperty(k, State.text(user, k));
            }
            return r;
        });
        s.open("u/user/regist", call -> {
            String phone = call.str("phone");
            checkSmsCode(s, call);
            if (call.state.find("users", "phone", phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", call.state.nextId());
            shop.addProperty("shopName", "");
            shop.addProperty("shopOauthStatus", "1");
            shop.addProperty("errMsg", "");
            call.state.list("shops").add(shop);
            JsonObject user = new JsonObject();
            user.addProperty("userId", call.state.nextId());
            user.addProperty("phone", phone);
            user.addProperty("password", call.str("password"));
            user.addProperty("userType", "MERCHANT");
            user.addProperty("shopId", State.text(shop, "shopId"));
            call.state.list("users").add(user);
            StubServer.log("registered " + phone + " userId=" + State.text(user, "userId") + " shopId=" + State.text(shop, "shopId"));
            JsonObject r = new JsonObject();
            r.addProperty("userId", State.text(user, "userId"));
            r.addProperty("phone", phone);
            return r;
        });
        s.open("u/user/resetPassword", call -> {
            JsonObject user = call.state.find("users", "phone", call.str("phone"));
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            checkSmsCode(s, call);
            user.addProperty("password", call.str("password"));
            StubServer.log("password reset for " + call.str("phone"));
            return Reply.message("密码重置成功");
        });
        s.open("u/image/getImageCode", call -> {
            String code = StubServer.randomText(4, "0123456789");
            s.putImageCode(call.str("phone"), code);
            StubServer.log("image code for " + call.str("phone") + ": " + code);
            return Base64.getEncoder().encodeToString(drawCode(code));
        });
        s.open("u/phone/getSmsCode", call -> {
            String phone = call.str("phone");
            String image = s.lastImageCode(phone);
            if (image == null || !image.equalsIgnoreCase(call.str("imageCode"))) {
                throw new ApiError("图形验证码错误");
            }
            boolean registered = call.state.find("users", "phone", phone) != null;
            if ("2".equals(call.str("checkType")) && !registered) {
                throw new ApiError("该手机号未注册");
            }
            if ("1".equals(call.str("checkType")) && registered) {
                throw new ApiError("该手机号已注册");
            }
            String code = StubServer.randomText(6, "0123456789");
            s.putSmsCode(phone, code);
            StubServer.log("SMS to " + phone + ": 验证码 " + code);
            return Reply.message("短信验证码发送成功");
        });
        s.on("u/user/logout", call -> {
            endSession(call.user());
            return Reply.message("退出成功");
        });
        s.on("u/user/clearUser", call -> {
            JsonObject user = call.user();
            user.addProperty("closed", true);
            endSession(user);
            StubServer.log("account closed: " + State.text(user, "phone"));
            return Reply.message("账号已注销");
        });
        s.on("t/shop/queryBShopOauthStatus", call -> {
            JsonObject shop = call.shop();
            if (shop == null) {
                throw new ApiError("店铺不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("shopOauthStatus", State.text(shop, "shopOauthStatus"));
            r.addProperty("errMsg", State.text(shop, "errMsg"));
            return r;
        });
    }

    private static void checkSmsCode(StubServer s, Call call) {
        String sms = s.lastSmsCode(call.str("phone"));
        if (sms == null || !sms.equals(call.str("smsCode"))) {
            throw new ApiError("短信验证码错误");
        }
        s.putSmsCode(call.str("phone"), null);
    }

    private static void endSession(JsonObject user) {
        user.remove("uuid");
        user.remove("token");
        StubServer.log("session ended: " + State.text(user, "phone"));
    }

    /** A PNG of the code's digits drawn as seven-segment strokes (no fonts needed, headless). */
    static byte[] drawCode(String code) throws Exception {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 120, 48);
        g.setStroke(new BasicStroke(4, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(0x1F3A93 + i * 0x201000));
            int x = 12 + i * 27, y = 8, w = 16, h = 16;
            String seg = SEGMENTS[code.charAt(i) - '0'];
            if (seg.indexOf('a') >= 0) g.drawLine(x, y, x + w, y);
            if (seg.indexOf('b') >= 0) g.drawLine(x + w, y, x + w, y + h);
            if (seg.indexOf('c') >= 0) g.drawLine(x + w, y + h, x + w, y + 2 * h);
            if (seg.indexOf('d') >= 0) g.drawLine(x, y + 2 * h, x + w, y + 2 * h);
            if (seg.indexOf('e') >= 0) g.drawLine(x, y + h, x, y + 2 * h);
            if (seg.indexOf('f') >= 0) g.drawLine(x, y, x, y + h);
            if (seg.indexOf('g') >= 0) g.drawLine(x, y + h, x + w, y + h);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
