package com.eltavo.discount.ui.main.hotrank

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.home.selected.openTile
import com.eltavo.discount.ui.main.home.selected.served
import com.google.android.material.tabs.TabLayout
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost

/** The hot-sale ranking from its feed tile. */
@RunWith(RobolectricTestRunner::class)
class HotRankJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    @Test
    fun theRankingListsThePlatformsBestSellersPageByPageAndOpensADetail() {
        openTile(1)
        val rank = AppHost.follow(HotRankActivity::class.java)
        assertEquals(1, rank.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        val list = rank.supportFragmentManager.fragments.first { it is HotRankPagerFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        val served = { p: Int -> served { getRank("pdd", null, p, 10) }.data!!.items!!.map { it.id } }
        AppHost.until("first page") { adapter.data.size == 10 }
        assertEquals(served(1), adapter.data.map { (it as GoodsItemDto).id })
        list.scrollBy(0, 1_000_000)
        AppHost.until("second page") { adapter.data.size > 10 }
        assertEquals(served(1) + served(2), adapter.data.map { (it as GoodsItemDto).id })
        list.scrollToPosition(2)
        AppHost.settle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.root).performClick()
        AppHost.settle()
        assertEquals(served(1)[2], AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun aFailedSecondPageKeepsTheFirstAndTheNextLoadMoreAsksForItAgain() {
        openTile(1)
        val rank = AppHost.follow(HotRankActivity::class.java)
        val page = rank.supportFragmentManager.fragments.first { it is HotRankPagerFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        AppHost.until("first page") { adapter.data.size == 10 }
        BackendServer.down = true
        val refresh = page.findViewById<ViewGroup>(R.id.smart_refresh)
        try {
            list.scrollBy(0, 1_000_000)
            AppHost.until("the failed page ends its load more") { refresh.children.none { it is ProgressBar && it.isShown } }
            AppHost.settle()
        } finally {
            BackendServer.down = false
        }
        assertFalse(page.findViewById<View>(R.id.btnRetry)?.isShown == true)
        assertEquals(10, adapter.data.size)
        list.scrollBy(0, -1_000_000)
        list.scrollBy(0, 1_000_000)
        AppHost.until("second page") { adapter.data.size > 10 }
    }
}
