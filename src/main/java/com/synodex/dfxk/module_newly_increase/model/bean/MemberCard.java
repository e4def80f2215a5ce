package com.synodex.dfxk.module_newly_increase.model.bean;

//会员卡
public class MemberCard {
}
