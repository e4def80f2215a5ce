/*
 * Empty model class for user application data; it declares no members.
 */
package com.synodex.dfxk.module_message.model.bean;

public class UserApplyInfo {
}
