package com.eltavo.discount.ui.detail.web

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixvirex.discount.R
import com.eltavo.discount.base.BaseActivity
import app.binding.ActivityDetailWebBinding
import com.eltavo.discount.ui.detail.DetailActivity
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class DetailWebActivity : BaseActivity() {

    /**
     * Pairs a URL prefix with the package meant to handle it; appName is a string resource id that
     * handleAppLink resolves with getString.
     */
    data class LinkMapAppInfo(val link: String, val pkg: String, val appName: Int)

    // 通过反射调用 inflate 创建 ViewBinding
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailWebBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDetailWebBinding
    }

    /**
     * handleAppLink scans these entries in order, and the first entry whose link prefixes the URL
     * decides the outcome.
     */
    private val linkMapAppInfos by lazy {
        listOf(
            LinkMapAppInfo("https://appdownload.alicdn.com", "com.taobao.litetao", R.string.details_tbtj),
            LinkMapAppInfo("https://login.m.taobao.com", "com.taobao.taobao", R.string.details_tb))
    }

    override fun initView(bundle: Bundle?) {
        setContentView(binding.root)

        // A missing extra counts as 3; any other value selects the wider app-routing branch in
        // shouldOverrideUrlLoading.
        val type = intent.getIntExtra("type", 3)
        var url = intent.getStringExtra("url")

        Log.d("WebActivity", "url:${url}")

        if (url != null && !url.startsWith("http", true)){
            url = "https://$url"
        }

        val client =  object : WebViewClient() {

            // Returning true tells the WebView this method has handled the navigation, so the
            // WebView does not load it; returning false lets the WebView load it normally.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                Log.d("WebActivity", "shouldOverrideUrlLoading:${url}")

                // In this branch every URL, null included, is reported as handled. http(s) links
                // are reloaded explicitly, and other schemes not matched below are dropped.
                if (type == 3){
                    if (url == null) return true
                    if (url.startsWith("http")){

                        // Loading through loadUrl with a header map is how the Referer header is
                        // attached to this prefix.
                        if (url.startsWith("https://wx.tenpay.com")){
                            val extraHeaders = HashMap<String, String>()
                            extraHeaders["Referer"] = "https://p.pinduoduo.com"
                            view!!.loadUrl(url, extraHeaders)
                        }else{
                            binding.webView.loadUrl(url)
                        }

                    }else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays") || url.startsWith("alipay")){

                        val intent2 = Intent()
                        intent2.setAction(Intent.ACTION_VIEW)
                        intent2.setData(Uri.parse(url))
                        try {
                            this@DetailWebActivity.startActivity(intent2)
                        }catch (e: Exception) {
                            Log.e(DetailActivity.TAG, "start activity:" + e.message)
                        }
                    }
                    return true
                }else{
                    // Returning false here leaves a null URL to the WebView's own handling.
                    if (url == null) return false
                    // 处理APK文件下载
                    val uri = Uri.parse(url)
                    if (uri?.path?.endsWith(".apk") == true) {
                        val intent3 = Intent()
                        intent3.setAction(Intent.ACTION_VIEW)
                        intent3.setData(Uri.parse(url))
                        // Pins the intent to one of the listed packages if it is installed;
                        // otherwise the system picks the handler.
                        intent3.applySearchBoxPackage(applicationContext)
                        try {
                            this@DetailWebActivity.startActivity(intent3)
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }

                    // For these schemes the intent starts only when some activity resolves it. In
                    // either case the URL is consumed, so the WebView never tries to load it.
                    if (url.startsWith("taobaolite") || url.startsWith("tbopen") || url.startsWith("openapp.jdmobile") || url.startsWith("wtloginmqq:")) {
                        if (isIntentResolvable(url)) {
                            val intent2 = Intent()
                            intent2.setAction(Intent.ACTION_VIEW)
                            intent2.setData(Uri.parse(url))
                            try {
                                this@DetailWebActivity.startActivity(intent2)
                            } catch (e: Exception) {
                                Log.e(DetailActivity.TAG, "start activity:" + e.message)
                            }
                        }
                        return true
                    }

                    // This is the same external hand-off as in the type 3 branch.
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays") || url.startsWith("alipay")) {
                        val intent2 = Intent()
                        intent2.setAction(Intent.ACTION_VIEW)
                        intent2.setData(Uri.parse(url))
                        try {
                            this@DetailWebActivity.startActivity(intent2)
                        } catch (e: Exception) {
                            Log.e(DetailActivity.TAG, "start activity:" + e.message)
                        }
                        return true
                    }

                    // Reached only by URLs not caught above. A true result means a store or the
                    // original link was opened outside this WebView.
                    if (handleAppLink(url)) {
                        return true
                    }

                    // The URL goes to that package only when it is installed, and it is consumed
                    // even when the package is missing.
                    if (url.startsWith("snssdk1128:")) {
                        if (isAppInstalled("com.ss.android.ugc.aweme")) {
                            val intent3 = Intent()
                            intent3.setAction(Intent.ACTION_VIEW)
                            intent3.setPackage("com.ss.android.ugc.aweme")
                            intent3.setData(Uri.parse(url))
                            try {
                                this@DetailWebActivity.startActivity(intent3)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }else if (url.startsWith("wtloginmqq:")) {
                        if (isAppInstalled("com.tencent.mobileqq")) {
                            val intent3 = Intent()
                            intent3.setAction(Intent.ACTION_VIEW)
                            intent3.setPackage("com.tencent.mobileqq")
                            intent3.setData(Uri.parse(url))
                            try {
                                this@DetailWebActivity.startActivity(intent3)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }else{
                        // Anything unmatched, including ordinary http(s) links, loads inside the
                        // WebView.
                        return false
                    }
                    return true
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        // Top padding follows the status bar. Bottom padding uses the keyboard height while the
        // keyboard is open and the navigation bar height otherwise, so an 800 px keyboard inset
        // replaces a 48 px navigation inset rather than adding to it. Returning the insets passes
        // them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root){ v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            if (imeHeight == 0){
                var navigationHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, navigationHeight)
            }else{
                v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, imeHeight)
            }
            insets
        }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true // 设置 JavaScript 是否可用
                cacheMode = WebSettings.LOAD_DEFAULT // 设置缓存模式，默认为 WebSettings.LOAD_DEFAULT
                setSupportZoom(false) // 设置是否支持缩放，默认为 true
                builtInZoomControls = false // 设置内置的缩放控件是否显示，默认为 false
                displayZoomControls = false // 设置屏幕缩放控件是否显示，默认为 true
                blockNetworkImage = false // 设置是否阻止网络图像加载，默认为 false
                loadsImagesAutomatically = true // 设置是否自动加载图片，默认为 true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = true // 开启安全浏览
                }
                javaScriptCanOpenWindowsAutomatically = true // 设置是否允许JavaScript打开新窗口，默认为 false
                domStorageEnabled = true // 设置DOM存储是否可用，默认为 false
                setSupportMultipleWindows(false) // 设置是否支持多窗口，默认为 false
                useWideViewPort = true // 设置是否使用宽视窗，默认为 false
                loadWithOverviewMode = true // 设置是否将网页缩小到适应屏幕的大小，默认为 false
                allowFileAccess = false // 设置是否允许访问文件
                setGeolocationEnabled(true) // 设置是否启用地理位置，默认为 true
            }

            // 设置WebView的渲染模式，分别为硬件加速和软件加速，具体值为 View.LAYER_TYPE_HARDWARE 和 View.LAYER_TYPE_SOFTWARE。
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Set before loadUrl below, so link clicks and redirects from the first page already
            // go through the routing above.
            webViewClient = client

            webChromeClient = WebChromeClient()

            if (url !=null){
                loadUrl(url)
            }
        }
    }

    /**
     * First tries a market: URI built from the target package, this app's package and the display
     * name. If nothing resolves it, the original URL is opened instead, and a failure there is
     * ignored.
     */
    private fun openStoreOrUrl(packageName: String, appName: String, url: String) {
        val pkg = "market://details?id=${packageName}&selfPackageName=${this.packageName}&appName=$appName"
        if (isIntentResolvable(pkg)){
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(pkg)
            }
            try {
                startActivity(intent)
            }catch (e: Exception) {
                Log.e(DetailActivity.TAG, "start activity:" + e.message)
            }
        }else{
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            try {
                startActivity(intent)
            }catch (e: Exception) {

            }
        }
    }

    /**
     * Returns true only for the first listed prefix whose app is not installed, after sending the
     * user to a store or to the link itself. When the app is installed, the URL falls through to
     * the remaining checks in shouldOverrideUrlLoading. For one entry, matched by its package,
     * this activity also finishes, leaving only the external screen.
     */
    fun handleAppLink(url: String): Boolean {

        linkMapAppInfos.forEach { info ->
            if (url.startsWith(info.link) && !isAppInstalled(info.pkg)) {
                val pkg = info.pkg
                val appName = getString(info.appName)
                openStoreOrUrl(pkg, appName, url)
                if (info.pkg == "com.taobao.taobao"){
                    finish()
                }
                return true
            }
        }
        return false
    }

    /**
     * True when at least one activity answers ACTION_VIEW for this URI. The callers use it so they
     * start only intents that have a handler.
     */
    fun isIntentResolvable(schemeUri: String): Boolean {
        val packageManager = packageManager
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(schemeUri)
        }
        val list = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
        return list.isNotEmpty()
    }

    /**
     * Returns false for an empty name, for a package that is not found (NameNotFoundException is
     * caught) or for a disabled app; it returns true only when both lookups succeed and the app is
     * enabled.
     */
    fun isAppInstalled(packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName))
            return false

        val pm = packageManager
        var info: ApplicationInfo? = null
        try {
            info = pm.getApplicationInfo(packageName, 0)
            val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            if (info != null) {
                if (!info.enabled) return false
            }

            if (packageInfo != null) return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    // 优先交给已安装的搜索框应用处理
    fun Intent.applySearchBoxPackage(context: Context) {
        // The packages are checked in order, so the first installed one wins. If neither is
        // installed, the intent keeps no package and the system chooses.
        if (isAppInstalled("com.tallalix.searchbox")) {
            `package` = "com.tallalix.searchbox"
        } else if (isAppInstalled("com.android.droi.searchbox")) {
            `package` = "com.android.droi.searchbox"
        }
    }


    override fun onDestroy() {
        // The WebView is detached from its parent before destroy(), and the base class's onDestroy
        // runs only after both steps.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the WebView's history; only when there is none does the key
        // reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause so the page's work stops while the activity is in the background;
        // onResume restarts it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The empty body means the base class's system UI setup does not run for this screen.
     */
    override fun setSystemUI() {
    }
}
