/*
 * Shows the slides held in DetailCache.cacheData in a full-screen looping banner that opens on the
 * cached position, and keeps the banner's videos in step with the selected page and the activity
 * lifecycle. currentPage records the selected page. onPause and onResume pause or resume only that
 * page's holder, selectPage switches playback when the page changes, and onDestroy releases every
 * player the adapter holds. The root's bottom padding follows the keyboard or navigation bar
 * insets.
 */
package com.eltavo.discount.ui.detail.zoom

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.youth.banner.listener.OnPageChangeListener
import com.eltavo.discount.base.BaseActivity
import com.eltavo.discount.ui.detail.DetailCache
import app.binding.ImageZoomActivityBinding
import indicator.SlideIndicator
import kotlin.LazyThreadSafetyMode
import app.slideshow.BannerSlideAdapter
import app.ui.window.WindowStyleHelper

class ImageZoomActivity : BaseActivity() {

    /**
     * Key into adapter.videoHolders; it starts as the cached slide index, not the banner page
     * passed to setStartPosition.
     */
    var currentPage = 0
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ImageZoomActivityBinding.inflate(layoutInflater)
    }

    var adapter: BannerSlideAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        // Any exception while reading the cache or building the banner closes the activity at
        // once.
        try {
            val cacheData = DetailCache.cacheData
            adapter = BannerSlideAdapter(this, cacheData.slideShow)
            // The looping banner puts a copy of the last slide first, so slide i is page i + 1
            binding.banner.setStartPosition(cacheData.position + 1)
            currentPage = cacheData.position
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(SlideIndicator(this))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        selectPage(position)
                    }
                })
            binding.backImage.setOnClickListener { finish() }

        } catch (e: Exception) {
            finish()
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyleHelper.clearLightStatusBars(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player the adapter collected, not only the current page's.
        adapter?.videoHolders?.forEach { (_, game) ->
            game?.releasePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (adapter != null) {
            // A page with no video holder yields null, so nothing is paused.
            val holder = adapter?.videoHolders!![currentPage]
            holder?.pausePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            // Resumes only the current page's video; pages without one are skipped.
            val holder = adapter?.videoHolders!![currentPage]
            holder?.resumePlayer()
        }
    }

    override fun initData() {
    }


    override fun setSystemUI() {
        super.setSystemUI()
        // Installed here so the padding is recomputed each time the window insets change.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    // Resumes the video on the selected page and pauses the others; if that page has none, pauses
    // every video.
    fun selectPage(page: Int) {
        currentPage = page
        if (adapter != null) {
            val holder = adapter?.videoHolders!![page]
            if (holder != null) {
                // Uses an identity comparison, so only the selected holder is left playing.
                adapter?.videoHolders!!.forEach { (_, g) -> if (g !== holder) g.pausePlayer() }
                holder.resumePlayer()
            } else {
                adapter?.videoHolders!!.forEach { (_, g) ->
                    g.pausePlayer()
                }
            }
        }
    }

    companion object {
        /**
         * Pads the bottom by the keyboard inset while the keyboard is shown and by the navigation
         * bar inset otherwise. An IME bottom of 0 with a 48 px bar gives 48, and an IME bottom of
         * 800 gives 800. The insets are returned unconsumed, so children still receive them.
         */
        private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val paddingBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.let {
                if (it == 0) {
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                } else it
            }
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingBottom)
            return insets
        }

    }
}
