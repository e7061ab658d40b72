package com.ixvirex.unionvipfusionclientlib

import android.os.Looper
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.tallalix.miratra.VipHostDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunicationManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pkg = app.packageName
    private val manager = CommunicationManager.instance

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun withoutTheHostNothingIsSupportedAndWithItTheServiceAnswersNoMembership() {
        manager.init(app, true)
        manager.initVip(pkg)
        manager.initVipDataAndRequest(pkg)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isSupportHmsAndVip())
        assertNull(manager.getMealExpire(pkg))

        val host = VipHostDevice.install(app)
        idleUntil { manager.getMealExpireLive(pkg)?.value != null && manager.getLoginInfoLive(pkg)?.value != null }
        assertTrue(manager.isSupportHmsAndVip())
        assertEquals(VipType.expiration, manager.getMealExpire(pkg)!!.vipTypeNotCheckLogin())
        assertEquals("", manager.getLoginInfo(pkg)!!.openID)

        manager.login(LoginRequest(true, false, pkg))
        idleUntil { host.lastLoginRequest != null }
        assertTrue(host.lastLoginRequest!!.contains("\"vipPkg\":\"$pkg\""))
    }
}
