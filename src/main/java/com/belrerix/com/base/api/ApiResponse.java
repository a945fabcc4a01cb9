/*
 * A generic reply holder with plain getters and setters; T is the type of data, chosen for each
 * call.
 */
package com.belrerix.com.base.api;

import java.io.Serializable;

/**
 * The server's reply wrapper {"code":int,"msg":String,"data":T}. BaseObserver reads the code: 0
 * and 102 are success, 106 means the account was logged out elsewhere, anything else is an error
 * whose text is in msg.
 */
public class ApiResponse<T> implements Serializable {
    /**
     * Fields that the parser does not set keep Java defaults: code is 0, and msg and data are
     * null.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
