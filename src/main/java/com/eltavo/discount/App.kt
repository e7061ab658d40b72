/*
 * Starts the application: flags it as started, sets up logging, toasts and load-state callbacks,
 * then runs privacy-gated setup and push registration. Finally it runs a one-time flip of a field
 * in the search-history store, guarded by a flag in a mark store.
 */
package com.eltavo.discount

import com.eltavo.discount.ui.main.search.encryptMarkStore
import com.eltavo.discount.ui.main.search.searchHistoryStore
import com.eltavo.discount.utils.load.EmptyCallback
import com.eltavo.discount.utils.load.ErrorCallback
import com.eltavo.discount.utils.load.LoadingCallback
import app.net.DataManager
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import load.Load
import app.util.Logger
import push.PushHelper
import setup.AppSetup
import toast.ToastUtils2

class App : DiscountApplication() {
    lateinit var dataManager: DataManager

    private fun registerLoadCallbacks() {
        // Loading, empty and error states are registered with Load, and the loading state is shown
        // by default.
        Load.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    override fun onCreate() {
        super.onCreate()
        dataManager.setAppStarted(true)
        // 初始化 Logger
        Logger.init()
        ToastUtils2.init(this)
        registerLoadCallbacks()
        // SplashAc's legal-page links read CommunicationManager.isSupportHms before any consent
        CommunicationManager.instance.init(this, true)
        if (dataManager.isPrivacyAgreed()) AppSetup.setup(this)
        if (dataManager.isPushEnabled()) {
            PushHelper.initXGPUSH(this)
        }
        // The mark is written after the flip, so a process that stops between the two writes
        // repeats the flip on the next start; once searchHistory is true, the block returns at
        // once.
        GlobalScope.launch {
            val marks = this@App.encryptMarkStore.data.first()
            if (marks.searchHistory) return@launch
            this@App.searchHistoryStore.updateData { cur ->
                cur.copy(r = !cur.r)
            }
            this@App.encryptMarkStore.updateData {
                it.copy(searchHistory = true)
            }
        }
    }

}
