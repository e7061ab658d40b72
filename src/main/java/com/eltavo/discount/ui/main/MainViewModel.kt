/*
 * Carries one-shot action strings from MainActivity's intent handling to its observer by wrapping
 * each one in a OnceValue behind a read-only LiveData.
 */
package com.eltavo.discount.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.utils.OnceValue
import app.net.DataManager

class MainViewModel(
    dataManager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    private val _actionLiveData = MediatorLiveData<OnceValue<String>>()
    val actionLiveData: LiveData<OnceValue<String>>
        get() = _actionLiveData


    fun postAction(action: String) {
        // Uses setValue, so it must be called on the main thread.
        _actionLiveData.value = OnceValue(action)
    }

}
