package com.eltavo.discount.ui.main.home.category

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.search.SearchActivity
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.AppHost.agreeToMain

/** The category tree from the home screen, down to a third level's goods with sort and filter. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.name).text.toString() }

    @Test
    fun aThirdLevelCategoryOpensItsGoodsListWithSortAndFilter() {
        val main = agreeToMain()
        AppHost.click(main.window.decorView, R.id.category)
        val tree = AppHost.follow(CategoryActivity::class.java)
        val left = tree.findViewById<RecyclerView>(R.id.left)
        val right = tree.findViewById<RecyclerView>(R.id.right)
        assertEquals(listOf("食品", "服饰", "数码", "家居"), names(left))
        left.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.until("数码's second level") { names(right) == listOf("手机配件", "电脑办公") }
        left.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fun third() = right.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.recycle)
        AppHost.until("食品's third level") {
            third()?.findViewHolderForAdapterPosition(0) != null && names(third()!!) == listOf("茶叶", "咖啡冲饮")
        }
        third()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = AppHost.follow(CategoryDetailsActivity::class.java)
        assertEquals(listOf(121, 1, 12), listOf("categoryId", "categoryIdFirst", "categoryIdSecond").map { details.intent.getIntExtra(it, 0) })
        val adapter = details.findViewById<RecyclerView>(R.id.recycle).adapter as CategoryDetailsActivity.CategoryDetailsAdapter
        fun goods(what: String, expected: List<String>) = runCatching { AppHost.until(what) { adapter.data.map { it.id } == expected } }
            .onFailure { throw AssertionError("$what: " + adapter.data.map { it.id }) }
        goods("茶叶 goods", listOf("1007", "1009"))
        AppHost.click(details.window.decorView, R.id.layout_price)
        goods("by price, rising", listOf("1009", "1007"))
        AppHost.click(details.window.decorView, R.id.layout_price)
        goods("by price, falling", listOf("1007", "1009"))
        AppHost.click(details.window.decorView, R.id.layout_select)
        details.findViewById<EditText>(R.id.et_price_min).setText("20")
        details.findViewById<EditText>(R.id.et_price_max).setText("100")
        AppHost.click(details.window.decorView, R.id.btn_selection_submit)
        goods("priced 20 to 100", listOf("1009"))
        details.findViewById<RecyclerView>(R.id.recycle).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1009", detail.getStringExtra("id"))
        AppHost.click(details.window.decorView, R.id.layout_search)
        AppHost.follow(SearchActivity::class.java)
    }
}
