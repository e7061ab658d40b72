/*
 * Static setter that stores the given ReminderInfo DataStore in SeckillListFragment's
 * reminderInfoStore field, so injection code can supply it.
 */
package com.eltavo.discount.ui.main.seckill;

import androidx.datastore.core.DataStore;

import com.eltavo.discount.ui.main.search.ReminderInfo;

public final class SeckillListFragmentInjector {
    public static void injectReminderStore(SeckillListFragment instance, DataStore<ReminderInfo> reminderStore) {
        instance.reminderInfoStore = reminderStore;
    }
}
