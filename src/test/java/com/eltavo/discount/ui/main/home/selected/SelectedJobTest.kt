package com.eltavo.discount.ui.main.home.selected

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.DataManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.App
import com.eltavo.discount.ui.detail.DetailActivity
import testing.AppHost.agreeToMain
import com.eltavo.discount.ui.detail.tapRow
import com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsActivity
import com.eltavo.discount.ui.main.home.selected.fashion.FashionItem
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsActivity
import com.ixvirex.discount.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost

/** Taps the home feed's tile at [index] (0 selected, 1 hot rank). */
fun openTile(index: Int) {
    val main = agreeToMain()
    val feed = main.findViewById<RecyclerView>(R.id.goods_list)
    val tiles = (feed.adapter as BaseQuickAdapter<*, *>).headerLayout!!.getChildAt(0) as RecyclerView
    AppHost.until("tiles") { (tiles.adapter?.itemCount ?: 0) > index }
    tapRow(tiles, index)
}

/** What the app's own data layer gets from the stand-in. */
fun <T> served(call: suspend DataManager.() -> T): T = runBlocking { (AppHost.app as App).dataManager.call() }

/** The ids a ListAdapter shows, once it shows [size] rows. */
fun shownIds(activity: Activity, id: Int, size: Int, ids: (Any) -> String) = shownIds(activity.window.decorView, id, size, ids)

fun shownIds(root: View, id: Int, size: Int, ids: (Any) -> String): List<String> {
    val list = root.findViewById<RecyclerView>(id)
    AppHost.until("$size rows") { list.adapter!!.itemCount == size }
    return (list.adapter as ListAdapter<*, *>).currentList.map { ids(it!!) }
}

/** Scrolls a list to its end and pulls it up, as a finger would, so its refresh layout loads more. */
fun scrollToEnd(root: View, id: Int) {
    val list = root.findViewById<RecyclerView>(id)
    list.scrollBy(0, 1_000_000)
    AppHost.settle()
    var refresh: View = list
    while (refresh !is SmartRefreshLayout) refresh = refresh.parent as View
    pull(refresh, -300)
}

/** Drags a refresh layout by [dp], down when positive, as a finger would. */
fun pull(refresh: View, dp: Int) {
    val distance = dp * refresh.resources.displayMetrics.density
    val y = refresh.height / 2f
    listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + Math.signum(distance) * 40, MotionEvent.ACTION_MOVE to y + distance,
        MotionEvent.ACTION_UP to y + distance).forEach { (action, at) ->
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, at, 0))
    }
    AppHost.settle()
}

/** Selected goods with its fashion and favourite pages, the favourite list. */
@RunWith(RobolectricTestRunner::class)
class SelectedJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun openSelected(): SelectedGoodsActivity {
        openTile(0)
        return AppHost.follow(SelectedGoodsActivity::class.java)
    }

    @Test
    fun selectedListsTheChoiceGoodsLoadsMoreAndOpensADetail() {
        val selected = openSelected()
        val choice = { page: Int -> served { getChoice(page, null) }.data.list.map { it.id } }
        val goodsId = { it: Any -> (it as com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo).id }
        assertEquals(choice(1), shownIds(selected, R.id.goods_list, 20, goodsId))
        scrollToEnd(selected.window.decorView, R.id.goods_list)
        assertEquals(choice(1) + choice(2), shownIds(selected, R.id.goods_list, 24, goodsId))
        tapRow(selected.findViewById(R.id.goods_list), 0)
        assertEquals(choice(1)[0], AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun theFashionPageOpensTheFashionListWithNoAdForANonMember() {
        val selected = openSelected()
        val page = selected.supportFragmentManager.fragments.first { it.isResumed }.requireView()
        AppHost.until("fashion picks") { (page.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) == 3 }
        page.performClick()
        AppHost.settle()
        val fashion = AppHost.follow(FashionGoodsActivity::class.java)
        val served = served { getChoiceFashion(1, null) }.data
        assertEquals(served.list.map { it.id }, shownIds(fashion, R.id.goods_list, served.list.size) { (it as FashionItem.GoodsCardItem).goods.id })
        tapRow(fashion.findViewById(R.id.goods_list), 1)
        assertEquals(served.list[1].id, AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun theFavouritePageOpensTheBestGoods() {
        val selected = openSelected()
        selected.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppHost.settle()
        selected.supportFragmentManager.fragments.first { it.isResumed && it.javaClass.simpleName == "FavoriteGoodsFragment" }
            .requireView().performClick()
        AppHost.settle()
        val favourite = AppHost.follow(FavoriteGoodsActivity::class.java)
        val best = served { getChoiceBest(1, null) }.data.list.map { it.id }
        assertEquals(best, shownIds(favourite, R.id.goods_list, best.size) { (it as com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo).id })
        tapRow(favourite.findViewById(R.id.goods_list), 2)
        assertEquals(best[2], AppHost.follow(DetailActivity::class.java).intent.getStringExtra("id"))
    }
}
