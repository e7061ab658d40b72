package com.eltavo.discount.ui.main.home

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.eltavo.discount.App
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.MainActivity
import com.eltavo.discount.ui.main.home.category.CategoryActivity
import com.eltavo.discount.ui.main.home.list.GoodsListAdapter
import com.eltavo.discount.ui.main.home.list.ListFragment
import com.eltavo.discount.ui.main.home.recommend.RecommendListFragment
import com.eltavo.discount.ui.main.home.recommend.adapter.RecommendGoodListAdapter
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsActivity
import com.eltavo.discount.ui.main.home.selected.pull
import com.eltavo.discount.ui.main.home.selected.scrollToEnd
import com.eltavo.discount.ui.main.hotrank.HotRankActivity
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.ui.main.seckill.SeckillActivity
import com.eltavo.discount.ui.main.subsidy.SubsidyMainActivity
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppHost
import testing.AppHost.agreeToMain

/** Home feed and category tabs, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun feed(main: MainActivity): RecyclerView {
        val page = fragments(main.supportFragmentManager).filterIsInstance<RecommendListFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.goods_list)
        AppHost.until("feed") { (list.adapter as RecommendGoodListAdapter).data.isNotEmpty() }
        return list
    }

    private fun goods(list: RecyclerView) = (list.adapter as RecommendGoodListAdapter).data

    private fun started() = shadowOf(AppHost.app).nextStartedActivity.component!!.className

    @Test
    fun theFeedListsTheServersGoodsAndLoadMoreAddsPage2() {
        val main = agreeToMain()
        // the mobile-data notice (the host's default network is mobile) shows once
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse((AppHost.app as App).dataManager.shouldNotifyMobileData())
        val list = feed(main)
        assertEquals((1001..1020).map { "$it" }, goods(list).filter { it.chanType != -1 }.map { it.id })
        assertEquals(-1, goods(list)[1].chanType)
        val screen = AppHost.screen(main)
        assertTrue(screen, screen.contains("#count_down_time") && screen.contains("Selected") && screen.contains("Hot"))
        list.scrollBy(0, 100000)
        AppHost.until("page 2") { goods(list).size == 41 }
        assertEquals("1040", goods(list).last().id)
        // page 3 is empty: the load more ends with no more data and its footer goes
        val refresh = main.findViewById<ViewGroup>(R.id.smart_refresh)
        val loading = { refresh.children.any { it is ProgressBar && it.isShown } }
        list.scrollBy(0, 100000)
        assertTrue(loading())
        AppHost.until("no more data") { !loading() }
        assertEquals(41, goods(list).size)
        // a pull down at the top refreshes page 1, and the end then loads page 2 again
        list.scrollToPosition(0)
        AppHost.settle()
        pull(refresh, 300)
        AppHost.until("refreshed") { goods(list).size == 21 }
        list.scrollBy(0, 100000)
        AppHost.until("page 2 again") { goods(list).size == 41 }
        main.finish()
        ShadowToast.reset()
        AppHost.start(MainActivity::class.java)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun aCategoryTabListsOnlyItsCategory() {
        val main = agreeToMain()
        feed(main)
        val titles = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "服饰", View.FIND_VIEWS_WITH_TEXT) }
        titles.single().performClick()
        AppHost.settle()
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ListFragment>().single { it.requireArguments().getInt("index") == 2 }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.goods_list)
        val adapter = list.adapter as GoodsListAdapter
        AppHost.until("女装 goods") { adapter.data.isNotEmpty() }
        assertEquals((1013..1017).map { "$it" }, adapter.data.map { it.id })
        // the second chip (鞋靴) of the header row
        val chips = adapter.headerLayout!!.getChildAt(0) as RecyclerView
        chips.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.chip).performClick()
        AppHost.until("鞋靴 goods") { adapter.data.firstOrNull()?.id == "1018" }
        assertEquals((1018..1022).map { "$it" }, adapter.data.map { it.id })
        // the category's empty page 2 ends the load more and keeps its goods
        scrollToEnd(tab.requireView(), R.id.goods_list)
        AppHost.until("no more data") { tab.requireView().findViewById<ViewGroup>(R.id.smart_refresh).children.none { it is ProgressBar && it.isShown } }
        AppHost.settle()
        assertFalse(tab.requireView().findViewById<View>(R.id.btnRetry)?.isShown == true)
        assertEquals((1018..1022).map { "$it" }, adapter.data.map { it.id })
    }

    @Test
    fun withTheServerDownTheFeedShowsTheErrorAndRetryFillsIt() {
        BackendServer.down = true
        val main = agreeToMain()
        val page = fragments(main.supportFragmentManager).filterIsInstance<RecommendListFragment>().single()
        AppHost.until("error state") { page.view?.findViewById<View>(R.id.btnRetry)?.isShown == true }
        BackendServer.down = false
        AppHost.click(page.requireView(), R.id.btnRetry)
        assertEquals(21, goods(feed(main)).size)
    }

    @Test
    fun tilesCardsAndTheSearchBarOpenTheirScreens() {
        val main = agreeToMain()
        val list = feed(main)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("pdd", "1001", "s1001"), listOf("type", "id", "searchId").map { detail.getStringExtra(it) })
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(SubsidyMainActivity::class.java.name, started())
        val header = (list.adapter as RecommendGoodListAdapter).headerLayout!!
        val tiles = header.getChildAt(0) as RecyclerView
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(SelectedGoodsActivity::class.java.name, started())
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(HotRankActivity::class.java.name, started())
        header.getChildAt(1).performClick()
        assertEquals(SeckillActivity::class.java.name, started())
        AppHost.click(main.window.decorView, R.id.top)
        assertEquals(SearchActivity::class.java.name, started())
        AppHost.click(main.window.decorView, R.id.category)
        assertEquals(CategoryActivity::class.java.name, started())
    }
}
