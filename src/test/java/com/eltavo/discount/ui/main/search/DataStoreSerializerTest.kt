package com.eltavo.discount.ui.main.search

import androidx.datastore.core.DataStoreFactory
import app.crypto.Sm4
import app.crypto.Sm4Context
import app.serial.protobuf.ProtoBufFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataStoreSerializerTest {
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/SearchHistory.json")

    private fun store(job: Job) = DataStoreFactory.create(
        DataStoreSerializer(Histories(), Histories.serializer()),
        scope = CoroutineScope(Dispatchers.IO + job)
    ) { file }

    @Test
    fun storedHistoriesReadBackAfterARestart() = runBlocking {
        val histories = Histories(listOf("茶", "耳机"), true)
        val first = Job()
        store(first).updateData { histories }
        first.cancelAndJoin()

        assertEquals(histories, store(Job()).data.first())
        assertFalse(file.readBytes().contentEquals(ProtoBufFormat.DEFAULT.encodeToByteArray(Histories.serializer(), histories)))
    }

    @Test
    fun sm4MatchesTheStandardsExample() {
        val key = "0123456789abcdeffedcba9876543210".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val context = Sm4Context().apply { padding = false }
        Sm4().setKeyEnc(context, key)
        assertEquals("681edf34d206965e86b3e94f536e4246", Sm4().crypt(context, key).joinToString("") { "%02x".format(it) })
    }
}
