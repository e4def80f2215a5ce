/*
 * One page of the member-card list: paging counts plus the card rows. A row is the type passed to
 * MemberCardOnclickInterface.onCardClick.
 */
package com.synodex.dfxk.module_newly_increase.model.bean;

import java.util.List;

public class ShipCardList {
    /**
     * Both counts stay Strings, so paging arithmetic needs a parse first, for example "3" to 3;
     * this class does no conversion.
     */
    private String pageCount;
    private String totalCount;
    /**
     * Stays null until it is set or filled by parsing, because no empty-list default is created.
     */
    private List<CardList> list;


    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<CardList> getList() {
        return list;
    }

    public void setList(List<CardList> list) {
        this.list = list;
    }

    /**
     * One card row. As a non-static inner class, creating it with new from outside ShipCardList
     * needs an enclosing instance, as in page.new CardList().
     */
    public class CardList {
        /**
         * Prices and the sales count are Strings, so the caller shows them as they are or parses
         * them.
         */
        private String vipAmount;
        private String orgAmount;
        private String logoUrl;
        private String salesCount;
        private String goodsName;
        private String goodsId;
        private String goodsStatus;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(String salesCount) {
            this.salesCount = salesCount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getOrgAmount() {
            return orgAmount;
        }

        public void setOrgAmount(String orgAmount) {
            this.orgAmount = orgAmount;
        }

        public String getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(String vipAmount) {
            this.vipAmount = vipAmount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }
}
