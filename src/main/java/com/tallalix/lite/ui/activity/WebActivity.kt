/*
 * Shows a web page in a WebView, taking the URL and title from intent extras, with a header back
 * button and an error panel. initView inflates the layout and wires the back button, and initData
 * sets the title and calls loadWebPage. loadWebPage checks the intent and connectivity, enables
 * JavaScript and DOM storage, applies dark-mode settings, installs a client that records
 * main-frame failures in loadFailed, and loads the URL. Back presses step through web history
 * before closing, and a single-top relaunch reloads through onNewIntent.
 */
package com.tallalix.lite.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsControllerCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.eltavo.discount.base.BaseActivity
import app.binding.WebActivityBinding
import res.PrivacyDialogStrings
import res.WebDrawables

@SuppressLint("SetJavaScriptEnabled")
class WebActivity : BaseActivity() {
    private lateinit var binding: WebActivityBinding
    /**
     * Set to true only by main-frame errors and reset at each onPageStarted; read when a page
     * finishes and by the delayed night-mode reveal.
     */
    private var loadFailed = false

    /**
     * Steps back in web history when possible, and otherwise closes the activity.
     */
    private fun onBackClick(it: View) {
        if (!goBackIfPossible()) {
            finish()
        }
    }

    private fun showWebView() {
        binding.web.visibility = VISIBLE
    }

    /**
     * A network counts only if the active network has Wi-Fi, cellular or Ethernet transport, so a
     * Bluetooth-only network gives false; no active network or no capabilities also gives false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = manager.activeNetwork ?: return false

        val capabilities = manager.getNetworkCapabilities(network) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage() {
        if (intent == null) {
            showErrorState(ERROR_INVALID_URL)
            return
        }
        if (!isNetworkAvailable(this)) {
            showErrorState(ERROR_NETWORK_UNAVAILABLE)
            return
        }
        // A missing web_url extra leaves url null: settings and client are still applied, but the
        // let below loads nothing.
        val url = intent.getStringExtra("web_url")

        val webSettings = binding.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        if (isDarkMode(this)) {
            // Algorithmic darkening is set only on API 33 and newer; older devices depend on the
            // FORCE_DARK branch below when the WebView supports it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                binding.web.settings.isAlgorithmicDarkeningAllowed = true
            }
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
                    // Hide the page and show it again after a fixed delay of one second
                    binding.web.visibility = INVISIBLE
                    // The reveal is skipped if a main-frame error has been recorded by then;
                    // onPageFinished also makes the view visible, so the page can appear before
                    // the delay ends.
                    binding.web.postDelayed({
                        if (!loadFailed) {
                            showWebView()
                        }
                    }, 1000)
                }

                else -> {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
                }
            }
            // Limits darkening to pages that supply their own dark theme, where the WebView
            // supports setting a strategy.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webSettings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                )
            }
        }

        binding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The view becomes visible even after a failed load; showErrorState then hides it
                // again when loadFailed is set and the activity is not finishing.
                binding.web.visibility = VISIBLE
                if (!isFinishing && loadFailed) {
                    showErrorState(ERROR_SERVER_UNREACHABLE)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Failed images or scripts on a page that loaded leave loadFailed false.
                if (request.isForMainFrame) {
                    loadFailed = true;
                }
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load every link inside this view.
                return false
            }
        }

        url?.let {
            binding.web.loadUrl(it)
        }
    }

    /**
     * Hides the WebView and shows the error panel; for example state 2 picks the
     * network-unavailable drawable and string. Other values change no icon or text.
     */
    private fun showErrorState(state: Int) {
        binding.web.visibility = INVISIBLE
        binding.errorIcon.visibility = VISIBLE
        binding.errorText.visibility = VISIBLE

        when (state) {
            ERROR_SERVER_UNREACHABLE -> {
                binding.errorIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        WebDrawables.iconServerUnreachable
                    )
                )
                binding.errorText.text = getString(PrivacyDialogStrings.serverUnreachable)
            }

            ERROR_NETWORK_UNAVAILABLE -> {
                binding.errorIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        WebDrawables.iconNetworkUnavailable
                    )
                )
                binding.errorText.text = getString(PrivacyDialogStrings.networkUnavailable)
            }

            // Sets only the text, so the icon keeps its current drawable.
            ERROR_INVALID_URL -> {
                binding.errorText.text = getString(PrivacyDialogStrings.invalidUrl)
            }
        }
    }

    /**
     * Going back hides the error panel, while the WebView's visibility is left to the page
     * callbacks.
     */
    private fun goBackIfPossible(): Boolean {
        return if (binding.web.canGoBack()) {
            binding.web.goBack()
            binding.errorText.visibility = GONE
            binding.errorIcon.visibility = GONE
            true
        } else {
            false
        }
    }

    override fun initData() {
        binding.header.title.text = intent?.getStringExtra("web_title")
        loadWebPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isDarkMode(this)) {
            applyDarkStatusBar(this)
        } else {
            applyLightStatusBar(this)
        }
        binding = WebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The header's pending binding pass would replace this listener with its own.
        binding.header.executePendingBindings()
        binding.header.ivIcon.setOnClickListener { onBackClick(it) }
    }

    /**
     * Hardware back steps through web history first, and falls through to default handling only at
     * the first page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goBackIfPossible()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Storing the intent first makes initData read the new URL and title.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    fun isDarkMode(context: Context): Boolean {
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun applyDarkStatusBar(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = false
    }

    fun applyLightStatusBar(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }

    companion object Launcher {
        fun launch(context: Context, url: String, webTitle: String) {

            val intent = Intent(context, WebActivity::class.java)
                .putExtra("web_url", url)
                .putExtra("web_title", webTitle)

            // An instance already on top is reused rather than stacked, and it receives the new
            // URL through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            context.startActivity(intent)
        }
    }
}

const val ERROR_SERVER_UNREACHABLE = 1
const val ERROR_NETWORK_UNAVAILABLE = 2
const val ERROR_INVALID_URL = 3
