/*
 * Pages fashion goods from dataManager.getChoiceFashion into goodsLiveData, and the first page
 * also fills trendsLiveData. pageIndex names the next page to request. It is advanced before the
 * request and stepped back when the call throws or reports no success, so the next call asks for
 * the same page again.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.util.Logger
import app.net.DataManager
import com.adroi.polyunion.view.NativeAdsResponse
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.choice.fashion.Trend
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

class FashionGoodsModel(
    dataManager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    val adsLiveData = MutableLiveData<NativeAdsResponse>()
    var pageIndex = 1
    val goodsLiveData = MutableLiveData<List<GoodsCardInfo>>()
    val trendsLiveData = MutableLiveData<List<Trend>>()

    fun loadServerGoodsList() {
        launchWithLoading {
            runCatching {
                // Post-increment: the request uses the old value. For example, page 1 is requested
                // and pageIndex becomes 2.
                dataManager.getChoiceFashion(pageIndex++, null)
            }.onSuccess {
                if (it.isSuccess) {
                    // pageIndex has already been advanced, so beyond the first page the results are appended
                    if (pageIndex > 2) {
                        // A new list is built and assigned, so the list posted earlier is left
                        // unchanged.
                        val value = mutableListOf<GoodsCardInfo>()
                        goodsLiveData.value?.let { it1 -> value.addAll(it1) }
                        value.addAll(it.data.list)
                        goodsLiveData.value = value
                    } else {
                        goodsLiveData.value = it.data.list
                        trendsLiveData.value = it.data.trends
                    }
                } else {
                    pageIndex--
                }
            }.onFailure {
                pageIndex--
                Logger.d("Discount", it)
            }
        }
    }

}
