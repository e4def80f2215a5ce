package com.synodex.dfxk.module_newly_increase.model.bean;

//会员卡可用门店，getGoodsDeatil 返回的 goodsShop 数组的一项（保存时发送的同一个 shopId）
public class ShopIdList {
    private String shopId;
}
