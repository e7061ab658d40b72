/*
 * Backs a phone-number login screen. It checks the number before asking the repository for a
 * verification code, then runs the login call on the IO dispatcher. Response codes become toast
 * events, and the raw response is published through loginResult. countDownState is derived from
 * the repository's vipStatus through CountDownStateMapper. Values are set with postValue because
 * the login work runs off the main thread. A thrown failure yields a LOGIN_ERR toast and a
 * placeholder response with code -1.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ResultData
import repository.VipRepository

class VipPhoneViewModel(
    private val vipRepository: VipRepository
) : ViewModel() {
    /**
     * Per LiveData rules, a new observer receives the latest toast value when it subscribes.
     */
    private val mutableToast = MutableLiveData<TOAST>()
    val toast: LiveData<TOAST> = mutableToast

    /**
     * map reruns CountDownStateMapper on each vipStatus emission, and only while countDownState is
     * observed.
     */
    val countDownState: LiveData<CountDownTimerState> = vipRepository.vipStatus().map(
        CountDownStateMapper()
    )

    private val mutableLoginResult = MutableLiveData<ApiResponse<ResultData?>>()
    val loginResult: LiveData<ApiResponse<ResultData?>> = mutableLoginResult

    fun requestVerityCode(phoneNum: String?, captcha: TallalixCaptcha) {
        // The null or empty case is checked before the format check, so these two toasts stay
        // distinct.
        if (phoneNum.isNullOrEmpty()) {
            mutableToast.postValue(TOAST.EMPTY_PHONE_NUMBER)
            return
        }
        if (!SdkUtils.isPhoneNumber(phoneNum)) {
            mutableToast.postValue(TOAST.INVALIDATE_PHONE_NUMBER)
            return
        }
        // No toast is posted here. The code request's outcome is not observed by this class.
        vipRepository.requestVerityCode(phoneNum, captcha)
    }

    fun performLogin(phoneNum: String, verityCode: String, packageName: String) {

        viewModelScope.launch {
            // The repository call runs on IO, which is why every update below uses postValue
            // rather than setValue.
            withContext(Dispatchers.IO) {
                // 使用runCatching捕获异常,以便实现onFailure()
                val response = runCatching { vipRepository.login(phoneNum, verityCode, packageName) }

                response.onSuccess { result ->
                    val code = result?.code
                    val msg = result?.msg
                    if (code == 200) {
                        val data = result?.data
                        mutableToast.postValue(TOAST.LOGIN_SUCCESS)
                        SdkUtils.logDebug("performLogin onSuccess $data")
                    }
                    // Code 201 matches no toast branch. It is also excluded from the other-code
                    // log, yet it is still posted to loginResult below.
                    if (code == 413) {
                        mutableToast.postValue(TOAST.LOGIN_PHONE_ERR)
                        SdkUtils.logError("performLogin onLoginPhoneErr $code,$msg")
                    }
                    if (code == 411) {
                        mutableToast.postValue(TOAST.VERITY_CODE_ERR)
                        SdkUtils.logError("performLogin onVerityCodeErr $code,$msg")
                    }

                    // For example, code 500 gives no toast, is logged here as another code, and is
                    // still posted below.
                    if (result != null && code != 200 && code != 201 && code != 413 && code != 411) {
                        SdkUtils.logError("performLogin onOtherCode $code,$msg")
                    }
                    // Every non-null response reaches loginResult, error codes such as 413
                    // included, so observers can act on the code.
                    if (null != result) {
                        SdkUtils.logDebug("performLogin  response=$result")
                        mutableLoginResult.postValue(result)
                    }
                }
                response.onFailure {
                    mutableToast.postValue(TOAST.LOGIN_ERR)
                    // Code -1 with null data and an empty message marks a thrown failure rather
                    // than a server reply.
                    mutableLoginResult.postValue(ApiResponse(-1, null, ""))
                    SdkUtils.logDebug("performLogin  onFailure=$it")
                }
            }
        }
    }
}
