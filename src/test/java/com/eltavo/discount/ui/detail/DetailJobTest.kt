package com.eltavo.discount.ui.detail

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.ui.detail.web.DetailWebActivity
import com.eltavo.discount.ui.detail.zoom.ImageZoomActivity
import com.youth.banner.Banner
import com.eltavo.discount.ui.main.home.selected.served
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
import testing.AppHost.agreeToMain

/** Taps the row at adapter [position] of a list, as a finger would. */
fun tapRow(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    AppHost.settle()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    AppHost.settle()
}

/** The detail of a goods, opened as the app's lists open it. */
fun openDetail(from: android.app.Activity, chanType: Int, id: String): DetailActivity {
    DetailActivity.start(from, chanType, id, "s$id")
    return AppHost.follow(DetailActivity::class.java).also { d -> AppHost.until("detail $id") { detailShown(d) } }
}

fun detailShown(detail: DetailActivity) =
    (detail.findViewById<RecyclerView>(R.id.detail_rc).adapter?.itemCount ?: 0) > 0 ||
        detail.findViewById<View>(R.id.detail_load_error).visibility == View.VISIBLE

private fun couponShown(detail: DetailActivity): Boolean {
    detail.findViewById<RecyclerView>(R.id.detail_rc).scrollToPosition(1)
    AppHost.settle()
    return AppHost.screen(detail).contains("#detail_btn_get")
}

/** The expand text under the goods name. */
private fun expandText(detail: DetailActivity): TextView {
    detail.findViewById<RecyclerView>(R.id.detail_rc).scrollToPosition(1)
    AppHost.settle()
    return detail.findViewById<ExpandTextView>(R.id.detail_name).getChildAt(1) as TextView
}

@RunWith(RobolectricTestRunner::class)
class DetailJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    @Test
    fun aGoodsOfTheFeedOpensItsDetailWithTitleAndPrice() {
        val main = agreeToMain()
        val feed = main.findViewById<RecyclerView>(R.id.goods_list)
        val adapter = feed.adapter as BaseQuickAdapter<*, *>
        AppHost.until("feed") { adapter.data.isNotEmpty() }
        val goods = adapter.data[0] as GoodsCardInfo
        tapRow(feed, adapter.headerLayoutCount)
        val detail = AppHost.follow(DetailActivity::class.java)
        AppHost.until("detail") { detailShown(detail) }
        // a tap on the slide opens the zoom on it
        val slides = detail.findViewById<Banner<*, *>>(R.id.banner).viewPager2.getChildAt(0) as RecyclerView
        slides.getChildAt(0).performClick()
        AppHost.follow(ImageZoomActivity::class.java)
        assertEquals(0, DetailCache.cacheData.position)
        detail.findViewById<RecyclerView>(R.id.detail_rc).scrollToPosition(1)
        AppHost.settle()
        val screen = AppHost.screen(detail)
        assertTrue(screen, screen.contains(goods.name) && screen.contains("\"${goods.price}\""))
        // the first similar goods opens its own detail
        val rc = detail.findViewById<RecyclerView>(R.id.detail_rc)
        rc.scrollToPosition(3)
        AppHost.settle()
        rc.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.detail_h_item1).performClick()
        val similar = served { getGoods(listOf("jd", "tb", "pdd", "byte")[goods.chanType - 1], goods.id, goods.searchId) }.data.similar[0]
        assertEquals(similar.id, AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun goBuyOpensTheCouponLinkOrOffersTheShopApp() {
        val main = agreeToMain()
        val jd = openDetail(main, 1, "1002")
        // the coupon block shows for a goods with a coupon, and not for one without
        assertTrue(couponShown(jd))
        assertFalse(couponShown(openDetail(main, 2, "1003")))
        // a short name shows no expand text; a name of three lines (1008) shows it, and its tap shows the whole name
        assertFalse(expandText(jd).isShown)
        val tea = expandText(openDetail(main, 4, "1008"))
        assertTrue(tea.isShown)
        tea.performClick()
        AppHost.settle()
        assertFalse(tea.isShown)
        assertEquals(3, ((tea.parent as ExpandTextView).getChildAt(0) as TextView).lineCount)
        AppHost.click(jd.window.decorView, R.id.detail_buy)
        val web = AppHost.follow(DetailWebActivity::class.java)
        assertEquals("${di.ApiServiceModule.baseUrl}item/1002?coupon=5", web.intent.getStringExtra("url"))
        assertEquals("${di.ApiServiceModule.baseUrl}item/1002?coupon=5", shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        // the pdd channel with no shop app asks to install it
        val pdd = openDetail(main, 3, "1001")
        AppHost.click(pdd.window.decorView, R.id.detail_buy)
        assertTrue((pdd.supportFragmentManager.findFragmentByTag("installapp") as DialogFragment).dialog!!.isShowing)
    }

    @Test
    fun anUnknownGoodsKeepsTheLoadingViewAndShowsNoGoods() {
        DetailActivity.start(agreeToMain(), 1, "9999", "s")
        val detail = AppHost.follow(DetailActivity::class.java)
        AppHost.settle(40)
        // the stand-in answers code 1: the flow ends without an item, so nothing replaces the loading view
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.detail_load).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.detail_load_error).visibility)
        assertEquals(null, detail.findViewById<RecyclerView>(R.id.detail_rc).adapter)
    }
}

