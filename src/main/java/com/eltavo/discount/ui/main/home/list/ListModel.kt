/*
 * Loads one page of goods for an id on each call and publishes it through goodsList. currentPage
 * advances before the request is made and steps back on any failure, so the next call retries the
 * same page.
 */
package com.eltavo.discount.ui.main.home.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.category.pdd.CategorySecondInfo
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import app.util.Logger.logError
import app.net.DataManager

class ListModel(dataManager: DataManager, private val savedState: SavedStateHandle) : BaseViewModel(dataManager) {

    /**
     * In this class it is only ever set to true, when a load fails.
     */
    var loadingState = MutableLiveData<Boolean>()
    val goodsList = MutableLiveData<List<GoodsCardInfo>>()
    var currentPage = 1


    /**
     * Reading this property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var categoryList: List<CategorySecondInfo>

    fun loadServerGoodsList(id: Int) {
        launchWithLoading {
            runCatching {
                // The post-increment sends the current page and then advances the counter; for
                // example, page 1 is requested and currentPage becomes 2.
                dataManager.getHomeFind(id, currentPage++, null)
            }.onSuccess {
                if (it.isSuccess) {
                    // Each success replaces the published list with this page only, rather than
                    // appending to it.
                    goodsList.value = it.data.list
                } else {
                    // A response that arrives but is not successful is handled like a failure:
                    // loadingState is flagged and the page counter is rolled back.
                    loadingState.value = true
                    currentPage--
                }
            }.onFailure {
                loadingState.value = true
                // The page was advanced before the request; step back so it is retried.
                currentPage--
                logError("Discount", it)
            }
        }
    }

    companion object

}
