/*
 * Holder for a card's full detail, made of its base info, validity rules and shop list, which Gson
 * fills from the goods-detail response.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

import java.util.List;

public class MemberCardBaseInfo
{
    /**
     * Gson matches these three field names to JSON keys, the same keys saveNewCard sends, so
     * renaming one leaves that field null after parsing.
     */
    private CardBaseInfo goods;
    private PeriodRule goodsValidRules;
    private List<ShopIdList> goodsShop;

    public MemberCardBaseInfo(CardBaseInfo goods, PeriodRule goodsValidRules, List<ShopIdList> goodsShop) {
        this.goods = goods;
        this.goodsValidRules = goodsValidRules;
        this.goodsShop = goodsShop;
    }

    public CardBaseInfo getGoods() {
        return goods;
    }

    public void setGoods(CardBaseInfo goods) {
        this.goods = goods;
    }

    public PeriodRule getGoodsValidRules() {
        return goodsValidRules;
    }

    public void setGoodsValidRules(PeriodRule goodsValidRules) {
        this.goodsValidRules = goodsValidRules;
    }

    public List<ShopIdList> getGoodsShop() {
        return goodsShop;
    }

    public void setGoodsShop(List<ShopIdList> goodsShop) {
        this.goodsShop = goodsShop;
    }
}
