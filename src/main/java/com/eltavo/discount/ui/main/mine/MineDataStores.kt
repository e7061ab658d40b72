/*
 * Hands out the footprint, reminder and search-history DataStores, each returned straight from an
 * extension property on the given Context, so callers in this package reach all three through one
 * object.
 */
package com.eltavo.discount.ui.main.mine

import android.content.Context
import androidx.datastore.core.DataStore
import com.eltavo.discount.ui.main.search.Histories
import com.eltavo.discount.ui.main.search.ReminderInfo
import com.eltavo.discount.ui.main.search.footprintStore
import com.eltavo.discount.ui.main.search.reminderInfoStore
import com.eltavo.discount.ui.main.search.searchHistoryStore

object MineDataStores {

    fun getFootPrintStore(context: Context): DataStore<FootPrintHistories> =
        context.footprintStore

    fun getReminderStore(context: Context): DataStore<ReminderInfo> =
        context.reminderInfoStore

    fun getHistoriesStore(context: Context): DataStore<Histories> =
        context.searchHistoryStore
}
