/*
 * Loads a paged list of recommended goods for an advertising ID and exposes it as LiveData. The
 * list, page counter, has-next flag and load time live in the companion object, so every instance
 * shares them for the life of the process. fetchOaid resolves the ID first, either from the value
 * cached in dataManager or through an asynchronous OaidHelper callback. loadDataList then requests
 * the current page with that ID, which stays null until the ID is resolved. A first page replaces
 * the list and stamps the load time, later pages are appended, and needsRefresh uses the list and
 * that stamp to tell callers whether to reload.
 */
package com.eltavo.discount.ui.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.adroi.polyunion.view.NativeAdsResponse
import com.bun.miitmdid.interfaces.IdSupplier
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.search.like.GoodsCardInfo
import app.net.DataManager
import java.util.UUID
import javax.inject.Inject
import oaid.OaidHelper

class InterestViewModel @Inject constructor(
    dataManager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    companion object {
        /**
         * Copied from the last response with code 0; callers can check it before asking
         * loadDataList for another page.
         */
        var hasNext = false

        /**
         * The page to request next: it starts at 1 and rises by one after each response with code
         * 0, so after the first such response the next request asks for page 2.
         */
        var page = 1

        private val dataList = MutableLiveData<List<GoodsCardInfo>>()

        private var lastLoadTime = 0L

        private const val RELOAD_TIME = 1800000//30分钟

        /** 需要刷新重新加载吗？ */
        val needsRefresh: Boolean
            get() {
                if (dataList.value.isNullOrEmpty()) {
                    return true
                }
                // True once more than RELOAD_TIME milliseconds have passed since the last
                // first-page load, which is the only place lastLoadTime is set.
                if (System.currentTimeMillis() - lastLoadTime > RELOAD_TIME) {
                    return true
                }
                return false
            }
    }

    private val loadingFlag = MutableLiveData(true)
    val loading = loadingFlag as LiveData<Boolean>

    val adResponse = MutableLiveData<NativeAdsResponse>()

    private var oaid: String? = null

    val dataListView = dataList as LiveData<List<GoodsCardInfo>>

    private fun onOaidResult(idSupplier: IdSupplier) {
        var oaid = idSupplier.oaid
        // OAID 为空时改用设备ID
        oaid = if (oaid.isEmpty()) {
            obtainDeviceId()
        } else {
            dataManager.oaid = oaid
            oaid
        }
        this.oaid = oaid
    }

    /**
     * 获取OAID
     */
    fun fetchOaid() {
        val oaid = dataManager.oaid
        if (oaid.isNullOrEmpty()) {
            // The result arrives through the callback, so this.oaid stays unchanged until
            // onOaidResult runs.
            OaidHelper.getOaid(true) { supplier -> onOaidResult(supplier) }
        } else {
            this.oaid = oaid
        }
    }

    /**
     * 获取设备ID
     */
    private fun obtainDeviceId(): String {
        var deviceId = (dataManager.deviceId ?: "")
        if (deviceId == "") {
            deviceId = UUID.randomUUID().toString()
            dataManager.deviceId = deviceId
        }
        return deviceId
    }

    fun loadDataList() {
        launchWithLoading {
            runCatching {
                // loadingFlag is false while the request runs and is set back to true after either
                // success or failure.
                loadingFlag.value = false
                dataManager.getSearchLike(oaid, page, 10)
            }.onSuccess { response ->
                if (response.code == 0) {
                    val list = response.data.list
                    if (page == 1) {
                        dataList.value = list.toList()
                        lastLoadTime = System.currentTimeMillis()
                    } else {
                        // Appends to a copy of the current list and assigns it so observers are
                        // notified of the change.
                        val rList = dataListView.value!!.toMutableList()
                        rList.addAll(list)
                        dataList.value = rList
                    }
                    page++
                    hasNext = response.data.hasNext
                }

                loadingFlag.value = true
            }.onFailure { e ->
                loadingFlag.value = true
                e.printStackTrace()
            }
        }
    }


}
