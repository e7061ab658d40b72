package com.eltavo.discount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.eltavo.discount.ui.SchemeFilterActivity
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.detail.DetailViewModel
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

/** Links opened as the system opens them, through the manifest's filters, after consent on an earlier launch. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { AppHost.server() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(link: String, expected: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply(extras)
        val target = AppHost.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(expected.name, target)
        return AppHost.start(Class.forName(target) as Class<Activity>, intent)
    }

    @Test
    fun detailLinkOpensThatGoods() {
        agreeToMain().finish()
        open("discounter://app/discount_detail", SplashAc::class.java) {
            putExtra("type", "pdd"); putExtra("id", "1001"); putExtra("searchId", ""); putExtra("fromId", "")
        }
        val detail = AppHost.follow(DetailActivity::class.java)
        val goods = ViewModelProvider(detail)[DetailViewModel::class.java]
        AppHost.until("goods loaded") { goods.chanType == 3 && goods.url.endsWith("/item/1001") }
    }

    @Test
    fun searchAndTraceLinksOpenSearchAndTheFootprintTab() {
        val main = agreeToMain()
        open("discounter://app/openSearch", SchemeFilterActivity::class.java)
        AppHost.follow(SearchActivity::class.java)
        open("discounter://app/openTrace", SchemeFilterActivity::class.java)
        AppHost.deliver(main, shadowOf(AppHost.app).nextStartedActivity)
        assertEquals(2, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }
}
