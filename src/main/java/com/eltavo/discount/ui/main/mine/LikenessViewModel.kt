/*
 * Keeps a goods list set by the caller and, on request, loads goods similar to its first entry
 * into a second observable list. setGoods must run before loadGoodsList, because loading reads the
 * current goods value. The fetch runs through launchWithLoading.
 */
package com.eltavo.discount.ui.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.net.DataManager

import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.goods.GoodsCardInfo

class LikenessViewModel(dataManager: DataManager, private val savedStateHandle: SavedStateHandle): BaseViewModel(dataManager) {

    private val MutableGoods: MutableLiveData<List<GoodsCardInfo>> = MutableLiveData()
    val goods: LiveData<List<GoodsCardInfo>> = MutableGoods

    private val MutableSimilar: MutableLiveData<List<GoodsCardInfo>> = MutableLiveData()
    val similar: LiveData<List<GoodsCardInfo>> = MutableSimilar

    fun loadGoodsList () {
        // Nothing is fetched when goods was never set or is empty. Only the first entry's chanType
        // and id are sent.
        goods.value?.let {
            if (it.size > 0) {
                val goods = it[0]
                launchWithLoading {
                    runCatching { dataManager.getSimilarGoods(goods.chanType, goods.id)}
                        .onSuccess {
                            // A non-zero code or a thrown exception leaves similar unchanged.
                            if (it.code == 0) MutableSimilar.value = it.data.toList()
                        }
                }
            }
        }
    }

    fun setGoods(list: List<GoodsCardInfo>) {
        // toList stores a new list, so later edits to a mutable list passed in are not seen by
        // observers.
        MutableGoods.value = list.toList()
    }
}
