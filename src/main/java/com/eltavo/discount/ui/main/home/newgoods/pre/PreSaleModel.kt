/*
 * Loads pre-sale goods page by page from DataManager and posts the combined list to saleList. page
 * holds the next page to fetch. It is raised when the request starts and lowered again if the call
 * throws or the response is not successful, so the next call asks for the same page.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.news.sale.Info
import dagger.hilt.android.lifecycle.HiltViewModel
import app.net.DataManager
import javax.inject.Inject
import app.util.Logger

@HiltViewModel
class PreSaleModel @Inject constructor(dataManager: DataManager, private val savedStateHandle: SavedStateHandle) : BaseViewModel(dataManager) {

    var page = 1

    val saleList = MutableLiveData<List<Info>>()

    fun loadServerList() {
        launchWithLoading {
            runCatching {
                // page++ sends the current page and then advances it.
                dataManager.getNewSale(page++, null)
            }.onSuccess {
                if (it.isSuccess) {
                    // Pages after the first are appended to the current list
                    if (page > 2) {
                        val list = mutableListOf<Info>()
                        list.addAll(saleList.value?.toMutableList() ?: listOf())
                        list.addAll(it.data.list)
                        // A new list object is posted so that observers and ListAdapter's diff see
                        // a changed list.
                        saleList.value = list.toList()
                    } else {
                        saleList.value = it.data.list
                    }
                } else {
                    page--
                }
            }.onFailure {
                page--
                Logger.d("Discount", it)
            }
        }
    }
}
