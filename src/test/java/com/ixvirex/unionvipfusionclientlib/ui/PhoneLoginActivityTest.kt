package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import backend.VipRoutes
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.ClientConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneLoginActivityTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun sendsACodeAndSignsInWithItButNotWithAnother() {
        ClientConfig.baseUrl = "http://127.0.0.1:${BackendServer.start()}"
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val phone = "13912345678"
        activity.findViewById<TextView>(R.id.vip_et_phone_num).text = phone
        activity.findViewById<CheckBox>(R.id.vip_check_box).isChecked = true
        activity.findViewById<TextView>(R.id.vip_get_verified_btn).performClick()
        idleUntil { VipRoutes.codes[phone] != null && activity.findViewById<TextView>(R.id.vip_get_verified_btn).text.startsWith("Resend") }
        val code = VipRoutes.codes.getValue(phone)

        val codeField = activity.findViewById<TextView>(R.id.vip_et_verification_code)
        val login = activity.findViewById<TextView>(R.id.vip_login_btn)
        codeField.text = if (code == "000000") "111111" else "000000"
        login.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.vip_verify_code_error) }
        codeField.text = code
        login.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.vip_login_success), ShadowToast.getTextOfLatestToast())
    }
}
