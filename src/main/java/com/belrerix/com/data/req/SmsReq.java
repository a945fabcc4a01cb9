/*
 * Holds the phone number as a String, so a leading zero or plus sign is kept; there is no format
 * check.
 */
package com.belrerix.com.data.req;

/**
 * Body of /public/getSmsCode: the phone number the login code is sent to.
 */
public class SmsReq {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
