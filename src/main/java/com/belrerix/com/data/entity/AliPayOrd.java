/*
 * A single-field holder; body stays null until set and is passed on unchanged.
 */
package com.belrerix.com.data.entity;

/**
 * Alipay order returned by /order/alipay/payOrder: body is the order string handed to PayTask.
 */
public class AliPayOrd {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
