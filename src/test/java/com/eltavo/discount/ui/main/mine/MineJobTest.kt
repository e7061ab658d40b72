package com.eltavo.discount.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.notification.SelfUpdater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.App
import com.eltavo.discount.ui.main.MainActivity
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsActivity
import com.eltavo.discount.ui.main.mine.feedback.FeedbackActivity
import com.eltavo.discount.ui.main.mine.feedback.ProblemDetailsActivity
import com.eltavo.discount.ui.main.mine.settings.AboutActivity
import com.eltavo.discount.ui.main.mine.settings.PermissionActivity
import com.eltavo.discount.ui.main.mine.settings.SettingsActivity
import com.eltavo.discount.ui.main.mine.settings.WebActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.discount.R
import di.ApiServiceModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import java.io.File

/** Mine tab, feedback, settings, About: each reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun mineTab(): MainActivity {
        val main = AppHost.agreeToMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.mineFragment
        AppHost.settle(40)
        return main
    }

    private fun tapRow(activity: Activity, list: Int, position: Int) {
        val rows = activity.findViewById<RecyclerView>(list)
        rows.scrollToPosition(position)
        AppHost.settle(2)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle()
    }

    @Test
    fun aNonMemberSeesTheLoginEntryAndTheBannerOfBestGoodsOpensTheFavourites() {
        val main = mineTab()
        val screen = AppHost.screen(main)
        assertTrue(screen, screen.contains("#tv_unlogin \"${main.getString(R.string.unlogin)}\""))
        assertTrue(screen.contains("TabTitleView \"足迹\"") && !screen.contains("猜你喜欢"))

        val best = runBlocking { (AppHost.app as App).dataManager.getChoiceBest(1, 3) }.data.list.map { it.imgUrl }
        val banner = main.findViewById<ViewPager2>(R.id.adv)
        val adapter = banner.adapter as MineBannerAdapter
        val page = adapter.currentList.indexOfFirst { it is GoodCardItem }
        assertEquals(best, (adapter.currentList[page] as GoodCardItem).urls)
        banner.setCurrentItem(page, false)
        AppHost.settle(2)
        val pages = banner.getChildAt(0) as RecyclerView
        (0 until pages.childCount).map { pages.getChildViewHolder(pages.getChildAt(it)) as MineBannerAdapter.BannerViewHolder }
            .first { it.item is GoodCardItem }.itemView.performClick()
        AppHost.follow(FavoriteGoodsActivity::class.java)
    }

    @Test
    fun aQuestionOpensItsAnswerAndTheServicePhoneOpensTheDialer() {
        val main = mineTab()
        AppHost.click(main.window.decorView, R.id.tv_feedback)
        val feedback = AppHost.follow(FeedbackActivity::class.java)
        tapRow(feedback, R.id.feedback, 1)
        val dial = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:021-12345678"), dial.data)
        tapRow(feedback, R.id.problems, 0)
        val answer = AppHost.screen(AppHost.follow(ProblemDetailsActivity::class.java))
        assertTrue(answer, answer.contains("如何查看通过最美优惠券购买的商品订单、快递信息") && answer.contains("目前最美优惠券没有查看我的订单功能"))
    }

    @Test
    fun settingsListThePermissionsClearTheCacheAndOpenTheLegalPages() {
        val main = mineTab()
        AppHost.click(main.window.decorView, R.id.iv_settings)
        val settings = AppHost.follow(SettingsActivity::class.java)
        tapRow(settings, R.id.recycle1, 0)
        val permissions = AppHost.follow(PermissionActivity::class.java)
        val requested = AppHost.app.packageManager.getPackageInfo(AppHost.app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        val items = (permissions.findViewById<RecyclerView>(R.id.recycle1).adapter as BaseQuickAdapter<*, *>).data.map { it as PermissionItem }
        assertEquals(listOf("日历"), items.map { it.title })
        assertTrue(items.all { it.extra in requested })
        tapRow(permissions, R.id.recycle1, 0)
        val details = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + AppHost.app.packageName, details.dataString)

        val cached = File(settings.cacheDir, "images/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        tapRow(settings, R.id.recycle1, 1)
        assertFalse(cached.exists())

        tapRow(settings, R.id.recycle2, 0)
        val page = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(WebActivity.appPrivilegeUrl, page.getStringExtra("web_url"))
        assertTrue(WebActivity.appPrivilegeUrl.startsWith(ApiServiceModule.baseUrl))
    }

    @Test
    fun aboutShowsTheVersionOpensTheLegalPagesAndItsAutoUpdateSwitchAsksBeforeOff() {
        val main = mineTab()
        AppHost.click(main.window.decorView, R.id.iv_settings)
        tapRow(AppHost.follow(SettingsActivity::class.java), R.id.recycle1, 2)
        val about = AppHost.follow(AboutActivity::class.java)
        assertTrue(AppHost.screen(about).contains("1.0"))
        tapRow(about, R.id.recycle1, 1)
        assertEquals(WebActivity.privacyConciseUrl, shadowOf(AppHost.app).nextStartedActivity.getStringExtra("web_url"))
        val dialog = { about.supportFragmentManager.findFragmentByTag("InterestCloseDialogFragment") as DialogFragment? }
        if (!SelfUpdater.isAllowSecurityUpdate(about)) {
            tapRow(about, R.id.recycle1, 4)
            assertTrue(SelfUpdater.isAllowSecurityUpdate(about))
            assertNull(dialog())
        }
        tapRow(about, R.id.recycle1, 4)
        assertTrue(SelfUpdater.isAllowSecurityUpdate(about))
        AppHost.click(dialog()!!.dialog!!.window!!.decorView, R.id.ok)
        assertFalse(SelfUpdater.isAllowSecurityUpdate(about))
        val row = about.findViewById<RecyclerView>(R.id.recycle1).findViewHolderForAdapterPosition(4)!!.itemView
        assertFalse(row.findViewById<CheckBox>(R.id.open).isChecked)
    }
}
