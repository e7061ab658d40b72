package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.QueryRequest
import model.ResultData
import network.NetworkClient

/**
 * Phone sign-in against the VIP server. vipStatus is true once a code has been sent, false when
 * sending failed.
 */
class VipRepository(private val client: NetworkClient = NetworkClient.getInstance()) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val codeSent = MutableLiveData<Boolean>()

    fun vipStatus(): LiveData<Boolean> = codeSent

    fun requestVerityCode(phoneNum: String, captcha: TallalixCaptcha) {
        captcha.verify { ticket ->
            scope.launch {
                val response = runCatching { client.updateUser(phoneNum, ticket) }
                    .onFailure { SdkUtils.logError("requestVerityCode", it) }.getOrNull()
                codeSent.postValue(response?.code == 200)
            }
        }
    }

    suspend fun login(phoneNum: String, verityCode: String, packageName: String): ApiResponse<ResultData?>? =
        client.queryOrder(QueryRequest(phoneNum, verityCode, packageName))
}
