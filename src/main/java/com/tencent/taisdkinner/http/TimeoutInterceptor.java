/*
 * Application interceptor that, for hosts containing the service domain, reapplies TAIHttpClient's
 * current timeout to connect, read and write for that call only; other hosts keep the client's
 * builder timeouts.
 */
package com.tencent.taisdkinner.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 仅对指定host 设置连接和读写超时时间
        if (request.url().host().contains("soe.tencentcloudapi.com")) {
            int timeout =  TAIHttpClient.getInstance().getTimeoutSeconds();
            return chain
                    .withConnectTimeout(timeout, TimeUnit.SECONDS)
                    .withReadTimeout(timeout, TimeUnit.SECONDS)
                    .withWriteTimeout(timeout, TimeUnit.SECONDS)
                    .proceed(request);
        }
        return chain.proceed(request);
    }
}
