/*
 * A single-field holder; orderNo stays null until the parser or the setter fills it.
 */
package com.belrerix.com.data.entity;

/**
 * Pre-order created by /order/createPreOrder; orderNo is then paid and polled.
 */
public class PreOrderResp {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
