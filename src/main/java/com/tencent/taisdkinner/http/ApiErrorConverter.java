/*
 * Turns any failure from a network call into a TAIApiException whose httpCode is either the real
 * HTTP status or a small category number, with a message in errorMsg. Branches are checked in
 * order and the first match wins, and a cancelled request yields null instead of an exception.
 */
package com.tencent.taisdkinner.http;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class ApiErrorConverter {

    /**
     * A null argument matches no instanceof branch and reaches e.getMessage() in the last branch,
     * which throws NullPointerException.
     */
    public static TAIApiException toApiException(Throwable e) {
        TAIApiException apiException = new TAIApiException();

        if (e instanceof TAIApiException) {
            // An existing TAIApiException is reused, not copied: its httpCode is overwritten with
            // 4 and errorMsg is replaced by its serverCode, which may be null.
            apiException = (TAIApiException) e;

            apiException.setHttpCode(4);
            apiException.setErrorMsg(apiException.getServerCode());

        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiException.setHttpCode(httpException.code());
            apiException.setErrorMsg(httpException.message());

        }
        // 连接超时
        else if (e instanceof ConnectTimeoutException) {
            apiException.setHttpCode(3);
            apiException.setErrorMsg(e.getMessage());
        }
        // SocketTimeout超时
        else if (e instanceof SocketTimeoutException) {
            apiException.setHttpCode(3);
            apiException.setErrorMsg(e.getMessage());
        }
        // SSL握手错误(证书异常)
        else if (e instanceof SSLHandshakeException) {
            apiException.setHttpCode(3);
            apiException.setErrorMsg(e.getMessage());
        }
        // JSON解析错误
        else if (e instanceof JSONException || e instanceof JsonParseException) {
            // Parse failures get 2, while timeouts, TLS handshake, DNS and any other unmatched
            // error get 3.
            apiException.setHttpCode(2);
            apiException.setErrorMsg(e.getMessage());
        }
        else if (e instanceof UnknownHostException) {
            apiException.setHttpCode(3);
            apiException.setErrorMsg(e.getMessage());
        } else {
            e.getMessage();
            // 所有http相关的错误之外的错误
            // 请求被取消时直接返回空
            String errMsg = e.getMessage();
            // Only the exact message "Canceled" gives null, so callers must check for null before
            // using the result.
            if (errMsg != null && errMsg.equals("Canceled")) {
                apiException = null;
            } else {
                apiException.setHttpCode(3);
                apiException.setErrorMsg(e.getMessage());
            }
        }

        return apiException;
    }
}
