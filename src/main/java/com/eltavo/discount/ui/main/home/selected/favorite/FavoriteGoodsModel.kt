/*
 * Loads pages of best-choice goods from DataManager into goodsList, where the first page replaces
 * the list and later pages are appended to it. The page counter is advanced before each request
 * and rolled back on failure, so the next call asks for the same page again.
 */
package com.eltavo.discount.ui.main.home.selected.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import app.net.DataManager
import app.util.Logger

class FavoriteGoodsModel(
    dataManager: DataManager, private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {
    val goodsList = MutableLiveData<List<GoodsCardInfo>>()
    var page = 1

    fun loadServerGoodsList() {
        launchWithLoading {
            val response = kotlin.runCatching {
                // Post-increment sends the current page and leaves page pointing at the next one;
                // for example, page 1 is requested and page becomes 2.
                val pageNum = page++
                dataManager.getChoiceBest(pageNum, null)
            }.onFailure {
                // Undoes the increment so a thrown request retries the same page on the next call.
                page--
                Logger.d("Discount", it)
            }.getOrNull() ?: return@launchWithLoading
            if (response.isSuccess) {
                // Pages after the first are appended to the current list
                if (page > 2) {
                    goodsList.value = buildList {
                        goodsList.value?.let { addAll(it) }
                        addAll(response.data.list)
                    }
                } else {
                    goodsList.value = response.data.list
                }
            } else {
                // A non-success response also rolls page back, so the same page is requested again
                // next time.
                page--
            }
        }
    }
}
