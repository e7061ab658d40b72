package com.eltavo.discount.ui.main.home.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.net.DataManager
import app.util.Logger
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.data.source.remote.response.home.recommend.HomeRecommendResponse
import toast.ToastUtils2

class RecommendListModel(dataManager: DataManager, val savedStateHandle: SavedStateHandle) : BaseViewModel(dataManager) {

    var homeRecommendLiveData = MutableLiveData<HomeRecommendResponse>()

    val goodsListLiveData = MutableLiveData<List<GoodsCardInfo>>()

    var errorLiveData = MutableLiveData<Boolean>()

    var page = 1

    /**
     * 首次加载
     */
    fun loadHomeRecommendList() {
        launchWithLoading {
            runCatching { dataManager.homeRecommend() }.onSuccess {
                if (it.isSuccess) {
                    homeRecommendLiveData.value = it
                    //插入10亿置换到二个位置
                    try {
                        (it.data.list as MutableList<GoodsCardInfo>).add(
                            1,
                            GoodsCardInfo(
                                -1, "", it.data.billionSubsidy[0], it.data.billionSubsidy[1],
                                "", "", "", "", "", emptyList(), 1
                            ),
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        errorLiveData.value = true
                        Logger.e("Discount", e)
                        return@onSuccess
                    }
                    // Reset to 1 so the next loadMoreGoodsList asks for page 2.
                    page = 1
                    // The list now holds the subsidy card at index 1, built from billionSubsidy[0]
                    // and [1]. An empty list or fewer than two subsidy entries throws, which is
                    // caught above and sets errorLiveData.
                    goodsListLiveData.value = it.data.list
                } else {
                    Logger.w("Discount", it.msg)
                    ToastUtils2.show(it.msg)
                }
            }.onFailure { e ->
                errorLiveData.value = true
                Logger.e("Discount", e)
            }
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreGoodsList() {
        launchWithLoading {
            runCatching {
                // page is raised before the request (1 → 2). Each failure path below steps it back
                // so a retry asks for the same page again.
                dataManager.homeRecommend(++page)
            }.onSuccess {
                if (it.isSuccess) {
                    // Emits only the new items, not a merged list. An empty page is emitted too, so
                    // the fragment ends the load more with no more data.
                    goodsListLiveData.value = it.data.list
                } else {
                    --page
                    ToastUtils2.show(it.msg)
                }
            }.onFailure {
                --page
                Logger.w("Discount", it.toString())
            }

        }
    }

}
