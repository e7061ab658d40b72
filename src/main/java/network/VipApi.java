package network;

import a9.f_2;
import a9.o_2;
import a9.t_2;

import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse;

import kotlin.coroutines.Continuation;

import model.EncryptedRequest;
import model.QueryRequest;
import model.ResultData;

/**
 * Each method is a Kotlin suspend function seen from Java. The result arrives through the
 * Continuation, and the Object return may be the suspension marker.
 */
public interface VipApi {

    /**
     * 登录
     */
    @o_2("/api/v1/unionVip/vipAccount/phone/login")
    Object phoneLogin(@a9.a_2 QueryRequest request, Continuation<? super ApiResponse<ResultData>> continuation);

    /**
     * 登录状态校验
     */
    @f_2("/api/v1/unionVip/vipAccount/checkLoginStatus")
    Object checkLoginStatus(@t_2("openId") String openId,@t_2("deviceId") String deviceId, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * 获取验证码
     */
    @o_2("/api/v1/unionVip/vipAccount/send")
    Object sendCode(@a9.a_2 EncryptedRequest request,Continuation<? super ApiResponse<Object>> continuation);

    /**
     * 退出登录
     */
    @f_2("/api/v1/unionVip/vipAccount/hwLoginOut")
    Object hwLogout(@t_2("openId") String openId,Continuation<? super ApiResponse<Object>> continuation);
}
