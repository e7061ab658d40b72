package com.eltavo.discount

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.MineHeaderBinding
import app.net.DataManager
import com.eltavo.discount.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.discount.R
import com.tallalix.lite.ui.activity.WebActivity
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

/** Consent from the launcher, then MainActivity's tabs and actions. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private val dataManager: DataManager get() = (AppHost.app as App).dataManager

    private fun privacyDialog(splash: SplashAc) = splash.supportFragmentManager.findFragmentByTag("privacy") as DialogFragment

    private fun agreeToMain(): MainActivity {
        AppHost.device()
        val splash = AppHost.launch()
        AppHost.click(privacyDialog(splash).dialog!!.window!!.decorView, R.id.tv_agree)
        assertTrue(dataManager.isPrivacyAgreed())
        assertTrue(splash.isFinishing)
        return AppHost.follow(MainActivity::class.java)
    }

    @Test
    fun firstLaunchAsksForConsentAndItsLinksOpenTheTerms() {
        AppHost.device()
        val splash = AppHost.launch()
        val dialog = privacyDialog(splash).dialog!!
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links[0].onClick(content)
        val web = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(com.eltavo.discount.ui.main.mine.settings.WebActivity.userAgreementUrl, web.getStringExtra("web_url"))
        assertFalse(dataManager.isPrivacyAgreed())
        // the header's back arrow closes the legal page
        val terms = AppHost.start(WebActivity::class.java, web)
        val back = DataBindingUtil.getBinding<MineHeaderBinding>(terms.findViewById(R.id.header))!!.ivIcon
        assertTrue(back.isShown && back.height > 0)
        back.performClick()
        assertTrue(terms.isFinishing)
    }

    @Test
    fun agreeingOpensTheHomeTab() {
        val main = agreeToMain()
        AppHost.until("home tabs") { AppHost.screen(main).contains("TabTitleView \"Home\"") }
        assertEquals(0, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }

    @Test
    fun disagreeingClosesTheApp() {
        AppHost.device()
        val splash = AppHost.launch()
        AppHost.click(privacyDialog(splash).dialog!!.window!!.decorView, R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        assertFalse(dataManager.isPrivacyAgreed())
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun aLaterLaunchSkipsTheDialogAndAfterTheFailedAdReachesMain() {
        agreeToMain().finish()
        val splash = AppHost.launch()
        assertNull(splash.supportFragmentManager.findFragmentByTag("privacy"))
        AppHost.follow(MainActivity::class.java)
    }

    @Test
    fun bottomNavigationAndTheFootprintActionSwitchTabs() {
        val main = agreeToMain()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.mineFragment
        AppHost.settle()
        assertEquals(2, pager.currentItem)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.homeFragment
        AppHost.settle()
        assertEquals(0, pager.currentItem)
        MainActivity.start(main, MainActivity.KEY_ACTION_MINE_FOOTPRINT)
        AppHost.deliver(main, shadowOf(AppHost.app).nextStartedActivity)
        assertEquals(2, pager.currentItem)
    }
}
