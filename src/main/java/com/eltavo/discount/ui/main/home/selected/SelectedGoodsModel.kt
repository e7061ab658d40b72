/*
 * Holds paged goods data for the selected-goods screen. loadServerGoodsList requests the current
 * page and advances page. On the first page it replaces goodsList, fashionList and favoriteList;
 * on later pages it appends to goodsList only. The page counter is shared with the activity, which
 * resets it to 1 before a refresh.
 */
package com.eltavo.discount.ui.main.home.selected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.choice.Fashion
import com.eltavo.discount.data.source.remote.response.choice.Favorite
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util.Logger
import app.net.DataManager

@HiltViewModel
class SelectedGoodsModel @Inject constructor(
    dataManager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    val goodsList = MutableLiveData<List<GoodsCardInfo>>()

    val fashionList = MutableLiveData<List<Fashion>>()

    val favoriteList = MutableLiveData<List<Favorite>>()

    var page = 1

    fun loadServerGoodsList() {
        launchWithLoading {
            val response = runCatching {
                // page++ sends the current value and then increments, so after a request for page
                // 1, page holds 2.
                dataManager.getChoice(page++, null)
            }.getOrElse {
                // Roll the page back so the failed page is requested again
                page--
                Logger.logError("Discount", it)
                return@launchWithLoading
            }
            if (response.isSuccess) {
                // page > 2 means the request was page 2 or later. A refresh asks for page 1 (page
                // becomes 2, replace), then load-more asks for page 2 (page becomes 3, append).
                if (page > 2) {
                    // A new list is built because ListAdapter.submitList ignores a list that is
                    // the same instance as the current one. A null current value starts the append
                    // from empty.
                    val currentList = mutableListOf<GoodsCardInfo>()
                    goodsList.value?.let {
                        currentList.addAll(it)
                    }
                    currentList.addAll(response.data.list)
                    goodsList.value = currentList.toList()
                } else {
                    goodsList.value = response.data.list
                    fashionList.value = response.data.fashion
                    favoriteList.value = response.data.favorite
                }
            } else {
                // Roll the page back so the failed page is requested again
                page--
            }
        }
    }
}
