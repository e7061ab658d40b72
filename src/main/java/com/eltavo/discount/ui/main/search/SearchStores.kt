/*
 * Declares the app's DataStore instances as Context extension properties, each bound to its own
 * file and reading and writing through DataStoreSerializer, so the contents are protobuf bytes
 * despite the .json names.
 */
package com.eltavo.discount.ui.main.search

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.eltavo.discount.ui.main.mine.FootPrintHistories

/**
 * The dataStore delegate keeps one instance per file for the process; the default value is
 * returned while the file does not exist, and no two stores may share a file name.
 */
val Context.encryptMarkStore: DataStore<EncryptMark> by dataStore(
    // FileName
    "EncryptMark.json",
    // Data Type
    serializer = DataStoreSerializer(
        defaultValue = EncryptMark(),
        strategy = EncryptMark.serializer()
    )
)

val Context.searchHistoryStore: DataStore<Histories> by dataStore(
    // FileName
    "SearchHistory.json",
    // Data Type
    serializer = DataStoreSerializer(
        defaultValue = Histories(),
        strategy = Histories.serializer()
    )
)

val Context.reminderInfoStore: DataStore<ReminderInfo> by dataStore(
    // FileName
    "reminderInfoStore.json",
    // Data Type
    serializer = DataStoreSerializer(
        defaultValue = ReminderInfo(),
        strategy = ReminderInfo.serializer()
    )
)

val Context.loginInfoStore: DataStore<LoginInfo> by dataStore(
    // FileName
    "loginInfoStore.json",
    // Data Type
    serializer = DataStoreSerializer(
        defaultValue = LoginInfo(),
        strategy = LoginInfo.serializer()
    )
)

val Context.footprintStore: DataStore<FootPrintHistories> by dataStore(
    // FileName
    "footprintStore.json",
    // Data Type
    serializer = DataStoreSerializer(
        defaultValue = FootPrintHistories(),
        strategy = FootPrintHistories.serializer()
    )
)
