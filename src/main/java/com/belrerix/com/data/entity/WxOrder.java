/*
 * A plain holder for the seven WeChat pay fields, all Strings, with getters, setters and no
 * checks; a field absent from the reply stays null.
 */
package com.belrerix.com.data.entity;

/**
 * WeChat order returned by /order/wechat/payOrder; each field is copied into the WeChat PayReq.
 */
public class WxOrder {
    private String appId;
    private String nonceStr;
    /**
     * Named packageValue because package is a Java keyword and cannot be used as a field name.
     */
    private String packageValue;
    private String prepayId;
    /**
     * Held as a String rather than a number, so the value keeps its exact text.
     */
    private String timeStamp;
    private String partnerId;
    /**
     * Passed through unchanged; nothing here checks it.
     */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getSign() {
        return sign;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
