package com.eltavo.discount.ui.main.home.newgoods

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.data.source.remote.response.news.sale.Info
import com.eltavo.discount.ui.detail.DetailActivity
import testing.AppHost.agreeToMain
import com.eltavo.discount.ui.detail.tapRow
import com.eltavo.discount.ui.main.home.newgoods.first.NewGoodFragment
import com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleFragment
import com.eltavo.discount.ui.main.home.selected.scrollToEnd
import com.eltavo.discount.ui.main.home.selected.served
import com.eltavo.discount.ui.main.home.selected.shownIds
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost

/** New arrivals and pre-sale. */
@RunWith(RobolectricTestRunner::class)
class NewGoodsJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    /** No feed tile starts it (the feed has two); its own start does, from the app. */
    private fun open(): NewGoodsActivity {
        NewGoodsActivity.start(agreeToMain())
        return AppHost.follow(NewGoodsActivity::class.java)
    }

    private inline fun <reified T : Fragment> page(activity: NewGoodsActivity) =
        activity.supportFragmentManager.fragments.first { it is T && it.isResumed }.requireView()

    @Test
    fun newArrivalsListTheNewGoodsLoadMoreAndOpenADetail() {
        val activity = open()
        val root = page<NewGoodFragment>(activity)
        val served = { p: Int -> served { getNewRecommend(p, null) }.data.list.map { it.id } }
        val id = { it: Any -> (it as GoodsCardInfo).id }
        assertEquals(served(1), shownIds(root, R.id.goods_list, 20, id))
        scrollToEnd(root, R.id.goods_list)
        assertEquals(served(1) + served(2), shownIds(root, R.id.goods_list, 24, id))
        tapRow(root.findViewById(R.id.goods_list), 3)
        assertEquals(served(1)[3], AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun thePreSaleTabListsTheSaleGoodsAndLoadsMore() {
        val activity = open()
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        AppHost.settle()
        val root = page<PreSaleFragment>(activity)
        val served = { p: Int -> served { getNewSale(p, null) }.data.list.map { it.goods.id } }
        val id = { it: Any -> (it as Info).goods.id }
        assertEquals(served(1), shownIds(root, R.id.goods_list, 20, id))
        scrollToEnd(root, R.id.goods_list)
        assertEquals(served(1) + served(2), shownIds(root, R.id.goods_list, 24, id))
        tapRow(root.findViewById(R.id.goods_list), 0)
        assertEquals(served(1)[0], AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }
}
