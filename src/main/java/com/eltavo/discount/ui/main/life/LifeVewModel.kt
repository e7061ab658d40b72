/*
 * Holds the signed-in state for the life screen, keeping the phone number from the login DataStore
 * in LiveData and calling ApiService for account actions. Changes to the store flow out through
 * phone and userInfo. Cancelling, logging out and an Unauthorized failure all reset the store to
 * an empty LoginInfo. The user fetch saves the phone, token, cookie and user id.
 */
package com.eltavo.discount.ui.main.life

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.datastore.core.DataStore
import app.net.CookieInterceptor
import app.net.PreferencesHelper
import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.data.source.remote.response.user.User
import com.eltavo.discount.ui.main.search.LoginInfo
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 生活功能模型
 */
class LifeVewModel(
    val apiService: ApiService,
    val preferencesHelper: PreferencesHelper,
    private val loginStore: DataStore<LoginInfo>,
    val context: Context
) : ViewModel() {
    val mallUrl = MutableLiveData<String>()
    val cookie = MutableLiveData<String>()
    val cancelAccountResult = MutableLiveData<Boolean>()
    val logoutResult = MutableLiveData<Boolean>()
    /**
     * asLiveData collects the store only while observed, so phone.value stays null unless
     * something observes it.
     */
    private val phone: LiveData<String> = loginStore.data.map { it.phone }.asLiveData()
    var mallFlag = MutableLiveData<Boolean>()

    /**
     * No-op observer that keeps phone active; the same reference must be passed to removeObserver
     * in onCleared.
     */
    private val phoneObserver = Observer<String> { }

    init {
        // Keeps the phone flow collected for the lifetime of the model
        phone.observeForever(phoneObserver)
    }

    override fun onCleared() {
        phone.removeObserver(phoneObserver)
        super.onCleared()
    }

    /**
     * Returns false until the store's first emission, because phone.value is null before then.
     */
    fun hasPhone(): Boolean = !phone.value.isNullOrBlank()

    val phoneLiveData get() = this.phone

    /**
     * On success the store is reset, so userInfo then emits null; a non-successful response or any
     * thrown exception posts false.
     */
    fun cancelAccount() {
        viewModelScope.launch {
            runCatching {
                val response = apiService.cancelUser()
                if (response.isSuccessful) {
                    loginStore.updateData {
                        LoginInfo()
                    }
                }
                cancelAccountResult.value = response.isSuccessful
            }.onFailure {
                cancelAccountResult.value = false
            }
        }
    }

    /**
     * Same flow as cancelAccount, but it calls deleteUser and reports through logoutResult.
     */
    fun logout() {
        viewModelScope.launch {
            runCatching {
                val response = apiService.deleteUser()
                if (response.isSuccessful) {
                    loginStore.updateData {
                        LoginInfo()
                    }
                }
                logoutResult.value = response.isSuccessful
            }.onFailure {
                logoutResult.value = false
            }
        }
    }

    /**
     * Re-runs on every store emission: a blank phone gives null with no network call, and a failed
     * response or exception also gives null.
     */
    val userInfo: LiveData<User?> = loginStore.data.map { info ->
        if (info.phone.isNotBlank()) {
            runCatching {
                apiService.getUser().takeIf { it.isSuccessful }?.data
            }.getOrNull()
        } else {
            null
        }
    }.asLiveData()

    fun checkPhone() {
        // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity.
        if (!hasPhone()) context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The store, cookie and user id are saved only after getUser returns data; if a step throws,
     * the later steps are skipped.
     */
    fun obtainMallData() {
        viewModelScope.launch {
            runCatching {
                val data = apiService.getUser().data
                mallUrl.value = data.mallUrl
                mallFlag.value = true
                loginStore.updateData {
                    LoginInfo(data.phone, data.unionToken)
                }
                cookie.value = CookieInterceptor.getCookie(context)
                preferencesHelper.saveUserId(data.id)
            }.onFailure {
                // Detects the failure by the exception's text: Unauthorized signs the user out and
                // leaves mallFlag unchanged, while other errors set it false.
                if (it.toString().contains("Unauthorized")) {
                    loginStore.updateData {
                        LoginInfo()
                    }
                } else {
                    mallFlag.value = false
                }
                it.printStackTrace()
                mallUrl.value = ""
            }
        }
    }

    /**
     * Reads the cookie only after getUser succeeds; on Unauthorized it clears the store, then
     * checkPhone may open login.
     */
    private fun requestCookie() {
        viewModelScope.launch {
            runCatching {
                val data = apiService.getUser().data
                cookie.value = CookieInterceptor.getCookie(context)
            }.onFailure {
                if (it.toString().contains("Unauthorized")) {
                    loginStore.updateData {
                        LoginInfo()
                    }
                    checkPhone()
                }
                it.printStackTrace()
                mallUrl.value = ""
            }
        }
    }
}
