/*
 * Plain JUnit checks, with no Android runtime, of DateUtils date comparison and of ConvertUtil and
 * JsonUtils as used to build request bodies.
 */
package com.synodex.dfxk.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodex.dfxk.utils.ConvertUtil;
import com.synodex.dfxk.utils.DateUtils;
import com.synodex.dfxk.utils.JsonUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the core utils that the card-period and request jobs rest on. */
public class CoreRulesTest {

    @Test
    public void periodEndMustBeStrictlyAfterStartAndPlaceholdersNeverPass() {
        // The second date has to be strictly later: one day later across a month boundary is true,
        // while equal or earlier dates are false.
        assertTrue(DateUtils.isDate2Bigger("2024-01-31", "2024-02-01"));
        assertFalse(DateUtils.isDate2Bigger("2024-02-01", "2024-02-01"));
        assertFalse(DateUtils.isDate2Bigger("2024-02-02", "2024-02-01"));
        // NewPeriodActivity compares its placeholders "xxx" / "设置日期" and must not crash
        assertFalse(DateUtils.isDate2Bigger("xxx", "2024-02-01"));
        assertFalse(DateUtils.isDate2Bigger("2024-02-01", "设置日期"));
        assertFalse(DateUtils.isDate2Bigger(null, "2024-02-01"));
    }

    @Test
    public void requestJsonKeepsNestedMapsAndListsAndDiscountIsDividedExactly() {
        Map<String, Object> goods = new HashMap<>();
        // Parses 8.5, divides it by 10 and formats the result, which must read exactly "0.85".
        goods.put("discount", ConvertUtil.convertDoubleToString(
                ConvertUtil.div(ConvertUtil.convertToDouble("8.5", 0.0), 10.0)));
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods", goods);
        params.put("shopIds", new ArrayList<>(Arrays.asList("1", "2")));
        params.put("pageNo", 2);
        // After a round trip through JSON, the nested map stays an object, the list stays an array
        // and the Integer stays a number.
        JsonObject json = new JsonParser().parse(JsonUtils.toJson(params)).getAsJsonObject();
        assertEquals("0.85", json.getAsJsonObject("goods").get("discount").getAsString());
        assertEquals("2", json.getAsJsonArray("shopIds").get(1).getAsString());
        assertEquals(2, json.get("pageNo").getAsInt());
        // An empty string falls back to the given default of 0.0.
        assertEquals(0.0, ConvertUtil.convertToDouble("", 0.0), 0);
    }
}
