/*
 * Builds ad request configurations for the ADroi poly-union SDK, turns them into native, splash
 * and interstitial ad objects, and sets up the SDK itself. initSdk registers the app-level
 * configuration through AdView.initSDK. The create and load methods only assemble an
 * AdRequestConfig and wrap it in an AdView or NativeAd. Only the splash ad starts from
 * defaultBuilder's shared defaults; the native and interstitial requests begin from a bare
 * Builder. A separate check reads three system properties to decide whether the device falls
 * outside the expected build.
 */
package ads

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import system.SystemProperties
import com.adroi.polyunion.ADroiPolyConstant
import com.adroi.polyunion.listener.NativeAdsListener
import com.adroi.polyunion.view.AdRequestConfig
import com.adroi.polyunion.view.AdView
import com.adroi.polyunion.view.InitSDKConfig
import com.adroi.polyunion.view.NativeAd
import com.adroi.polyunion.view.NativeAdsResponse
import com.eltavo.discount.Flags

object AdManager {

    fun loadNativeAds(
        activity: Activity,
        id: String,
        nativeAdResponseData: MutableLiveData<NativeAdsResponse>,
        widthDp: Int,
        heightDp: Int = 0,
        widthPx: Int = 1280,
        heightPx: Int = 720,
    ) {
        // Asks for exactly one ad, with caching and duplicate removal on and video sound off;
        // unless the caller passes other values, the pixel size is 1280x720 and heightDp is 0.
        val config =
            AdRequestConfig.Builder().slotId(id).widthDp(widthDp).heightDp(heightDp)
                .widthPX(widthPx).heightPX(heightPx).setJDAdAspectRatio(1.37f)
                .requestCount(1).isVideoVoiceOn(false).isCache(true).isAdNeedRemoveDuplicates(true)
                .build()
        val nativeAd = NativeAd(activity, config)
        nativeAd.setListener(object : NativeAdsListener {
            override fun onAdReady(list: MutableList<out NativeAdsResponse>) {
                // Because requestCount is 1, only the first response is used; an empty list
                // returns without posting, so observers keep whatever value the LiveData already
                // held.
                val response = list.firstOrNull() ?: return
                // postValue may be called from the SDK's callback thread, and LiveData delivers
                // the value to observers on the main thread.
                nativeAdResponseData.postValue(response)
            }

            override fun onAdFailed(errorMes: String) {

            }

        })

    }

    /**
     * Sizes the splash request to the full display in pixels and derives the aspect ratio as
     * height over width; for a 1080x2400 screen that is 2400f / 1080 ≈ 2.22.
     */
    fun createSplashAd(context: Context, adLayout: RelativeLayout): AdView {
        //全屏宽高算法
        val metrics = context.resources.displayMetrics
        // 屏幕宽度（像素）
        val width = metrics.widthPixels
        // 屏幕高度（像素）
        val height = metrics.heightPixels

        // This starts from defaultBuilder, so its timeouts and countdown settings apply; the
        // setJDAdAspectRatio call here comes after the default 1.37f and carries the screen's own
        // ratio.
        val adConfig = defaultBuilder().AdSize(20151019)
            .slotId("YOUR_SPLASH_SLOT_ID")
            .isWholeScreenClickable(false)
            .widthPX(width)
            .heightPX(height)
            .splashContainer(adLayout)
            .setJDAdAspectRatio(height.toFloat() / width)
            .build()

        return AdView(context, adConfig)
    }

    fun createInterstitialAd(context: Context): AdView {
        // A fixed 300x450 dp interstitial, where 0.67 ≈ 300 / 450. It starts from a bare Builder,
        // so none of defaultBuilder's settings, such as the 5000 ms timeout or the countdown, are
        // applied.
        val adConfig =
            AdRequestConfig.Builder().AdSize(20151020)
                .slotId("YOUR_INTERSTITIAL_SLOT_ID")
                .widthDp(300)
                .heightDp(450).widthPX(1280).heightPX(720).setJDAdAspectRatio(0.67f)
                .build()

        return AdView(context, adConfig)
    }

    /**
     * Returns a new Builder on each call, so settings a caller chains on do not carry over to
     * later requests; only createSplashAd uses it.
     */
    private fun defaultBuilder() = AdRequestConfig.Builder()
        // 视频广告的自动播放策略
        .videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.WIFI).isVideoVoiceOn(false)
        // 广告失败尝试下个聚合广告时设置，true：按网络返回的聚合广告顺序一个个尝试，false：获取广告失败直接回调onAdFailed。
        .tryOtherSources(true)
        // 广告素材为应用下载时，是否弹出框提示用户。默认弹出。
        .showDownloadConfirmDialog(true)
        // ADC广告或三方广告的请求超时时间设置
        .requestTimeOutMillis(5000)
        // ADC广告在非wifi环境时，播放时或下载时是否出弹框提示，默认开启
        .showConfirmDownloadNoWifi(true)
        // 是否需要悬浮窗广告，true显示悬浮窗广告，false为普通广告
        .isFloatWindowAd(false)
        // 设置banner广告的轮播时间
        .bannerInterval(0)
        // gdt开屏广告倒计时时长
        .gdtSplashTimeoutMillis(3600)
        // TTsdk开屏广告倒计时时长
        .toutiaoSplashTimeoutMillis(3600)
        // 是否需要显示倒计时，true显示，false不显示。
        .setShowCountdown(true)
        // 设置倒计时，仅开屏广告使用
        .setCountdownTime(6)
        .setJDAdAspectRatio(1.37f)

    fun initSdk(context: Context) {
        // The debug switch comes from Flags.ADROI_TEST. Direct API downloads are allowed on WiFi,
        // 3G, 4G and 5G, the four network types listed here.
        val initConfig = InitSDKConfig.Builder()
            .AppId("YOUR_ADROI_APP_ID")
            .TTAppName("最美优惠券")
            .setAPIDirectDownloadNetworkTypes(
                ADroiPolyConstant.NETWORK_TYPE_WIFI,
                ADroiPolyConstant.NETWORK_TYPE_3G,
                ADroiPolyConstant.NETWORK_TYPE_4G,
                ADroiPolyConstant.NETWORK_TYPE_5G
            )
            .RewardVideoScreenDirection(1)
            .debug(Flags.ADROI_TEST)
            .build()

        AdView.initSDK(context, initConfig)
    }

    /**
     * A receiver lambda on Context that compares three system properties with fixed values. The
     * first mismatch returns true, so it returns false only when all three match; the properties
     * are read again on every call.
     */
    private val nonTargetGroup: Context.() -> Boolean = group@{
        val stringChannel = SystemProperties.get(this,"ro.build.freemeos_channel_no","")
        val stringBrand = SystemProperties.get(this,"ro.build.freemeos_customer_br","")
        val stringBr = SystemProperties.get(this,"ro.build.freemeos_customer_no","")
        if (stringChannel != "ACME_YXB_ACME_KUH") return@group true
        if (stringBrand != "Example_L57D") return@group true
        if (stringBr != "ACME_YXB") return@group true
        false
    }

    /**
     * Callers write adManager.isNonTargetDevice(context). It rereads the properties on every call.
     */
    fun isNonTargetDevice(context: Context) = context.nonTargetGroup()
}
