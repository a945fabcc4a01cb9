/*
 * Process-wide singleton that builds one OkHttp client and Retrofit service for the
 * oral-evaluation host and sends requests asynchronously. The timeout lives in a static field that
 * TimeoutInterceptor reads on every request, so setTimeout affects later calls without rebuilding
 * the client. cancelAll stops every queued and running call.
 */
package com.tencent.taisdkinner.http;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import com.tencent.taisdk.TAIOralEvaluationRet;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Callback;
import retrofit2.Retrofit;

import okhttp3.internal.connection.RealCall;

public class TAIHttpClient {

    public static int retryCount = 3;
    public static int retryIntervalMillis = 1000;

    private static int timeoutSeconds = 10;
    private TAIApiService apiService;
    private OkHttpClient httpClient;
    /**
     * Must stay below timeoutSeconds: static fields initialize in order, so the constructor sees
     * 10 rather than 0 when setting the builder timeouts.
     */
    private static TAIHttpClient INSTANCE = new TAIHttpClient();

    private TAIHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        Interceptor timeoutInterceptor = new TimeoutInterceptor();
        // Added before the logging interceptor, so its per-chain timeout overrides are already in
        // place for everything downstream.
        httpClientBuilder.addInterceptor(timeoutInterceptor);

        TAIInterceptor logInterceptor = new TAIInterceptor.Builder().build();
        httpClientBuilder.addInterceptor(logInterceptor);
        httpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        httpClientBuilder.eventListenerFactory(TimingEventListener.FACTORY);


        httpClient = httpClientBuilder.build();

        Dispatcher dispatcher = httpClient.dispatcher();
        // Caps concurrent calls at 20 overall; the per-host limit is left at OkHttp's default.
        dispatcher.setMaxRequests(20);


        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://soe.tencentcloudapi.com");

        retrofitBuilder.client(httpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());


        apiService = retrofitBuilder.build().create(TAIApiService.class);
    }


    public void setTimeout(int duration) {
        if (duration > 0) {
            // Zero or negative values are ignored, e.g. setTimeout(0) keeps the previous value.
            this.timeoutSeconds = duration;
        }
    }

    public void oralEvaluation(int seqId, Map<String, String> headers,
                               RequestBody body,
                               Callback<TAIOralEvaluationRet> callBack) {
        // Mutates the caller's map; TimingEventListener reads this seqId header to tag its timing
        // records.
        headers.put("seqId", String.valueOf(seqId));
        apiService.oralEvaluationRequest(headers, body).enqueue(callBack);
    }

    public void cancelAll() {
        if (httpClient != null) {
            Dispatcher dispatcher = httpClient.dispatcher();
            // 调用okhttp的包括取消正在执行和队列的所有请求
            synchronized (dispatcher) {
                for (okhttp3.Call call : dispatcher.queuedCalls()) {
                    call.cancel();
                }
                for (okhttp3.Call call : dispatcher.runningCalls()) {
                    call.cancel();
                }

            }
        }

    }

    public static TAIHttpClient getInstance() {
        return INSTANCE;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

}
