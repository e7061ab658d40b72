package com.eltavo.discount.ui.main.mine

import android.content.Context
import androidx.datastore.core.DataStore
import com.eltavo.discount.ui.main.search.Histories
import com.eltavo.discount.ui.main.search.ReminderInfo
import com.eltavo.discount.ui.main.search.getFootprintStore2
import com.eltavo.discount.ui.main.search.getReminderInfoStore2
import com.eltavo.discount.ui.main.search.getSearchHistoryStore2

/**
 * Exposes the search package's DataStore extensions under this package. Each accessor returns
 * whatever that extension yields for the given context.
 */
object MineDataStores {

    fun getFootPrintStore(context: Context): DataStore<FootPrintHistories> =
        context.getFootprintStore2()

    fun getReminderStore(context: Context): DataStore<ReminderInfo> =
        context.getReminderInfoStore2()

    fun getHistoriesStore(context: Context): DataStore<Histories> =
        context.getSearchHistoryStore2()
}
