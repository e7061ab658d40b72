/*
 * Shows a mall web page in a WebView, taking the page URL from a view model shared with the host
 * activity. initView sets up the WebView before it attaches the observers. When phone data
 * arrives, the user has a phone and no URL is held yet, the fragment shows the progress layout and
 * requests the mall data. MallUrlObserver hides progress and loads a non-blank URL, and
 * RequestStatusObserver switches between the WebView and the error layout, whose retry button
 * requests the data again. Inside the page, non-web schemes go to external apps, downloads go to a
 * browser, location prompts go through runtime permissions and the back key walks the WebView
 * history.
 */
package com.eltavo.discount.ui.main.life

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.binding.LifeFragmentBinding
import com.ixvirex.discount.R
import permissions.Permissions
import toast.ToastUtils2

class LifeFragment : LifeFragmentBase<LifeFragmentBinding>(R.layout.fragment_life) {

    /**
     * activityViewModels shares one instance with the host activity, so mallUrl and mallFlag
     * outlive this fragment's view.
     */
    private val viewModel: LifeVewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Focus goes to the WebView so key events, including the back key handled in initWebView,
        // reach its key listener.
        binding.wvLife.requestFocus()
    }

    private fun openInBrowser(url: String) {
        // Used by the download listener to hand the file URL to an app that accepts a browsable
        // VIEW intent.
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.BROWSABLE")
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun observeViewModel(binding: LifeFragmentBinding) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when it is recreated.
        viewModel.mallUrl.observe(viewLifecycleOwner, MallUrlObserver(binding))
        viewModel.mallFlag.observe(
            viewLifecycleOwner,
            RequestStatusObserver(binding)
        )
        viewModel.phoneLiveData.observe(viewLifecycleOwner, Observer {
            if (viewModel.hasPhone()) {
                // The request is skipped once a URL is held; for example, a recreated view with
                // mallUrl already set reuses that value.
                if (viewModel.mallUrl.value.isNullOrEmpty()) {
                    binding.rlProgress.visibility = View.VISIBLE
                    viewModel.obtainMallData()
                }
            }
        })
    }

    override fun initView(binding: LifeFragmentBinding) = with(binding) {
        // The WebView is configured first, so a URL that mallUrl already holds is delivered on
        // observe into a ready WebView.
        initWebView(this)
        observeViewModel(this)
    }

    private fun onRetryClick(binding: LifeFragmentBinding, fragment: LifeFragment, v: View?) {
        // MallUrlObserver hides this progress layout again when the next URL value arrives.
        binding.rlProgress.visibility = View.VISIBLE
        fragment.viewModel.obtainMallData()
    }

    private fun initWebView(binding: LifeFragmentBinding) {
        binding.layoutError.btnRetry.setOnClickListener {
            onRetryClick(
                binding,
                this,
                it
            )
        }
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Returning false lets the WebView load http, https and file URLs itself, and true
                // marks the URL as handled here.
                var result = false
                // Non-web schemes are handed to an installed app that can open them
                if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, the intent is resolved only by action,
                    // category and data.
                    intent.component = null
                    intent.selector = null
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Matches are checked first, so startActivity is called only when some
                    // activity can take the intent; otherwise a toast asks the user to install the
                    // app.
                    val resolveActivity = requireContext().packageManager.queryIntentActivities(
                        intent,
                        0
                    )
                    if (resolveActivity.isNotEmpty()) {
                        startActivity(intent)
                    } else {
                        ToastUtils2.show("应用不存在，请先安装！！")
                    }
                    result = true
                }
                return result
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        binding.wvLife.run {
            val s: WebSettings = settings
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above this lets an https page load some http subresources.
                s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            s.javaScriptEnabled = true
            s.cacheMode = WebSettings.LOAD_DEFAULT
            s.setSupportZoom(false)
            s.builtInZoomControls = false
            s.displayZoomControls = false
            s.blockNetworkImage = false
            s.loadsImagesAutomatically = true
            if (sdkInt >= Build.VERSION_CODES.O) {
                s.safeBrowsingEnabled = true
            }
            s.setJavaScriptCanOpenWindowsAutomatically(true)
            s.domStorageEnabled = true
            s.setSupportMultipleWindows(false)
            // A wide viewport together with overview mode fits the page width to the screen.
            s.useWideViewPort = true
            s.setLoadWithOverviewMode(true) // 自适应屏幕
            s.allowFileAccess = true
            s.setGeolocationEnabled(true)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setWebViewClient(webViewClient)
            setWebChromeClient(object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {
                    // The WebView prompt is answered later, once the runtime permission result
                    // arrives; the false third argument means the choice is not retained.
                    Permissions.with(requireActivity())
                        .permissions(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .setRationale(getString(R.string.geo_permission))
                        .execute { map ->
                            // Location is granted only if every requested permission was granted
                            val allGranted = map.values.all { it }
                            if (allGranted) {
                                callback.invoke(origin, true, false)
                            } else {
                                callback.invoke(origin, false, false)
                            }
                        }
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                }
            })
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                openInBrowser(url)
            }

            // The mall page itself is loaded later through MallUrlObserver.
            this.url?.let { loadUrl(it) }; // 加载网页
            setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
                var result = false
                // Only ACTION_UP steps back one history entry; with no history the event is left
                // unhandled and falls through to the default back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (canGoBack()) {
                        goBack()
                        result = true
                    }
                }
                result
            }
        }
    }

    /**
     * Observes mallFlag: true shows the WebView and hides the error layout, and false does the
     * reverse.
     */
    private class RequestStatusObserver(
        private val binding: LifeFragmentBinding
    ) : Observer<Boolean> {
        override fun onChanged(isRequestMallSuccessful: Boolean) {
            if (isRequestMallSuccessful) {
                binding.wvLife.visibility = View.VISIBLE
                binding.layoutError.llError.visibility = View.GONE
            } else {
                binding.wvLife.visibility = View.GONE
                binding.layoutError.llError.visibility = View.VISIBLE
            }
        }
    }

    private class MallUrlObserver(private val binding: LifeFragmentBinding) : Observer<String> {
        override fun onChanged(mallUrl: String) {
            // Progress is hidden for every value, so a blank URL ends the loading state and leaves
            // the current page in place.
            binding.rlProgress.visibility = View.GONE
            if (mallUrl.isNotBlank()) {
                binding.wvLife.loadUrl(mallUrl)
            }
        }

    }
}
