/*
 * Unchecked exception used as a mutable holder of error details: a numeric code, the server's
 * code, message and request id, and a client-side message; each field starts null or 0 and is
 * filled by its setter.
 */
package com.tencent.taisdkinner.http;

public class TAIApiException extends RuntimeException {
    /**
     * ApiErrorConverter stores either a real HTTP status here or its own category 2, 3 or 4.
     */
    private int httpCode;

    private String requestId;
    private String serverCode;
    private String serverMsg;
    // 前端做的错误信息
    private String errorMsg;


    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public void setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
    }

    /**
     * getMessage is not overridden and no message is passed to RuntimeException, so this string is
     * the readable form of these fields.
     */
    @Override
    public String toString() {
        return "TAIOralApiException{" +
                "serverCode='" + serverCode + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", httpCode=" + httpCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getHttpCode()
    {
        return httpCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getServerMsg() {
        return serverMsg;
    }
}
