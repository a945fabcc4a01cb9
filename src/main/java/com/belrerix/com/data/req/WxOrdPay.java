/*
 * A one-field holder shared by both pay calls; orderNo stays null until set.
 */
package com.belrerix.com.data.req;

/**
 * Body of the Alipay and WeChat pay calls: the pre-order to pay.
 */
public class WxOrdPay {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
