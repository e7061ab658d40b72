/*
 * Loads a page of subsidy goods through the data manager as LiveData, and holds a goods list that
 * callers set and observe.
 */
package com.eltavo.discount.ui.main.subsidy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.handleHttpResp
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import app.net.DataManager

class SubsidyViewModel(
    private val manager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(manager) {
    /**
     * Each call returns a new LiveData that runs the request once it has an active observer and
     * then emits the handled response.
     */
    fun loadGoods(page: Int, pageSize: Int = 10) = liveData {
        emit(handleHttpResp { manager.getSubsidy(page, pageSize) })
    }

    val goods = MutableLiveData<List<GoodsItemDto>?>()
    fun setGoods(tops: List<GoodsItemDto>) {
        goods.value = tops
    }

}
