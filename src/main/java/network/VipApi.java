/*
 * Declares the Retrofit endpoints of the VIP account service for login, login-status checks,
 * verification codes and logout. Each method ends with a Kotlin Continuation, so Kotlin code calls
 * it as a suspend function and receives the ApiResponse directly; the Object return carries either
 * that value or the suspension marker. Request objects go in the body, while openId and deviceId
 * travel as query parameters.
 */
package network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse;

import kotlin.coroutines.Continuation;

import model.EncryptedRequest;
import model.QueryRequest;
import model.ResultData;

public interface VipApi {

    /**
     * 登录
     */
    @POST("/api/v1/unionVip/vipAccount/phone/login")
    Object phoneLogin(@Body QueryRequest request, Continuation<? super ApiResponse<ResultData>> continuation);

    /**
     * 登录状态校验
     */
    @GET("/api/v1/unionVip/vipAccount/checkLoginStatus")
    Object checkLoginStatus(@Query("openId") String openId,@Query("deviceId") String deviceId, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * 获取验证码
     */
    @POST("/api/v1/unionVip/vipAccount/send")
    Object sendCode(@Body EncryptedRequest request,Continuation<? super ApiResponse<Object>> continuation);

    /**
     * 退出登录
     */
    @GET("/api/v1/unionVip/vipAccount/hwLoginOut")
    Object hwLogout(@Query("openId") String openId,Continuation<? super ApiResponse<Object>> continuation);
}
