// Stand-in for Tencent TAI SDK's logging interceptor (the SDK is not served): logs each request's
// method, url and the response code.
package com.tencent.taisdkinner.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TAIInterceptor implements Interceptor {
    private static final String TAG = "TAIHttp";

    private TAIInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }

    public static final class Builder {
        public TAIInterceptor build() {
            return new TAIInterceptor();
        }
    }
}
