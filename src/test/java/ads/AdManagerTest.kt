package ads

import com.eltavo.discount.ui.main.MainActivity
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemProperties
import testing.AppHost

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun device(channel: String, brand: String, customer: String) {
        ShadowSystemProperties.override("ro.build.freemeos_channel_no", channel)
        ShadowSystemProperties.override("ro.build.freemeos_customer_br", brand)
        ShadowSystemProperties.override("ro.build.freemeos_customer_no", customer)
    }

    /** Consent on a first launch, then the launch that the test looks at; returns the ad SDK's answers. */
    private fun laterLaunch(): List<String> {
        AppHost.agreeToMain().finish()
        ShadowLog.clear()
        AppHost.launch()
        AppHost.follow(MainActivity::class.java)
        return ShadowLog.getLogsForTag("ADroi").map { it.msg }
    }

    @Test
    fun onlyTheTargetGroupIsExemptFromAds() {
        device("ACME_YXB_ACME_KUH", "Example_L57D", "ACME_YXB")
        assertFalse(AdManager.isNonTargetDevice(context))
        device("ACME_YXB_ACME_KUH", "Example_L57D", "OTHER")
        assertTrue(AdManager.isNonTargetDevice(context))
        device("", "", "")
        assertTrue(AdManager.isNonTargetDevice(context))
    }

    @Test
    fun aNonMemberGetsTheSplashAdRequestAndReachesMainWhenItFails() {
        assertEquals(listOf("no ad for slot YOUR_SPLASH_SLOT_ID"), laterLaunch())
        val vip = CommunicationManager.instance
        assertTrue(vip.isSupportHmsAndVip())
        assertEquals(VipType.expiration, vip.getMealExpire(context.packageName)!!.vipTypeNotCheckLogin())
    }

    @Test
    fun theExemptDeviceGroupGetsNoAdRequest() {
        device("ACME_YXB_ACME_KUH", "Example_L57D", "ACME_YXB")
        assertEquals(emptyList<String>(), laterLaunch())
    }
}
