/*
 * Shows one product's detail screen. It reads the product keys from the launch intent, asks
 * DetailViewModel for the detail as a flow, and binds the result into a RecyclerView through
 * DetailAdapter, which calls back into this activity for banner, video tag, info and similar-item
 * taps. The loading, error and content states are set by toggling two views and a spinner
 * animation, driven both by the detail flow and by the view model's loadingFlow. Purchase taps
 * choose between an app scheme, an install dialog and an in-app web page, based on the view
 * model's channel type and URLs. Lifecycle callbacks pause, resume and stop the adapter's
 * slideshow and open and close a stats page span.
 */
package com.eltavo.discount.ui.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailBinding
import com.blankj.utilcode.util.LogUtils
import com.eltavo.discount.data.source.remote.response.goods.Similar
import com.eltavo.discount.ui.detail.video.VideoActivity
import com.eltavo.discount.ui.detail.web.DetailWebActivity
import com.eltavo.discount.ui.detail.zoom.ImageZoomActivity
import app.analytics.StatsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DetailActivity : Hilt_BaseDetailActivity(), DetailAdapter.DetailActionListener {
    private lateinit var type: String
    private lateinit var id: String
    private lateinit var searchId: String
    /**
     * Holds the last id that was loaded; onResume compares the intent's id against it to decide
     * whether to reload.
     */
    private lateinit var preId: String
    private lateinit var fromId: String
    private var adapter: DetailAdapter? = null
    /**
     * Stays true while the first list item is the first visible one, so the scroll listener pauses
     * the slideshow only once per scroll away from the top.
     */
    private var atTop = true

    // The binding is inflated through the generated class's static inflate method
    private val binding: DetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        DetailBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DetailBinding
    }
    private val viewModel: DetailViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        // A missing extra becomes the text "null", because toString on a null String? returns
        // that. preId starts equal to id, so the first onResume does not load a second time.
        type = (intent.getStringExtra("type") as String?).toString()
        id = (intent.getStringExtra("id") as String?).toString()
        preId = id
        searchId = (intent.getStringExtra("searchId") as String?).toString()
        fromId = (intent.getStringExtra("fromId") as String?).toString()
        Log.i(TAG, "start detail type = $type,id=$id,searchid=$searchId")
        binding.detailBack.setOnClickListener(this::onBackClick)
        binding.detailBuy.setOnClickListener(this::onBuyClick)
        binding.reloadText.setOnClickListener(this::onRetryClick)
        binding.settingText.setOnClickListener(this::onWirelessSettingsClick)
        // Any emission from loadingFlow hides the loading and error views, whatever value it
        // carries.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loadingFlow.collect {
                showContent()
            }
        }

    }

    override fun onInfoClicked() {
        jumpToPurchase()
        StatsTracker.trackInfoClick(id)
    }

    override fun onBannerClicked(img: List<SlideShow>, position: Int) {
        // The slides and start position are handed over through DetailCache rather than intent
        // extras, so ImageZoomActivity is started with an empty intent.
        DetailCache.cacheData = CacheData(img, position)
        val intent = Intent(this, ImageZoomActivity::class.java)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "start activity:${e.message}")
        }
    }

    override fun onTagClicked(img: String) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("path", img)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "start activity:${e.message}")
        }
    }

    override fun onSimilarClicked(similar: Similar) {
        // Opens another detail screen for the similar item through start, which maps its chanType
        // to a type name.
        start(this, similar.chanType, similar.id, similar.searchId)
        StatsTracker.trackSimilarClick(similar.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.stopAllSlides()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the slideshow and ending the stats page here mirror startCurrentSlide and
        // startDetailPage in onResume.
        adapter?.pauseCurrentSlide()
        StatsTracker.endDetailPage()
    }

    override fun onResume() {
        super.onResume()
        // id and fromId are read again on every resume, but a full reload with fresh type and
        // searchId happens only when the intent carries a different id than the last one loaded.
        id = (intent.getStringExtra("id") as String?).toString()
        fromId = (intent.getStringExtra("fromId") as String?).toString()
        if (id != preId) {
            preId = id
            type = (intent.getStringExtra("type") as String?).toString()
            searchId = (intent.getStringExtra("searchId") as String?).toString()
            Log.i(TAG, "start detail type = $type,id=$id,searchid=$searchId")
            loadData()
        }
        adapter?.startCurrentSlide()
        StatsTracker.startDetailPage()
    }

    override fun initData() {
        loadData()
    }

    fun isAppInstalled(packageName: String): Boolean {
        var taoInfo: PackageInfo? = null
        // Returns false for an empty name and for an installed but disabled app. It also returns
        // false when the package is not found, since getApplicationInfo then throws before taoInfo
        // is set.
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            taoInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

            if (info != null && !info.enabled) {
                return false
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return taoInfo != null
    }

    fun showContent() {
        // showContent, showError and showLoading differ only in which of the two views is visible
        // and whether the animation runs.
        binding.detailLoad.visibility = View.GONE
        binding.detailLoadError.visibility = View.GONE
        binding.detailLoadSvg.stopAnimation()
    }

    fun showError() {
        binding.detailLoad.visibility = View.GONE
        binding.detailLoadError.visibility = View.VISIBLE
        binding.detailLoadSvg.stopAnimation()
    }

    fun showLoading() {
        binding.detailLoad.visibility = View.VISIBLE
        binding.detailLoadError.visibility = View.GONE
        binding.detailLoadSvg.startAnimation()
    }

    fun loadData() {
        // Each call launches a new collection. flowOn moves the upstream work to IO while
        // collecting stays on Main, and flowWithLifecycle with CREATED keeps collecting until the
        // activity is destroyed. onStart shows loading before the first value, and catch shows the
        // error view and ends the flow.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.getDetail(this@DetailActivity, type, id, searchId).flowOn(Dispatchers.IO)
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onStart {
                    showLoading()
                }.catch {
                    Log.e("DetailActivity", it.toString())
                    showError()
                }.collect { detailData ->
                    bindList(detailData)
                    // When the view model reports a video, content is not revealed here; the
                    // loadingFlow collector set up in initView can still reveal it.
                    showContentIfNoVideo()
                    // One particular fromId value sends the user straight on to purchase after
                    // each successful bind.
                    if (fromId == "TallalixLite") {
                        jumpToPurchase()
                    }
                }
        }
    }

    fun showContentIfNoVideo() {
        if (!viewModel.videoFound) {
            showContent()
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onBuyClick(v: View) {
        jumpToPurchase()
        StatsTracker.trackBuyClick(id)
    }

    private fun onRetryClick(v: View) {
        // Retry reruns the whole load through initData, which starts a fresh collection with the
        // current keys.
        initData()
    }

    private fun onWirelessSettingsClick(v: View) {
        try {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        } catch (e: Exception) {
            Log.e(TAG, "start activity:${e.message}")
        }
    }

    fun jumpToPurchase() {
        try {
            // Channel 3 tries three things in order. First the app scheme if some activity can
            // handle it. Next the install dialog if the package is missing. Last the in-app web
            // page with url.
            if (viewModel.chanType == 3) {
                if (canResolveScheme(viewModel.surl)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(viewModel.surl)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        Log.e(TAG, "start activity:${e.message}")
                    }
                } else if (!isAppInstalled("com.xunmeng.pinduoduo")) {
                    InstallDialogFragment("com.xunmeng.pinduoduo").show(supportFragmentManager, "installapp")
                } else {
                    val intent = Intent(this, DetailWebActivity::class.java)
                    intent.putExtra("url", viewModel.url)
                    intent.putExtra("type", viewModel.chanType)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, DetailWebActivity::class.java)
                intent.putExtra("type", viewModel.chanType)
                // Other channels open the web page with link, or with url when link is blank.
                intent.putExtra("url", viewModel.link.ifBlank { viewModel.url })
                startActivity(intent)
            }
        } catch (e: Exception) {
            // This outer catch covers the unguarded startActivity calls of both web-page branches
            // and the dialog show.
            Log.e(TAG, "start activity:${e.message}")
        }
    }

    fun canResolveScheme(schemeUri: String): Boolean {
        // Returns true when at least one activity matches a VIEW intent for the parsed URI, for
        // example a custom scheme that only some installed app registers.
        val uri = Uri.parse(schemeUri)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
        return resolveInfoList.isNotEmpty()
    }

    fun bindList(detail: List<DetailData>) {
        // With a coupon amount of exactly zero the buy button text is swapped to buy_now;
        // otherwise it keeps the text it already has.
        if (viewModel.data.couponAmount == 0f) {
            binding.detailBuy.text = getString(com.ixvirex.discount.R.string.buy_now)
        }
        val linearLayoutManager = LinearLayoutManager(this@DetailActivity)
        // Each bind builds a fresh adapter, replacing the one the lifecycle callbacks pause and
        // stop, and attaches another scroll listener to the same RecyclerView.
        adapter = DetailAdapter(
            this@DetailActivity, detail, this@DetailActivity,
            this@DetailActivity, viewModel
        )
        binding.detailRc.layoutManager = linearLayoutManager
        binding.detailRc.adapter = adapter
        binding.detailRc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findLastVisibleItemPosition()
                val position = layoutManager.findFirstVisibleItemPosition()
                // Pause the slideshow once the header has scrolled out of view
                if (position != 0) {
                    if (atTop) {
                        atTop = false
                        adapter?.pauseCurrentSlide()

                    }
                } else {
                    // Returning to the top only resets the flag; the slideshow is not restarted
                    // here.
                    atTop = true
                }
            }
        })
    }

    companion object {
        var TAG = "DetailActivity"

        /**
         * Maps the numeric channel type to the type name sent in the intent. Type 5 has no entry,
         * so the extra is null and the opened screen reads it as the text "null".
         */
        private val platformNames = mapOf(
            1 to "jd", 2 to "tb", 3 to "pdd", 4 to "byte"
        )

        fun start(context: Context, type: Int?, id: String?, searchId: String?) {
            // If any argument is null nothing is started, and only an error is logged.
            if (type == null || id == null || searchId == null) {
                LogUtils.e("DetailActivity", "参数错误")
            } else {
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("type", platformNames[type])
                intent.putExtra("id", id)
                intent.putExtra("searchId", searchId)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(TAG, "start activity:${e.message}")
                }
            }
        }
    }
}
