/*
 * Declares the login and account endpoints as a Retrofit service whose calls return LiveData
 * wrapping ApiResponse, so results arrive as observable values rather than through blocking calls.
 */
package mirivik;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Body;

import androidx.lifecycle.LiveData;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.req.LoginReq;
import com.belrerix.com.data.req.SmsReq;

import java.util.Map;

public interface LoginApi {
    /**
     * Without a leading slash this path resolves against the base URL's own path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @POST("user/cancelAccount")
    LiveData<ApiResponse<Object>> cancelAccount();

    @POST("/public/getSmsCode")
    LiveData<ApiResponse<Object>> getSmsCode(@Body SmsReq smsReq);

    @POST("/user/public/loginBySMS")
    LiveData<ApiResponse<Usern>> loginBySms(@Body LoginReq loginReq);

    @POST("/user/public/loginByWechat")
    LiveData<ApiResponse<Usern>> loginByWechat(@Body LoginReq loginReq);

    /**
     * This map goes through QueryMap, unlike the Body payloads used by the other calls.
     */
    @POST("account/signInQQ")
    LiveData<ApiResponse<Usern>> signInQq(@QueryMap Map<String, String> snsAuthLogin);
}
