/*
 * Gives view models the shared DataManager and a helper that starts a coroutine in viewModelScope,
 * which is cancelled when the ViewModel is cleared; the caller gets back the Job and chooses the
 * context and start mode.
 */
package com.eltavo.discount.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.DataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel(val dataManager: DataManager) : ViewModel() {

    fun launchWithLoading(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The wrapper only calls block, so the coroutine runs exactly what was passed in.
        val blockTemp: suspend CoroutineScope.() -> Unit = {
            block()
        }
        return viewModelScope.launch(context, start, blockTemp)
    }

}
