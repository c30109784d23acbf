/*
 * Plain holder for one pushed message's content text, with a toString that shows it in logs.
 */
package com.example.model;

/**
 * 华为消息
 */
public class HuaweiPushBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "HuaweiPushBean{" +
                "content='" + content + '\'' +
                '}';
    }
}
