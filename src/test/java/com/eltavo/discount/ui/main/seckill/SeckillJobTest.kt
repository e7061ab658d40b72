package com.eltavo.discount.ui.main.seckill

import android.Manifest
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.eltavo.discount.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppHost

/** From the home feed's seckill header: sessions, reminders in the calendar, today's must-buy. */
@RunWith(RobolectricTestRunner::class)
class SeckillJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private lateinit var calendar: CalendarStandIn

    private fun fromHomeHeader(goods: Int = -1): SeckillActivity {
        AppHost.device()
        calendar = Robolectric.setupContentProvider(CalendarStandIn::class.java, CalendarContract.AUTHORITY)
        val splash = AppHost.launch()
        val privacy = splash.supportFragmentManager.findFragmentByTag("privacy") as DialogFragment
        AppHost.click(privacy.dialog!!.window!!.decorView, R.id.tv_agree)
        val main = AppHost.follow(MainActivity::class.java)
        AppHost.until("seckill header") { main.findViewById<View>(R.id.count_down_time)?.isShown == true }
        if (goods < 0) (main.findViewById<View>(R.id.count_down_time).parent as View).performClick()
        else main.findViewById<RecyclerView>(R.id.seckill_list).getChildAt(goods).performClick()
        val seckill = AppHost.follow(SeckillActivity::class.java)
        AppHost.until("sessions") { seckill.findViewById<ViewPager2>(R.id.vp_seckill)?.adapter?.itemCount == 5 }
        return seckill
    }

    private fun sessionList(activity: SeckillActivity, index: Int): RecyclerView? =
        seckillFragment(activity).childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.rc_list)

    private fun seckillFragment(activity: SeckillActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The list of the first session that is not on sale now (those show "remind me"). */
    private fun laterSession(activity: SeckillActivity): RecyclerView {
        val tabs = activity.findViewById<TabLayout>(R.id.tl_must_time)
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_status).text == "Starting soon" }
        tabs.getTabAt(index)!!.select()
        AppHost.settle()
        val list = sessionList(activity, index)!!
        AppHost.until("session goods") { list.childCount > 0 }
        return list
    }

    private fun remindMe(list: RecyclerView): TextView = list.getChildAt(0).findViewById(R.id.tv_remind_me)

    @Test
    fun sessionsAndTheirGoodsComeFromTheStandIn() {
        val seckill = fromHomeHeader()
        val tabs = seckill.findViewById<TabLayout>(R.id.tl_must_time)
        assertEquals(listOf("00:00", "10:00", "12:00", "15:00", "20:00"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_time).text.toString() })
        val first = sessionList(seckill, 0)!!
        AppHost.until("first session's goods") { first.adapter?.itemCount == 4 && first.childCount > 0 }
        assertEquals("PDD 20W快充充电头", first.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun aHeaderGoodsOpensTheSessionsWithThatGoodsFirstInItsOwn() {
        val seckill = fromHomeHeader(goods = 1)
        val id = seckill.intent.getStringExtra("id")!!
        val tabs = seckill.findViewById<TabLayout>(R.id.tl_must_time)
        val sessions = (0 until tabs.tabCount).map { index ->
            tabs.getTabAt(index)!!.select()
            AppHost.until("session $index") { (sessionList(seckill, index)?.adapter?.itemCount ?: 0) > 0 }
            (sessionList(seckill, index)!!.adapter as GoodsListAdapter).currentList.map { it.id }
        }
        assertEquals(id, sessions.single { id in it }.first())
    }

    @Test
    fun aReminderWithPermissionAddsOneEventAndMarksTheGoodsAndUnsettingRemovesIt() {
        val seckill = fromHomeHeader()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val list = laterSession(seckill)
        remindMe(list).performClick()
        AppHost.until("reminder set") { remindMe(list).text == "Reminder set" }
        val events = calendar.rows("events")
        assertEquals(1, events.size)
        assertEquals("Flash sale reminder", events[0].getAsString(CalendarContract.Events.TITLE))
        assertTrue(events[0].getAsString(CalendarContract.Events.DESCRIPTION).startsWith("1 goods on flash sale at"))
        remindMe(list).performClick()
        AppHost.until("reminder unset") { remindMe(list).text == "Remind me" }
        assertEquals(0, calendar.rows("events").size)
    }

    @Test
    fun aReminderWithoutPermissionShowsTheMessageAndAddsNoEvent() {
        val seckill = fromHomeHeader()
        val list = laterSession(seckill)
        shadowOf(AppHost.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR, true)
        remindMe(list).performClick()
        AppHost.settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Calendar access is needed to set flash sale reminders", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.settle()
        assertEquals(0, calendar.rows("events").size)
        assertEquals("Remind me", remindMe(list).text)
    }

    @Test
    fun moreOpensTodaysMustBuyAndLoadsPageTwo() {
        val seckill = fromHomeHeader()
        AppHost.click(seckill.window.decorView, R.id.ll_must_buy)
        val list = seckill.findViewById<RecyclerView>(R.id.rc_list)
        AppHost.until("must-buy page 1") { (list.adapter?.itemCount ?: 0) >= 20 }
        list.scrollToPosition(19)
        // 30 goods on the stand-in, 20 a page: the end of the list loads page 2 and no more
        AppHost.until("must-buy page 2") { list.adapter?.itemCount == 30 }
        AppHost.settle()
        assertEquals(30, list.adapter!!.itemCount)
    }
}
