/*
 * Holds a single private string field and offers no accessors.
 */
package com.synodex.dfxk.module_member.model.bean;

//消息模版
public class MsgTemplate {
    private String df;
}
