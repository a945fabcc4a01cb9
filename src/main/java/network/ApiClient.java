/*
 * Process-wide holder of one OkHttp client and a cached Retrofit instance. getInstance creates the
 * client once. createService normalises the server setting, rebuilds Retrofit only when that URL
 * has changed, and returns a service proxy that shares the same client and token interceptor.
 */
package network;

import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.sp.UserDataSp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import prefs.PreferenceHelper;

/**
 * Builds the app's REST services: Retrofit over one OkHttp client, JSON through Gson, and each
 * call returned as LiveData (LiveDataCallAdapterFactory). The server is CommonData.sServerUrl,
 * read when a service is created, so pointing that setting elsewhere takes effect for services
 * created afterwards. The login token kept by UserDataSp goes out as the "token" header.
 */
public final class ApiClient {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile ApiClient instance;

    private final OkHttpClient httpClient;
    private Retrofit retrofit;
    private String baseUrl;

    private ApiClient() {
        // Connect, read and write each time out after 15 seconds.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // No store open yet (the app has not started) means no stored token.
                    String token = PreferenceHelper.sharedPreferences == null ? null : UserDataSp.getToken();
                    // The token is read per request, so a login or logout changes the header on
                    // the next call without rebuilding anything; a null or empty token sends no
                    // header.
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header(CommonData.VOICE_USER_TOKEN, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so concurrent callers do not race on retrofit and baseUrl.
     */
    public synchronized <T> T createService(Class<T> service) {
        // Retrofit requires a base URL ending in a slash, so one is appended: a setting of
        // host/api becomes host/api/, while host/api/ stays as it is.
        String url = CommonData.sServerUrl.endsWith("/") ? CommonData.sServerUrl : CommonData.sServerUrl + "/";
        // Comparing the normalised URL means a changed setting rebuilds Retrofit while repeat
        // calls reuse it; services created earlier keep the old base.
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
        }
        return retrofit.create(service);
    }
}
