package com.synodex.dfxk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Random;

/**
 * Stand-in server (not the real shop server): shop onboarding - base info, company and option look-ups,
 * real name, settlement card, payment check and submitting for audit. Each step moves the shop's
 * shopOauthStatus: 1 base info -> 2 real name -> 3 bank card -> 4 payment check -> 12 amount sent
 * -> 6 checked (10 = attempts used up) -> 7 under review.
 */
public class BusinessApi {

    static final int PAY_ATTEMPTS = 3;
    /** Card number prefixes (BIN) the stand-in knows: prefix, bank code, bank name. */
    static final String[][] BANKS = {{"622588", "CMB", "招商银行"}, {"622848", "ABC", "中国农业银行"},
            {"621700", "CCB", "中国建设银行"}, {"622202", "ICBC", "中国工商银行"}, {"621661", "BOC", "中国银行"}};
    static final String[] BASE_FIELDS = {"shopName", "logo", "serviceType", "shopDesc", "adress", "longitude",
            "latitude", "serviceMobile", "companyName", "companyCode", "tradeArea", "extraAddress"};
    static final String[] DETAIL_FIELDS = {"shopId", "logo", "imageCount", "shopName", "adress", "longitude", "latitude",
            "serviceMobile", "companyCode", "companyName", "serviceType", "serviceTypeValue", "shopDesc", "tradeArea", "extraAddress"};
    private static final Random RANDOM = new Random();

