package com.eltavo.discount.ui.main.search

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import adapter.GoodsAdapter
import com.eltavo.discount.ui.detail.DetailActivity
import com.google.android.material.tabs.TabLayout
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.AppHost.agreeToMain
import text.span.TagAdapter

/** Search from the home search bar: results with filters, and the kept history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun openSearch(): SearchActivity {
        val main = agreeToMain()
        AppHost.click(main.window.decorView, R.id.top)
        return AppHost.follow(SearchActivity::class.java)
    }

    private fun search(activity: SearchActivity, keyword: String) {
        activity.findViewById<EditText>(R.id.et_search).setText(keyword)
        AppHost.click(activity.window.decorView, R.id.tv_search)
    }

    private fun results(activity: SearchActivity, what: String, expected: List<String>) {
        val adapter = activity.findViewById<RecyclerView>(R.id.rc_search_result).adapter as GoodsAdapter
        AppHost.until(what) { adapter.snapshot().items.map { it.id } == expected }
    }

    /** Clears the search box, which brings back the history list, and reads it. */
    private fun history(activity: SearchActivity): List<String> {
        AppHost.click(activity.window.decorView, R.id.ib_clear)
        return (activity.findViewById<RecyclerView>(R.id.rc_history).adapter as TagAdapter).currentList
    }

    @Test
    fun aSearchShowsOnlyMatchingGoodsAndLandsInHistory() {
        val activity = openSearch()
        search(activity, "茶")
        // channel pdd (the first tab), in the catalogue's order: names or categories with the keyword
        results(activity, "茶 results", listOf("1007", "1009", "1012"))
        activity.findViewById<RecyclerView>(R.id.rc_search_result).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("pdd", "1007"), listOf(detail.getStringExtra("type"), detail.getStringExtra("id")))
        assertEquals(listOf("茶"), history(activity))
    }

    @Test
    fun historyKeepsOneEntryPerKeywordTapSearchesDeleteRemovesAndClearAllEmptiesIt() {
        val activity = openSearch()
        for (keyword in listOf("茶", "鞋", "茶")) search(activity, keyword)
        assertEquals(listOf("茶", "鞋"), history(activity))
        val tags = activity.findViewById<RecyclerView>(R.id.rc_history)
        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.settle()
        assertEquals("鞋", activity.findViewById<EditText>(R.id.et_search).text.toString())
        results(activity, "鞋 results", listOf("1020", "1022"))
        assertEquals(listOf("鞋", "茶"), history(activity))
        // delete mode: a tap removes that entry
        AppHost.click(activity.window.decorView, R.id.ib_clear_history)
        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.until("茶 removed") { (tags.adapter as TagAdapter).currentList == listOf("鞋") }
        AppHost.click(activity.window.decorView, R.id.tv_delete_all)
        val history = activity.supportFragmentManager.fragments.filterIsInstance<SearchHistoryFragment>().single()
        val dialog = history.childFragmentManager.findFragmentByTag("clearHistory") as DialogFragment
        assertEquals(listOf("鞋"), (tags.adapter as TagAdapter).currentList)
        AppHost.click(dialog.dialog!!.window!!.decorView, R.id.ok)
        AppHost.until("history cleared") { (tags.adapter as TagAdapter).currentList.isEmpty() }
    }

    @Test
    fun sortPriceAndCouponFiltersReorderAndNarrowTheResults() {
        val activity = openSearch()
        search(activity, "茶")
        results(activity, "茶 results", listOf("1007", "1009", "1012"))
        val sort = activity.findViewById<TabLayout>(R.id.sort_name)
        sort.getTabAt(2)!!.select()
        results(activity, "by price, rising", listOf("1012", "1009", "1007"))
        sort.getTabAt(2)!!.select()
        results(activity, "by price, falling", listOf("1007", "1009", "1012"))
        AppHost.click(activity.window.decorView, R.id.tv_filter)
        activity.findViewById<EditText>(R.id.price_low).setText("100")
        activity.findViewById<EditText>(R.id.price_high).setText("20")
        AppHost.click(activity.window.decorView, R.id.submit)
        assertEquals("20", activity.findViewById<EditText>(R.id.price_low).text.toString())
        results(activity, "priced 20 to 100", listOf("1009"))
        AppHost.click(activity.window.decorView, R.id.tv_filter)
        AppHost.click(activity.window.decorView, R.id.reset)
        search(activity, "鞋")
        results(activity, "鞋 by price, falling", listOf("1020", "1022"))
        AppHost.click(activity.window.decorView, R.id.coupon)
        results(activity, "with a coupon", listOf("1020"))
    }

    @Test
    fun aRebuiltSearchKeepsOneResultListAndOneHistory() {
        agreeToMain()
        val first = AppHost.start(SearchActivity::class.java, Intent(AppHost.app, SearchActivity::class.java).putExtra("keyWords", "鞋"))
        results(first, "鞋 results", listOf("1020", "1022"))
        val activity = AppHost.recreate(first)
        val fragments = activity.supportFragmentManager.fragments.filter { it.id == R.id.container }
        assertEquals(listOf(false, true), fragments.map { it.isHidden })
        assertEquals(listOf(activity.resultFragment, activity.historyFragment), fragments)
        results(activity, "鞋 results after the rebuild", listOf("1020", "1022"))
    }

    @Test
    fun theKeyWordsExtraSearchesAtOnceAndABlankKeywordIsIgnored() {
        agreeToMain()
        val activity = AppHost.start(SearchActivity::class.java, Intent(AppHost.app, SearchActivity::class.java).putExtra("keyWords", "鞋"))
        assertEquals("鞋", activity.findViewById<EditText>(R.id.et_search).text.toString())
        results(activity, "鞋 results", listOf("1020", "1022"))
        assertEquals(listOf("鞋"), history(activity))
        search(activity, "  ")
        assertTrue(activity.searching)
        assertEquals(listOf("鞋"), history(activity))
    }
}
