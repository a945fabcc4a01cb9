package mirivik;

import http.Endpoint;
import http.ParamMap;
import http.Payload;

import androidx.lifecycle.LiveData;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.req.LoginReq;
import com.belrerix.com.data.req.SmsReq;

import java.util.Map;

public interface LoginApi {
    /**
     * Sends no body and returns an untyped Object result.
     */
    @Endpoint("user/cancelAccount")
    LiveData<ApiResponse<Object>> cancelAccount();

    @Endpoint("/public/getSmsCode")
    LiveData<ApiResponse<Object>> getSmsCode(@Payload SmsReq smsReq);

    /**
     * SMS and WeChat login take the same LoginReq and both return Usern.
     */
    @Endpoint("/user/public/loginBySMS")
    LiveData<ApiResponse<Usern>> loginBySms(@Payload LoginReq loginReq);

    @Endpoint("/user/public/loginByWechat")
    LiveData<ApiResponse<Usern>> loginByWechat(@Payload LoginReq loginReq);

    /**
     * This map goes through ParamMap, unlike the Payload bodies used by the other calls.
     */
    @Endpoint("account/signInQQ")
    LiveData<ApiResponse<Usern>> signInQq(@ParamMap Map<String, String> snsAuthLogin);
}
