/*
 * Holds one lazily created Retrofit client for the VIP API and exposes four suspend calls, each
 * forwarding to one VipApi method. The OkHttp client logs full bodies, bypasses any proxy and
 * times out after 20 seconds on connect and read. It also passes every call through
 * NetworkCryptInterceptor.
 */
package network

import com.ixvirex.unionvipfusionclientlib.ClientConfig
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import converter.ConverterFactories
import model.EncryptedRequest
import model.QueryRequest
import model.ResultData
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

class NetworkClient private constructor() {
    private val apiService: VipApi
    private val retrofit: Retrofit

    companion object {
        @Volatile
        private var instance: NetworkClient? = null

        /**
         * The volatile field lets a plain read skip the lock once the instance exists. The second
         * null check inside the lock stops two racing threads from each building a client.
         */
        fun getInstance(): NetworkClient = instance ?: synchronized(this) {
            instance ?: NetworkClient().also { instance = it }
        }

        private fun logMessage(msg: String) {
            SdkUtils.logDebug(msg)
        }
    }

    init {
        retrofit = Retrofit.Builder()
            .baseUrl(ClientConfig.baseUrl)
            .client(createHttpClient())
            .addConverterFactory(ConverterFactories.create())
            .build()
        apiService = retrofit.create(VipApi::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        var builder = OkHttpClient().newBuilder()
        //添加消息日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            logMessage(
                message
            )
        }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Network interceptors run after application interceptors such as NetworkCryptInterceptor.
        // The logger therefore sees the already encrypted request and the server's response before
        // it is decrypted.
        builder.addNetworkInterceptor(loggingInterceptor)
            .proxy(Proxy.NO_PROXY)
        builder.connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
        builder.addInterceptor(NetworkCryptInterceptor())

        return builder.build()
    }

    /**
     * These calls only forward to apiService, while body conversion and encryption happen in the
     * converter factory and the interceptor.
     */
    suspend fun submitForm(name: String, sign: String): ApiResponse<Any> =
        apiService.checkLoginStatus(name, sign)

    suspend fun fetchStatus(token: String): ApiResponse<Any> =
        apiService.hwLogout(token)

    suspend fun queryOrder(request: QueryRequest): ApiResponse<ResultData> =
        apiService.phoneLogin(request)

    /**
     * uuid goes into the data field and oaid into the uid field of EncryptedRequest.
     */
    suspend fun updateUser(uuid: String, oaid: String): ApiResponse<Any> =
        apiService.sendCode(EncryptedRequest(data = uuid, uid = oaid))

}
