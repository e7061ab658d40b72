package com.eltavo.discount.ui.main.freeshipping

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AppApi
import backend.BackendServer
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.freeshipping.group.FreeShippingGroupActivity
import com.eltavo.discount.ui.main.freeshipping.newer.FreeShippingNewerActivity
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** The free-shipping zone (rows and list), its new-user and group-buy lists; load more, detail, empty pages. */
@RunWith(RobolectricTestRunner::class)
class FreeShippingJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun zone(): FreeShippingActivity {
        val main = AppHost.agreeToMain()
        // the home tiles of the first commit are Selected and Hot only: the zone's own start, as the feed's tile branch calls it
        FreeShippingActivity.start(main)
        return AppHost.follow(FreeShippingActivity::class.java)
    }

    /** Page 1 of [size] goods starting with [first], page 2 of [more], and a tap on the first opening its detail. */
    private fun pagesAndDetail(list: RecyclerView, first: Pair<String, String>, size: Int, more: Int) {
        AppHost.until("page 1") { list.adapter?.itemCount == size && list.childCount > 0 }
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.textViewName).text.contains(first.second))
        list.scrollBy(0, 100000)
        AppHost.until("page 2") { list.adapter?.itemCount == size + more }
        list.scrollToPosition(0)
        AppHost.settle()
        list.getChildAt(0).performClick()
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first.first, detail.getStringExtra("id"))
    }

    @Test
    fun theZoneShowsTheStandInsRowsAndList() {
        val zone = zone()
        val rows = zone.findViewById<RecyclerView>(R.id.recyclerView1st)
        AppHost.until("new-user row") { rows.adapter?.itemCount == 3 }
        assertEquals(3, zone.findViewById<RecyclerView>(R.id.recyclerView2nd).adapter!!.itemCount)
        pagesAndDetail(zone.findViewById(R.id.recyclerViewBottom), "1004" to "全麦苏打饼干1kg", 10, 2)
    }

    @Test
    fun aFailedSecondPageKeepsTheZonesList() {
        val zone = zone()
        val list = zone.findViewById<RecyclerView>(R.id.recyclerViewBottom)
        AppHost.until("page 1") { list.adapter?.itemCount == 10 }
        BackendServer.down = true
        try {
            list.scrollBy(0, 100000)
            AppHost.settle(60)
        } finally {
            BackendServer.down = false
        }
        assertFalse(zone.findViewById<View>(R.id.btnRetry)?.isShown == true)
        assertTrue(list.isShown)
        assertEquals(10, list.adapter!!.itemCount)
    }

    @Test
    fun newUserAndGroupBuyListsOpenFromTheZone() {
        val zone = zone()
        AppHost.click(zone.window.decorView, R.id.imageViewMore)
        val newer = AppHost.follow(FreeShippingNewerActivity::class.java)
        pagesAndDetail(newer.findViewById(R.id.recyclerView), "1001" to "每日坚果混合装30包", 10, 2)
        AppHost.click(zone.window.decorView, R.id.textViewGroup)
        val group = AppHost.follow(FreeShippingGroupActivity::class.java)
        pagesAndDetail(group.findViewById(R.id.recyclerView), "1016" to "纯棉短袖T恤女", 10, 2)
    }

    @Test
    fun emptyPagesShowTheEmptyState() {
        val old = listOf("shipping", "exclusive").associateWith { AppApi.setList(it, emptyList())!! }
        try {
            val zone = zone()
            AppHost.until("zone empty") { AppHost.screen(zone).contains("\"暂无数据\"") }
            AppHost.click(zone.window.decorView, R.id.imageViewMore)
            val newer = AppHost.follow(FreeShippingNewerActivity::class.java)
            AppHost.until("new-user list empty") { AppHost.screen(newer).contains("\"暂无数据\"") }
        } finally {
            old.forEach { (name, ids) -> AppApi.setList(name, ids) }
        }
    }
}
