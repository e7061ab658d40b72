package com.eltavo.discount.ui.main.mine

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractMineBinding
import testing.AppHost.agreeToMain
import com.eltavo.discount.ui.detail.openDetail
import com.eltavo.discount.ui.main.home.selected.served
import com.eltavo.discount.ui.main.search.footprintStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.discount.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import java.text.SimpleDateFormat
import java.util.Date

/** Footprints recorded by the detail, listed on the Mine tab, deleted in FootPrintActivity; similar goods. */
@RunWith(RobolectricTestRunner::class)
class FootPrintJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun stored() = runBlocking { AppHost.app.footprintStore.data.first() }.data

    private fun storedIds() = stored().values.flatMap { it.list }.map { it.id }

    /** Opens the details of [ids] in turn, then the Mine tab's footprint list; returns that list. */
    private fun browse(vararg ids: Pair<Int, String>): RecyclerView {
        val main = agreeToMain()
        // the store outlives the test's application in this JVM: start from none
        runBlocking { FootPrintViewModel.deleteFootPrintById(AppHost.app, storedIds()) }
        ids.forEach { (chan, id) -> openDetail(main, chan, id).finish() }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.mineFragment
        AppHost.settle()
        val fragment = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is FootPrintFragment && it.isResumed }
        return fragment.requireView().findViewById(R.id.recycle)
    }

    /** FootPrintActivity as a footprint row's long press starts it (holdingAFootprintOpensOnlyFootPrintActivity makes that press). */
    private fun edit(selected: String?) =
        AppHost.start(FootPrintActivity::class.java, Intent(AppHost.app, FootPrintActivity::class.java).putExtra("selected_id", selected))

    @Test
    fun eachDetailAddsAFootprintListedByDateOnTheMineTab() {
        val list = browse(1 to "1002", 3 to "1001")
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(listOf(today), stored().keys.toList())
        assertEquals(listOf("1001", "1002"), storedIds())
        AppHost.until("a date and two goods") { list.adapter!!.itemCount == 3 }
    }

    @Test
    fun holdingAFootprintOpensOnlyFootPrintActivity() {
        val list = browse(1 to "1002")
        AppHost.until("a goods row") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val down = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        AppHost.settle()
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppHost.settle()
        assertEquals("1002", shadowOf(AppHost.app).nextStartedActivity.getStringExtra("selected_id"))
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun deletingTheSelectedFootprintsRemovesJustThose() {
        browse(1 to "1002", 3 to "1001", 2 to "1003")
        val edit = edit("1001")
        val screen = AppHost.screen(edit)
        assertTrue(screen, screen.contains("\"Select all\"") && screen.contains("\"Delete\""))
        DataBindingUtil.findBinding<AbstractMineBinding>(edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .btnDelete.performClick()
        AppHost.until("deleted") { storedIds().size == 2 }
        assertEquals(listOf("1003", "1002"), storedIds())
    }

    @Test
    fun selectAllUnlocksDeleteAndATapOnAllSelectedLocksIt() {
        browse(1 to "1002", 3 to "1001")
        val edit = edit("1001")
        val binding = DataBindingUtil.findBinding<AbstractMineBinding>(edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        AppHost.until("a day") { (edit.findViewById<RecyclerView>(R.id.recycle).adapter?.itemCount ?: 0) == 1 }
        listOf(true, false, true).forEach { unlocked ->
            binding.btnSelectAll.performClick()
            AppHost.settle()
            assertEquals(unlocked, binding.btnDelete.isClickable)
        }
        binding.btnDelete.performClick()
        AppHost.until("all deleted") { storedIds().isEmpty() }
    }

    @Test
    fun findSimilarListsTheStandInsSimilarGoods() {
        browse(3 to "1001")
        val days = edit(null).findViewById<RecyclerView>(R.id.recycle)
        AppHost.until("a day") { (days.adapter?.itemCount ?: 0) == 1 }
        val goods = days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycle)
        AppHost.settle()
        goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_find_simalar).performClick()
        val likeness = AppHost.follow(LikenessActivity::class.java)
        val similar = likeness.findViewById<RecyclerView>(R.id.recycle_similar_goods)
        AppHost.until("similar goods") { (similar.adapter?.itemCount ?: 0) > 0 }
        val expected = served { getSimilarGoods(3, "1001") }.data.map { it.id }
        assertEquals(expected, (similar.adapter as LikenessActivity.ItemAdapter).data.map { it.id })
    }
}
