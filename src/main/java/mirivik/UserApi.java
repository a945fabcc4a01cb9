package mirivik;

import http.Endpoint;
import http.Payload;

import androidx.lifecycle.LiveData;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.entity.AppConfig;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.req.FeedBackReq;

import java.util.Map;

/**
 * User info, app config, feedback and activation-report endpoints.
 */
public interface UserApi {
    @Endpoint("/public/getAppConfig")
    LiveData<ApiResponse<AppConfig>> getAppConfig(@Payload Map<String, String> map);

    /**
     * Takes no arguments, so no user identifier is passed in this call.
     */
    @Endpoint("/user/getUserInfo")
    LiveData<ApiResponse<Usern.UserInfoDTO>> getUserInfo();

    @Endpoint("/public/addUserFeedback")
    LiveData<ApiResponse<String>> addUserFeedback(@Payload FeedBackReq feedBackReq);

    /**
     * The map entries are sent as the request body.
     */
    @Endpoint("/promote/douyin/public/reportActivate")
    LiveData<ApiResponse<String>> reportActivate(@Payload Map<String, String> map);
}
