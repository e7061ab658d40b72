package ads

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun device(channel: String, brand: String, customer: String) {
        ShadowSystemProperties.override("ro.build.freemeos_channel_no", channel)
        ShadowSystemProperties.override("ro.build.freemeos_customer_br", brand)
        ShadowSystemProperties.override("ro.build.freemeos_customer_no", customer)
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
}
