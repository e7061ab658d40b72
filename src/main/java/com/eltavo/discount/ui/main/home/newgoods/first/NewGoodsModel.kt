/*
 * Loads new recommended goods page by page into `goodsList`. `page` holds the next page to request
 * and is incremented as each request is sent. The first page replaces the list and later pages are
 * appended to it. A failed or unsuccessful response steps the counter back so the same page is
 * requested again.
 */
package com.eltavo.discount.ui.main.home.newgoods.first

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import app.net.DataManager
import javax.inject.Inject
import app.util.Logger

@HiltViewModel
class NewGoodsModel @Inject constructor(
    dataManager: DataManager,
    private val savedState: SavedStateHandle
) : BaseViewModel(dataManager) {
    /**
     * The fragment sets this to 1 before a refresh, and load-more leaves it as it is.
     */
    var page = 1
    val goodsList = MutableLiveData<List<GoodsCardInfo>>()
    fun loadServerList() {
        launchWithLoading {
            val result = runCatching {
                // `page++` sends the current value and then advances it. For example, requesting
                // page 1 leaves `page` at 2.
                dataManager.getNewRecommend(page++, null)
            }
            result.onSuccess { response ->
                if (response.isSuccess) {
                    // After page 1 is requested, `page` is 2, so the list is replaced. After page
                    // 2, `page` is 3, so the existing items and the new ones are joined in that
                    // order.
                    if (page > 2) {
                        val list = buildList {
                            goodsList.value?.apply {
                                addAll(this)
                            }
                            addAll(response.data.list)
                        }
                        goodsList.value = list
                    } else {
                        goodsList.value = response.data.list
                    }
                } else {
                    page--
                }
            }.onFailure {
                // Steps back so the next call retries the same page; a response that is not a
                // success steps back as well.
                page--
                Logger.d("Discount", it)
            }
        }
    }
}
