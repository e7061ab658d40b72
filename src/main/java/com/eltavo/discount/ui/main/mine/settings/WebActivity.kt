/*
 * Shows a web page named by intent extras, and replaces it with an error view when there is no
 * intent, no network or a load error. The companion's start picks a header title by matching the
 * URL against fixed protocol URLs, then launches with URL and title extras; initView reads them
 * and calls loadWebUrl. The WebViewClient keeps a per-load error flag: cleared on page start, set
 * on any error, and checked on finish to show the failure state. Links in the app's own scheme go
 * to JumpUtils, and finish first steps back through WebView history.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import di.ApiServiceModule
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.NetworkUtils
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.eltavo.discount.base.BaseActivity
import com.eltavo.discount.utils.JumpUtils
import app.binding.WebActivityBinding
import debug.DebugHelper
import app.ui.window.WindowStyleHelper

class WebActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WebActivityBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the three WebViewClient callbacks; it describes only the load currently in
     * progress.
     */
    private  var hasLoadError = false

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        WindowStyleHelper.setLightStatusBars(this)
        binding.header.title.text = intent.getStringExtra("web_title")
        binding.header.setActivity(this)
        loadWebUrl()
    }

    private fun loadWebUrl() {
        // With no intent the null-intent text is shown and the WebView is never set up.
        if (intent == null) {
            showState(3)
            return
        }
        // Connectivity is checked once, before loading; offline means no WebView setup and the
        // no-network state instead.
        if (NetworkUtils.isConnected()) {
            val url = intent.getStringExtra("web_url")
            val webSettings = binding.web.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // Remote inspection of web contents is switched on only when DebugHelper reports a
            // debug build.
            if (DebugHelper.isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            binding.web.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // This error-reporting callback fires for any resource of the page, not just
                    // the main document, so one failed subresource also swaps the page for the
                    // failure view; isFinishing skips that while the activity is closing.
                    if (!isFinishing && hasLoadError) {
                        showState(1)
                    }
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Clearing here keeps an error from an earlier page from marking the next one
                    // as failed.
                    hasLoadError = false
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    hasLoadError = true
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val uri = request?.url
                    // Returning true stops the WebView from loading the link; false lets it load
                    // normally.
                    return if (JumpUtils.isDiscounterScheme(uri)) {
                        JumpUtils.jump(this@WebActivity, uri)
                        true
                    } else {
                        false
                    }

                }
            }
            // A missing URL extra leaves the WebView blank without any error state.
            if (url != null)
                binding.web.loadUrl(url)
        } else {
            showState(2)
        }
    }

    /**
     * The error views appear for every state; 1 shows the refresh icon with the load-failed text,
     * 2 the no-network icon and text, 3 only the null-intent text and keeps the layout's icon.
     */
    private fun showState(state: Int) {
        binding.web.visibility = View.INVISIBLE
        binding.errorIcon.visibility = View.VISIBLE
        binding.errorText.visibility = View.VISIBLE
        when (state) {
            1 -> {
                binding.errorIcon.setImageDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.ic_refresh_network)
                )
                binding.errorText.text = getString(R.string.load_failed_and_try_again)
            }
            2 -> {
                binding.errorIcon.setImageDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.ic_dismiss_network)
                )
                binding.errorText.text = getString(R.string.no_network)
            }
            3 -> {
                binding.errorText.text = getString(R.string.null_intent)
            }
        }
    }

    companion object {
        /**
         * These URLs are built once, when the companion is first used, picking one of two path
         * sets by isSupportHms; start compares incoming URLs against them.
         */
        val privacyUrl = if (CommunicationManager.isSupportHms())
            "${ApiServiceModule.baseUrl}protocols/zm_coupon/privacy.html"
        else "${ApiServiceModule.baseUrl}protocols/appVerProtocol/app_29/1/privacy.html"
        val privacyConciseUrl = if (CommunicationManager.isSupportHms())
            "${ApiServiceModule.baseUrl}protocols/zm_coupon/privacy_concise.html"
        else "${ApiServiceModule.baseUrl}protocols/appVerProtocol/app_29/1/privacy_concise.html"
        val userAgreementUrl = if (CommunicationManager.isSupportHms())
            "${ApiServiceModule.baseUrl}protocols/zm_coupon/user_agreement.html"
        else "${ApiServiceModule.baseUrl}protocols/appVerProtocol/app_29/1/user_agreement.html"
        /**
         * In the first branch the address ends with an empty userId parameter so callers append an
         * ID, which is why start matches it by prefix.
         */
        val personInfoListUrl = if (CommunicationManager.isSupportHms())
            "${ApiServiceModule.baseUrl}zmyhq/policy/index.html?userId="
        else "${ApiServiceModule.baseUrl}protocols/appVerProtocol/app_29/1/person_info_list.html"
        val appPrivilegeUrl = if (CommunicationManager.isSupportHms())
            "${ApiServiceModule.baseUrl}protocols/zm_coupon/app_privilege.html"
        else "${ApiServiceModule.baseUrl}protocols/appVerProtocol/app_29/1/app_privilege.html"
        val thirdPartyUrl = if (CommunicationManager.isSupportHms())
            "${ApiServiceModule.baseUrl}protocols/zm_coupon/thirdparty.html"
        else "${ApiServiceModule.baseUrl}protocols/appVerProtocol/app_29/1/thirdparty.html"

        fun start(context: Context, webUrl: String) {
            // Exact matches are tried first; for example personInfoListUrl with 123 appended
            // equals none of them and is caught by the startsWith check, while an unknown URL gets
            // an empty title.
            val webTitle = when (webUrl) {
                userAgreementUrl -> context.resources.getString(R.string.user_protocol_text)
                privacyUrl -> context.resources.getString(R.string.privacy_policy_text)
                privacyConciseUrl -> context.resources.getString(R.string.privacy_policy_mini_text)
                appPrivilegeUrl -> context.resources.getString(R.string.app_privilege)
                thirdPartyUrl -> context.resources.getString(R.string.third_party)
                "https://beian.miit.gov.cn" -> context.resources.getString(R.string.archival_title)
                else -> when {
                    // 个人信息清单地址后可能拼接用户 ID，按前缀匹配
                    webUrl.startsWith(personInfoListUrl) -> context.resources.getString(R.string.person_info_list)
                    else -> ""
                }
            }
            val intent = Intent(context, WebActivity::class.java)
                .putExtra("web_url", webUrl)
                .putExtra("web_title", webTitle)
            // The new-task flag lets start be called from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun goBackIfPossible(): Boolean {
        return if (binding.web.canGoBack()) {
            binding.web.goBack()
            true
        } else
            false
    }

    /**
     * Any call to finish steps back through WebView history first, and closes the activity only
     * once there is no page to go back to.
     */
    override fun finish() {
        if (!goBackIfPossible())
            super.finish()
    }

}
