/*
 * Holds one page of an order list reply: the page count, the total count and the orders. Each
 * order is a set of string fields read through getters. Amounts and counts stay as text, so
 * callers convert them where needed.
 */
package com.synodex.dfxk.module_card.model.bean;

import java.util.List;

/**
 * 订单列表（t/consume/getList 的一页）。pageCount、totalCount 为字符串，使用前需 parseInt。
 */
public class OrderList {
    /**
     * OrderSearchActivity compares this text with String.valueOf(page), so page 3 with pageCount
     * "3" marks the last page, while text such as "03" would not match.
     */
    private String pageCount;
    private String totalCount;
    /**
     * May be null, and OrderSearchActivity treats null as an empty page.
     */
    private List<Order> list;

    public String getPageCount() {
        return pageCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<Order> getList() {
        return list;
    }

    /**
     * 单条订单
     */
    public static class Order {
        /**
         * Appended to the order detail URL when a row is tapped.
         */
        private String orderNo;
        //买家头像、昵称
        private String icon;
        private String nickName;
        //订单状态及名称
        private String orderStatus;
        private String orderStatusName;
        private String orderTime;
        private String payTime;
        //商品（卡）logo、名称
        private String logoUrl;
        private String goodsName;
        private String amount;
        //商品类型，"3" 为次卡
        private String goodsType;
        private String useCount;
        //取货码
        private String pickUpCode;

        public String getOrderNo() {
            return orderNo;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getAmount() {
            return amount;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getUseCount() {
            return useCount;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }
    }
}