    public static void register(StubServer s) {
        s.on("t/shop/queryBShopDetail", call -> {
            JsonObject shop = call.state.find("shops", "shopId", call.str("shopId"));
            if (shop == null) {
                throw new ApiError("商户不存在");
            }
            return State.pick(shop, DETAIL_FIELDS);
        });
        s.on("t/shop/companySearch", call -> {
            JsonObject company = call.state.find("companies", "companyCode", call.str("companyCode"));
            if (company == null) {
                throw new ApiError("0001", "未查询到该公司");
            }
            return company;
        });
        s.on("u/dict/getDictList", call -> {
            JsonArray hits = new JsonArray();
            for (JsonElement e : call.state.list("dicts")) {
                if (State.text(e.getAsJsonObject(), "dictType").equals(call.str("dictType"))) {
                    hits.add(e);
                }
            }
            return hits;
        });
        s.on("t/trade/getTradingAreaList", call -> call.state.list("tradingAreas"));
        s.on("t/shop/increaseBShop", call -> {
            JsonObject shop = shopIn(call, "1", "2", "3", "4", "5", "6", "10", "11", "12");
            require(call, "店铺名称、经营类型、地址、联系电话和公司不能为空",
                    "shopName", "serviceType", "adress", "serviceMobile", "companyName", "companyCode");
            JsonObject dict = null;
            for (JsonElement e : call.state.list("dicts")) {
                JsonObject d = e.getAsJsonObject();
                if ("serviceType".equals(State.text(d, "dictType")) && call.str("serviceType").equals(State.text(d, "dictCode"))) {
                    dict = d;
                }
            }
            if (dict == null) {
                throw new ApiError("经营类型不存在");
            }
            for (String k : BASE_FIELDS) {
                shop.addProperty(k, call.str(k));
            }
            shop.addProperty("serviceTypeValue", State.text(dict, "dictName"));
            advance(shop, "1", "2");
            return Reply.message("保存成功");
        });
        s.on("u/user/queryUserInfo", call -> {
            JsonObject shop = call.shop();
            JsonObject r = State.pick(shop, "accountType", "authenticationCount", "corporate", "corporateCardNo", "bankCode",
                    "bankName", "bankNo", "reserveMobile", "idCardFront", "idCardReverse", "handLicense",
                    "groupPhotoWithShop", "companyName");
            if (State.text(shop, "accountType").isEmpty()) {
                r.addProperty("accountType", "0");
            }
            r.addProperty("shopStatus", State.text(shop, "shopOauthStatus"));
            r.addProperty("proprietorName", proprietorName(call, shop));
            r.addProperty("mobile", State.text(call.user(), "phone"));
            return r;
        });
        s.on("u/user/saveIdenInfo", call -> {
            JsonObject shop = shopIn(call, "2", "3", "4", "5", "6", "10", "11", "12");
            require(call, "证件姓名、证件号码和身份证照片不能为空", "realName", "idCard", "positiveImg", "oppositeImg");
            if (!call.str("idCard").matches("\\d{17}[\\dX]")) {
                throw new ApiError("证件号码格式不正确");
            }
            shop.addProperty("corporate", call.str("realName"));
            shop.addProperty("corporateCardNo", call.str("idCard"));
            shop.addProperty("idCardFront", call.str("positiveImg"));
            shop.addProperty("idCardReverse", call.str("oppositeImg"));
            advance(shop, "2", "3");
            return Reply.message("认证信息已保存");
        });
        s.on("u/bank/cardBinding", call -> {
            JsonObject shop = shopIn(call, "3", "4", "5", "6", "10", "11", "12");
            String cardNo = call.str("bankCardNo");
            String[] bank = null;
            for (String[] b : BANKS) {
                if (cardNo.startsWith(b[0])) {
                    bank = b;
                }
            }
            if (!cardNo.matches("\\d{12,19}") || bank == null) {
                throw new ApiError("暂不支持该银行卡，请更换");
            }
            shop.addProperty("bankCode", bank[1]);
            shop.addProperty("bankName", bank[2]);
            shop.addProperty("bankNo", cardNo);
            shop.addProperty("reserveMobile", call.str("mobile"));
            // 新卡需要重新打款验证
            shop.addProperty("authenticationCount", String.valueOf(PAY_ATTEMPTS));
            shop.remove("payAmount");
            shop.addProperty("shopOauthStatus", "4");
            return Reply.message("绑定成功");
        });
        s.on("u/pay/getBankPayVerification", call -> {
            JsonObject shop = call.shop();
            String st = State.text(shop, "shopOauthStatus");
            if ("10".equals(st)) {
                throw new ApiError("打款验证次数已用完，请重新绑定结算账户");
            }
            shopIn(call, "4", "5", "12");
            if (!"12".equals(st)) {
                String amount = new BigDecimal(1 + RANDOM.nextInt(99)).movePointLeft(2).toPlainString();
                shop.addProperty("payAmount", amount);
                shop.addProperty("shopOauthStatus", "12");
                StubServer.log("payment check: sent " + amount + " to card " + State.text(shop, "bankNo"));
            }
            return State.text(shop, "bankName");
        });
        s.on("u/pay/verifyBankPay", call -> {
            JsonObject shop = shopIn(call, "12");
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.str("amount"));
            } catch (NumberFormatException e) {
                throw new ApiError("金额格式不正确");
            }
            if (amount.compareTo(new BigDecimal(State.text(shop, "payAmount"))) == 0) {
                shop.addProperty("shopOauthStatus", "6");
                return Reply.message("打款验证成功");
            }
            int left = Integer.parseInt(State.text(shop, "authenticationCount")) - 1;
            shop.addProperty("authenticationCount", String.valueOf(left));
            if (left <= 0) {
                shop.addProperty("shopOauthStatus", "10");
                throw new ApiError("打款金额不正确，验证次数已用完");
            }
            throw new ApiError("打款金额不正确，剩余" + left + "次");
        });
        s.on("t/shop/auditSubmit", call -> {
            JsonObject shop = shopIn(call, "6", "11");
            shop.addProperty("shopOauthStatus", "7");
            return Reply.message("已提交审核");
        });
    }

    /** The logged-in user's shop, if its status is one of the allowed ones. */
    static JsonObject shopIn(Call call, String... allowed) {
        JsonObject shop = call.shop();
        if (shop == null) {
            throw new ApiError("商户不存在");
        }
        if (!Arrays.asList(allowed).contains(State.text(shop, "shopOauthStatus"))) {
            throw new ApiError("当前状态不能进行此操作，请按步骤完成商户入驻");
        }
        return shop;
    }

    /** The shop owner's name: the real name given in onboarding, else the user's nickname. */
    static String proprietorName(Call call, JsonObject shop) {
        String owner = State.text(shop, "corporate");
        return owner.isEmpty() ? State.text(call.user(), "nickName") : owner;
    }

    static void require(Call call, String message, String... keys) {
        for (String k : keys) {
            if (call.str(k).trim().isEmpty()) {
                throw new ApiError(message);
            }
        }
    }

    static void advance(JsonObject shop, String from, String to) {
        if (from.equals(State.text(shop, "shopOauthStatus"))) {
            shop.addProperty("shopOauthStatus", to);
        }
    }
}
