/*
 * Read-only holder for one system message. Every field is a String with only a getter, so callers
 * compare messageType and parse messageTime as text.
 */
package com.synodex.dfxk.module_message.model.bean;

/**
 * 系统消息，messageType "6" 为预览消息，其余为审核消息。
 */
public class SystemInfoContent {
    private String messageId;
    private String messageType;
    private String messageTitle;
    private String messageTime;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageTime() {
        return messageTime;
    }
}
