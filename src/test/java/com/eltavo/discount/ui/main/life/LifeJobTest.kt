package com.eltavo.discount.ui.main.life

import android.view.KeyCharacterMap
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.CookieInterceptor
import backend.AppApi
import backend.BackendServer
import com.eltavo.discount.ui.main.MainActivity
import com.eltavo.discount.ui.main.mine.settings.SettingsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.discount.R
import di.ApiServiceModule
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

/** SMS login and Life tab (the Life tab asks for the login), logout and cancel account. */
@RunWith(RobolectricTestRunner::class)
class LifeJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private fun select(main: MainActivity, tab: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
        AppHost.settle()
    }

    /** Sends a code to the phone on the login screen; a wrong code (when asked) is refused first; then logs in. */
    private fun logIn(login: LoginActivity, phone: String, tryWrongCode: Boolean = false) {
        val root = login.window.decorView
        root.findViewById<TextView>(R.id.et_phone).text = phone
        AppHost.click(root, R.id.tv_obtain_valid_code)
        if (tryWrongCode) assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_agree_tip).visibility)
        AppHost.click(root, R.id.cb_agree)
        AppHost.click(root, R.id.tv_obtain_valid_code)
        AppHost.until("code sent") { AppApi.smsCodes[phone] != null }
        val code = AppApi.smsCodes.getValue(phone).first
        if (tryWrongCode) {
            AppHost.until("countdown") { root.findViewById<TextView>(R.id.tv_wait_time).text.endsWith("s") }
            assertEquals(View.GONE, root.findViewById<View>(R.id.tv_obtain_valid_code).visibility)
            root.findViewById<TextView>(R.id.et_valid_code).text = (if (code == 123456) 654321 else 123456).toString()
            AppHost.click(root, R.id.bt_login)
            AppHost.until("refused") { ShadowToast.getTextOfLatestToast() == "失败" }
            assertFalse(login.isFinishing)
            // with the server gone the login fails too, and the progress overlay goes
            ShadowToast.reset()
            BackendServer.down = true
            try {
                AppHost.click(root, R.id.bt_login)
                AppHost.until("failed offline") { ShadowToast.getTextOfLatestToast() == "失败" }
            } finally {
                BackendServer.down = false
            }
            assertEquals(View.GONE, root.findViewById<View>(R.id.rl_progress).visibility)
        }
        // typed on the keyboard: the numeric code field drops the letters
        val field = root.findViewById<TextView>(R.id.et_valid_code)
        field.text = ""
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("${code}ab".toCharArray()).forEach { field.dispatchKeyEvent(it) }
        assertEquals("$code", field.text.toString())
        AppHost.click(root, R.id.bt_login)
        AppHost.until("logged in") { login.isFinishing }
    }

    @Test
    fun theLifeTabAsksForTheSmsLoginRefusesAWrongCodeThenShowsTheMall() {
        val main = agreeToMain()
        select(main, R.id.lifeFragment)
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        assertEquals(0, pager.currentItem)
        logIn(AppHost.follow(LoginActivity::class.java), "13800000001", tryWrongCode = true)
        assertTrue(CookieInterceptor.getCookie(main).contains("sid="))
        AppHost.until("life tab") { pager.currentItem == 1 }
        val web = main.findViewById<WebView>(R.id.wv_life)
        AppHost.until("mall page") { shadowOf(web).lastLoadedUrl == ApiServiceModule.baseUrl + "mall" }
    }

    @Test
    fun logoutAndCancelAccountCallTheServerAndClearTheStoredUser() {
        val main = agreeToMain()
        select(main, R.id.lifeFragment)
        logIn(AppHost.follow(LoginActivity::class.java), "13800000002")
        select(main, R.id.mineFragment)
        AppHost.click(main.window.decorView, R.id.iv_settings)
        val settings = AppHost.follow(SettingsActivity::class.java)
        val logout = settings.findViewById<View>(R.id.bt_logout)
        AppHost.until("logout shown") { logout.visibility == View.VISIBLE }
        AppHost.click(settings.window.decorView, R.id.bt_logout)
        val logoutDialog = settings.supportFragmentManager.findFragmentByTag("LogoutDialogFragment") as DialogFragment
        AppHost.click(logoutDialog.dialog!!.window!!.decorView, R.id.ok)
        AppHost.until("logged out") { logout.visibility == View.GONE }

        select(main, R.id.lifeFragment)
        logIn(AppHost.follow(LoginActivity::class.java), "13800000002")
        val rows = settings.findViewById<RecyclerView>(R.id.recycle1)
        AppHost.until("cancel row") { rows.adapter!!.itemCount == 4 }
        rows.scrollToPosition(3)
        AppHost.settle(2)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppHost.settle()
        val cancelDialog = settings.supportFragmentManager.findFragmentByTag("CancelAccountDialogFragment") as DialogFragment
        AppHost.click(cancelDialog.dialog!!.window!!.decorView, R.id.ok)
        AppHost.until("cancelled") { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.cancel_account_success) }
        AppHost.until("no cancel row") { rows.adapter!!.itemCount == 3 && logout.visibility == View.GONE }
    }
}
