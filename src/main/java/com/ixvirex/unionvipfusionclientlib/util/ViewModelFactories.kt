package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvirex.unionvipfusionclientlib.ui.VipPhoneViewModel
import repository.VipRepository

class ViewModelFactories private constructor() {
    /**
     * Makes the library's view models; context is the screen asking.
     */
    fun createFactory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            VipPhoneViewModel::class.java -> VipPhoneViewModel(VipRepository()) as T
            else -> throw IllegalArgumentException("Unknown view model $modelClass")
        }
    }

    companion object {
        private val instance = ViewModelFactories()

        fun getInstance() = instance
    }
}
