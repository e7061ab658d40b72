package com.eltavo.discount.ui.main.mine

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.App
import com.ixvirex.discount.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import java.util.UUID

/** The "guess you like" feed, attached as FootPrintActivity attaches it for a user who follows it. */
@RunWith(RobolectricTestRunner::class)
class InterestJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private val dataManager get() = (AppHost.app as App).dataManager

    private fun feed(): BaseQuickAdapter<*, *> {
        val activity = AppHost.start(FootPrintActivity::class.java)
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, InterestTabThreeFragment()).commit()
        AppHost.settle()
        return activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
    }

    private fun BaseQuickAdapter<*, *>.goods() = data.filterIsInstance<FeedItem.GoodsItem>().map { it.goodsCardInfo.id }

    private fun like(deviceId: String) = runBlocking { dataManager.getSearchLike(deviceId, 1, 10) }.data.list.map { it.id }

    @Test
    fun withoutAnOaidTheFeedAsksWithTheStoredUuidAndServesItsCacheWithinHalfAnHour() {
        AppHost.agreeToMain()

        val first = feed().apply { AppHost.until("feed") { goods().isNotEmpty() } }.goods()
        val uuid = dataManager.deviceId!!
        UUID.fromString(uuid)
        assertTrue(dataManager.oaid.isNullOrEmpty())
        assertEquals(like(uuid), first)

        dataManager.deviceId = "another-device"
        val other = like("another-device")
        assertNotEquals(first, other)
        assertEquals(first, feed().apply { AppHost.settle() }.goods())
    }
}
