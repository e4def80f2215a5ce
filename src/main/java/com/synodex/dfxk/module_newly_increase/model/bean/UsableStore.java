package com.synodex.dfxk.module_newly_increase.model.bean;

//可用门店
public class UsableStore {
}
