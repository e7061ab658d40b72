package com.eltavo.discount.ui.main.subsidy

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.AppApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.ui.detail.DetailActivity
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** From the home feed's subsidy card: top goods pages, the goods list with load more, a goods' detail. */
@RunWith(RobolectricTestRunner::class)
class SubsidyJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun fromSubsidyCard(): SubsidyMainActivity {
        val main = AppHost.agreeToMain()
        val feed = main.findViewById<RecyclerView>(R.id.goods_list)
        AppHost.until("home feed") { (feed.adapter?.itemCount ?: 0) > 2 }
        // the subsidy card is the feed's second goods, after the header
        val card = (feed.adapter as BaseQuickAdapter<*, *>).headerLayoutCount + 1
        feed.scrollToPosition(card)
        AppHost.settle()
        feed.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        return AppHost.follow(SubsidyMainActivity::class.java)
    }

    @Test
    fun theCardOpensTheStandInsSubsidyGoodsWithLoadMoreAndTheirDetails() {
        val subsidy = fromSubsidyCard()
        val list = subsidy.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.until("page 1") { list.adapter?.itemCount == 10 && list.childCount > 0 }
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.textViewName).text.contains("65W氮化镓快充充电器"))
        assertEquals(1, subsidy.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        list.scrollBy(0, 100000)
        AppHost.until("page 2") { list.adapter?.itemCount == 12 }
        list.scrollToPosition(0)
        AppHost.settle()
        list.getChildAt(0).performClick()
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1023", detail.getStringExtra("id"))
        val topPage = subsidy.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.findFragmentByTag("f0")!!
        (topPage.requireView() as RecyclerView).getChildAt(0).performClick()
        assertEquals("1026", shadowOf(AppHost.app).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun anEmptyPageShowsTheEmptyState() {
        val old = AppApi.setList("subsidy", emptyList())!!
        try {
            val subsidy = fromSubsidyCard()
            AppHost.until("empty state") { AppHost.screen(subsidy).contains("\"暂无数据\"") }
            assertEquals(0, subsidy.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        } finally {
            AppApi.setList("subsidy", old)
        }
    }
}
