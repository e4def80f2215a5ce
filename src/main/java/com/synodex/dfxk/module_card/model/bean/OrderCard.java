package com.synodex.dfxk.module_card.model.bean;

/**
 * 会员卡订单条目（TotalRecyclerAdapter 的元素类型，行内不读取任何字段）。
 */
public class OrderCard {
}
