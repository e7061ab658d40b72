package com.eltavo.discount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.analytics.AnalyticsManager
import com.adroi.polyunion.listener.AdViewListener
import com.adroi.polyunion.view.AdView
import com.blankj.utilcode.util.ActivityUtils
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import app.net.DataManager
import app.notification.SelfUpdater
import setup.AppSetup
import privacy.dialog.PrivacyDialogFragment
import privacy.dialog.PrivacyInterface
import privacy.dialog.PrivacyItem
import privacy.dialog.PrivacyLinkItem
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.MainActivity
import com.eltavo.discount.ui.main.mine.settings.WebActivity
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.ui.main.seckill.SeckillActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Objects
import javax.inject.Inject

class SplashAc(
    private val jumpInfos: List<PrivacyLinkItem> = listOf(
        PrivacyLinkItem(
            R.string.user_agree_title,
            R.string.user_protocol_text,
            WebActivity.userAgreementUrl
        ), PrivacyLinkItem(
            R.string.privacy_policy_title,
            R.string.privacy_policy_text,
            WebActivity.privacyUrl
        )
    ), private val permissionInfos: List<PrivacyItem> = listOf(
        PrivacyItem(
            R.mipmap.privacy_ic_phone,
            R.string.phone_permission,
            R.string.phone_permission_des
        ),
        PrivacyItem(
            R.mipmap.privacy_ic_storage,
            R.string.storage_permission,
            R.string.storage_permission_des
        ),
        PrivacyItem(
            R.mipmap.privacy_ic_calender,
            R.string.calendar_permission,
            R.string.calendar_permission_des
        ),
        PrivacyItem(
            R.mipmap.privacy_ic_microphone,
            R.string.sound_record_permission,
            R.string.sound_record_permission_des
        ),
        PrivacyItem(
            R.mipmap.privacy_ic_camera,
            R.string.camera_permission,
            R.string.camera_permission_des
        ),
        PrivacyItem(
            R.mipmap.privacy_ic_network,
            R.string.per_network_title,
            R.string.per_network_des,
            true
        )
    ), private val privacyContentRes: Int = R.string.privacy_content,
    private val appDescRes: Int = R.string.app_desc,
    private val appNameRes: Int = com.ixvirex.discount.R.string.app_name
) : BaseInjectableActivity(), PrivacyInterface {

    private var adView: AdView? = null
    private var paused = false
    private var resumed = false

    @Inject
    lateinit var dataManager: DataManager
    private var startTime: Long = 0

    fun routeByIntent(autoLaunchMain: Boolean) {
        if (intent?.data != null) {
            when (intent.data?.path) {
                "/discount_search" -> {
                    val newIntent = Intent(intent)
                    newIntent.setClass(applicationContext, SearchActivity::class.java)
                    startActivity(newIntent)
                }

                "/discount_detail" -> {
                    val newIntent = Intent(intent)
                    newIntent.setClass(applicationContext, DetailActivity::class.java)
                    startActivity(newIntent)
                }

                else -> {

                }
            }
            finish()
            return


        } else if (TextUtils.equals(intent?.action, "com.discount.action.seckillpage")) {
            val newIntent = Intent(intent)
            newIntent.setClass(applicationContext, SeckillActivity::class.java)
            startActivity(newIntent)
            finish()
            return
        } else {
            val adManager = AdManager
            val communicationManager = CommunicationManager.instance
            val expire = communicationManager.getMealExpire(packageName)
            val vipType = expire?.vipTypeNotCheckLogin() ?: VipType.unlogin
            val isNoShowAd = when (vipType) {
                VipType.lifelong,
                VipType.normal,
                VipType.tryOut -> true

                else -> false
            }
            Log.d("Discount", "isNoShowAd:$isNoShowAd")
            Objects.toString(expire)
            if (isNoShowAd || !adManager.isNonTargetDevice(application) || !autoLaunchMain) {
                launchMainActivity()
            } else {
                // Show Ad
                showSplashAd()
                startTime = System.currentTimeMillis()
            }
        }
    }

    fun launchMainActivity() {
        MainActivity.start(this)
        finish()
    }

    fun showSplashAd() {
        val adContainer = findViewById<RelativeLayout>(R.id.adContainer)
        adView = AdManager.createSplashAd(this, adContainer)
        adView?.setListener(object : AdViewListener {
            override fun onAdReady() {
            }

            override fun onAdShow() {
            }

            override fun onAdFailed(msg: String?) {
                delayLaunchMainActivity()
            }

            override fun onAdSwitch() {
            }

            override fun onAdClick(msg: String?) {
            }

            override fun onAdDismissed(msg: String?) {
                adContainer.removeAllViews()
                if (resumed) {
                    launchMainActivity()
                }
            }
        })
    }

    // Opens the main screen once 500 ms have passed since the ad was requested
    private fun delayLaunchMainActivity() {
        lifecycleScope.launch {
            val elapsed = System.currentTimeMillis() - startTime
            delay(maxOf(0L, if (elapsed < 0L) 500L else 500 - elapsed))
            launchMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            routeByIntent(false)
        } else {
            setContentView(R.layout.ac_splash)
            if (dataManager.isPrivacyAgreed()) {
                routeByIntent(true)
            } else {
                if (supportFragmentManager.findFragmentByTag("privacy") == null) {
                    PrivacyDialogFragment().show(supportFragmentManager, "privacy")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.onDestroyAd()
        adView = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        paused = true
        adView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        adView?.onResume()
        if (paused && adView != null) {
            // back here after leaving while the ad was showing
            launchMainActivity()
        }
    }

    override fun onDisagree(): Boolean {
        finish()
        return true
    }

    override fun onAgree(isAgree: Boolean): Boolean {
        dataManager.agreePrivacy()
        AppSetup.setup(application)
        SelfUpdater.setAllowSecurityUpdate(applicationContext, isAgree)
        AnalyticsManager.onEvent("ClickAgreePrivacyEvent")
        routeByIntent(autoLaunchMain = false)
        return true
    }

    override fun appDesc(): Int = appDescRes

    override fun privacyContent(): Int = privacyContentRes

    override fun appName(): Int = appNameRes

    override fun linkItems(): List<PrivacyLinkItem> = jumpInfos

    override fun permissionItems(): List<PrivacyItem> = permissionInfos

    override fun dialogTheme(): Int = R.style.calendar
}
