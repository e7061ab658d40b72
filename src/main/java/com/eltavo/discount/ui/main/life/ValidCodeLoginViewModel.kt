/*
 * Backs the SMS-code login screen. obtainValidCode starts a 60-second countdown and the SMS
 * request as two parallel coroutines, and login publishes whether the login call succeeded.
 * viewModelScope runs on the main dispatcher, which setting LiveData values requires, and it
 * cancels both coroutines when the ViewModel is cleared.
 */
package com.eltavo.discount.ui.main.life

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.data.source.remote.request.ObtainValidCode
import com.eltavo.discount.data.source.remote.request.ValidCodeLogin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils2

class ValidCodeLoginViewModel(
    val apiService: ApiService,
    val context: Context,
) : ViewModel() {
    /**
     * Holds -1 until a countdown starts; a countdown then emits 60 down to 0, one value per
     * second, with the first value after one second.
     */
    val countdown = MutableLiveData(-1)
    val loginResult = MutableLiveData<Boolean>()

    fun obtainValidCode(phone: String) {
        // The timer runs alongside the request below, not after it, so it starts whether or not
        // the SMS is sent.
        val countdownJob = viewModelScope.launch {
            // 开始新的计时
            for (i in 60 downTo 0) {
                delay(1000)
                countdown.value = i
            }
        }
        viewModelScope.launch {
            try {
                val response = apiService.sendSms(ObtainValidCode(phone));
                if (response.isSuccessful) {
                    ToastUtils2.show(context.getString(R.string.obtain_valid_code_success))
                } else {
                    ToastUtils2.show(context.getString(R.string.ontain_valid_code_failed))
                }
            } catch (e: Throwable) {
                // Rate limiting is detected only by text in the exception message. On a match, the
                // first countdown is cancelled and restarted from 60 inside this coroutine.
                if (e.localizedMessage?.contains("Too Many Requests") == true) {
                    ToastUtils2.show(context.getString(R.string.try_again_later))
                    countdownJob.cancel()
                    for (i in 60 downTo 0) {
                        delay(1000)
                        countdown.value = i
                    }

                    e.printStackTrace()
                } else {
                    ToastUtils2.show(context.getString(R.string.ontain_valid_code_failed))
                    e.printStackTrace()
                }
            }
        }
    }

    fun login(phone: String, validCode: String) {
        viewModelScope.launch {
            try {
                // toInt() drops leading zeros, so "0123" is sent as 123. Non-numeric input throws
                // NumberFormatException, which the catch below turns into false.
                val response = apiService.login(ValidCodeLogin(phone, validCode.toInt()));
                loginResult.value = response.isSuccessful;
            } catch (e: Throwable) {
                // failures report an unsuccessful login result
                loginResult.value = false
            }
        }
    }
}
