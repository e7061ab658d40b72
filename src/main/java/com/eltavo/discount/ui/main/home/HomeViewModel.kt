/*
 * Holds the home tab list and a load-state LiveData for the fragment. tabs starts from a category
 * list parsed from inline JSON, and loadTabList replaces it with the remote category list plus a
 * leading entry, then signals through tabState. shouldRetryOnNetwork reads and clears a stored
 * mobile-data notice flag.
 */
package com.eltavo.discount.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.DataManager
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryFirstInfo
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryPddResponse
import app.util.Logger

class HomeViewModel(dataManager: DataManager, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel(dataManager) {


    /**
     * -1 before any result, 0 after a successful load, 1 after the request throws; a response that
     * is not successful leaves it unchanged.
     */
    val tabState = MutableLiveData<Int>(-1)
    /**
     * Parsed with Gson when the ViewModel is created, so the pager has pages before the network
     * answers; this seed has no leading title entry, which only a successful load adds.
     */
    var tabs: MutableList<CategoryFirstInfo> =
        """{
    "code": 0,
    "data": [
        {
            "id": 1,
            "name": "女装",
            "children": [
                {
                    "id": 8439,
                    "name": "女装/女士精品"
                }
            ]
        },
        {
            "id": 2,
            "name": "食品酒饮",
            "children": [
                {
                    "id": 6398,
                    "name": "零食/坚果/特产"
                },
                {
                    "id": 6536,
                    "name": "咖啡/麦片/冲饮"
                },
                {
                    "id": 6586,
                    "name": "茶"
                },
                {
                    "id": 6630,
                    "name": "粮油米面/南北干货/调味品"
                },
                {
                    "id": 6758,
                    "name": "酒类"
                }
            ]
        }
  ],
  "msg": "获取成功"
}""".run { Gson().fromJson(this, CategoryPddResponse::class.java).data.toMutableList() }

    fun shouldRetryOnNetwork(): Boolean {
        // True only when the flag is set and the device is on mobile data; clearing the flag makes
        // later calls return false.
        val retry = dataManager.shouldNotifyMobileData() && NetworkUtils.isMobileData()
        if (retry) {
            dataManager.setNotifyMobileData(false)
        }
        return retry
    }


    fun loadTabList(title: String) {
        launchWithLoading {
            runCatching {
                dataManager.getCategoryPdd(null)
            }.onSuccess { response ->
                if (response.isSuccess) {
                    tabs = response.data.toMutableList()
                    // The added entry has id 0 and no children and matches the fragment's page 0,
                    // the recommend list.
                    tabs.add(0, CategoryFirstInfo(0, title, emptyList()))
                    tabState.value = 0
                } else {
                    Logger.log("Discount", response.msg)
                }
            }.onFailure { t ->
                tabState.value = 1
                Logger.e("Discount", t)
            }
        }
    }

    companion object
}
