/*
 * Bean with no fields, used as the element type of the coupon-selection list.
 */
package com.synodex.dfxk.module_transform.model.bean;

public class DiscountCoupon {
}
