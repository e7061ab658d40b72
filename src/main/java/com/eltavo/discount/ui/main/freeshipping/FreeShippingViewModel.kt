/*
 * Exposes three paged free-shipping requests as LiveData, each emitting one handleHttpResp-wrapped
 * result once observed, plus a held FreeShippingDto that one caller sets and others read.
 */
package com.eltavo.discount.ui.main.freeshipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.net.DataManager
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.handleHttpResp
import com.eltavo.discount.data.source.remote.response.freeshipping.FreeShippingDto

class FreeShippingViewModel(
    private val manager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(manager) {

    /**
     * Starts without a value, so observers receive nothing until setFreeShippingData runs.
     */
    private val freeShippingData = MutableLiveData<FreeShippingDto>()

    /**
     * Each call builds a new LiveData, so every call issues its own request; pageSize defaults to
     * 10.
     */
    fun freeShippingList(page: Int, pageSize: Int = 10) = liveData {
        emit(handleHttpResp { manager.getShipping(page, pageSize) })
    }

    fun getFreeShippingData(): LiveData<FreeShippingDto> {
        return freeShippingData
    }

    fun setFreeShippingData(data: FreeShippingDto) {
        // Setting value directly requires the main thread.
        this.freeShippingData.value = data
    }

    fun shippingExclusive(page: Int, pageSize: Int = 10) = liveData {
        emit(handleHttpResp { manager.getShippingExclusive(page, pageSize) })
    }

    fun shippingGroup(page: Int, pageSize: Int = 10) = liveData {
        emit(handleHttpResp { manager.getShippingGroup(page, pageSize) })
    }
}
