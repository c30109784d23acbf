/*
 * Holds a push message as two strings, the notification info and the content. Its toString prints
 * both fields quoted, for example HonorPushBean{notifyInfo='a', content='b'}.
 */
package com.example.model;

/**
 * 荣耀消息
 */
public class HonorPushBean {

    private String notifyInfo;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotifyInfo() {
        return notifyInfo;
    }

    public void setNotifyInfo(String notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    @Override
    public String toString() {
        return "HonorPushBean{" +
                "notifyInfo='" + notifyInfo + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
