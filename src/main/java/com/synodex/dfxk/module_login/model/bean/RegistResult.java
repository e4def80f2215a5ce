package com.synodex.dfxk.module_login.model.bean;

/**
 * 注册接口(u/user/regist)返回数据
 */
public class RegistResult {
}
