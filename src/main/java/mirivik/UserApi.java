/*
 * Declares the user endpoints: app configuration and activation reporting send free-form string
 * maps as bodies serialized by the client's converter, while getUserInfo takes no arguments and
 * returns the nested Usern.UserInfoDTO rather than Usern.
 */
package mirivik;

import retrofit2.http.POST;
import retrofit2.http.Body;

import androidx.lifecycle.LiveData;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.entity.AppConfig;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.req.FeedBackReq;

import java.util.Map;

public interface UserApi {
    @POST("/public/getAppConfig")
    LiveData<ApiResponse<AppConfig>> getAppConfig(@Body Map<String, String> map);

    @POST("/user/getUserInfo")
    LiveData<ApiResponse<Usern.UserInfoDTO>> getUserInfo();

    @POST("/public/addUserFeedback")
    LiveData<ApiResponse<String>> addUserFeedback(@Body FeedBackReq feedBackReq);

    @POST("/promote/douyin/public/reportActivate")
    LiveData<ApiResponse<String>> reportActivate(@Body Map<String, String> map);
}
