/*
 * Shows a two-tab pager for new goods, with a recommended tab and a pre-sale tab, topped by a
 * MagicIndicator tab strip. The `titles` array sets how many pages and tabs there are, and its
 * index order matches the fragment chosen for each pager position. `PageChangeListener`, `onPause`
 * and `onResume` report the current tab index to `StatsTracker`. `onPause` reports -1 while the
 * screen is away. The back button finishes the activity and the search button opens
 * `SearchActivity`.
 */
package com.eltavo.discount.ui.main.home.newgoods

import app.analytics.StatsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixvirex.discount.R
import app.binding.ActivityNewsGoodsBinding
import com.eltavo.discount.ui.main.home.newgoods.first.NewGoodFragment
import com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleFragment
import com.eltavo.discount.ui.main.search.SearchActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import widget.TabTitleView
import app.ui.window.WindowStyleHelper

class NewGoodsActivity: NewGoodsActivityBase() {
    /**
     * Builds an explicit intent for this activity from the caller's context and starts it.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, NewGoodsActivity::class.java))
        }
    }

    /**
     * The binding is inflated on first access, which is the `setContentView(binding.root)` call in
     * `onCreate`. `LazyThreadSafetyMode.NONE` adds no locking, so the first access has to happen
     * on a single thread.
     */
    private val binding: ActivityNewsGoodsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewsGoodsBinding.inflate(layoutInflater)
    }
    /**
     * Assigned only in `initView`. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var commonNavigator: CommonNavigator

    /**
     * String resource ids for the tab labels. The size of this array is the page count of both the
     * pager adapter and the navigator adapter, so adding an entry adds a tab and a page together.
     */
    private val titles = arrayOf(
        R.string.new_recommend,
        R.string.new_pre_sale,
    )

    /**
     * With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the visible page reaches RESUMED.
     * `NewGoodFragment` builds its content in `onResume`, so it starts loading only when its tab
     * is shown.
     */
    inner class PagerAdapter(private val titles: Array<Int>, fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(
            fragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        // Position 0 maps to `NewGoodFragment` and every other position maps to `PreSaleFragment`.
        // The position is passed through as the argument, so position 1 gives
        // `PreSaleFragment.newInstance(1)`.
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                NewGoodFragment.newInstance(position)
            }  else {
                PreSaleFragment.newInstance(position)
            }
        }

        override fun getCount(): Int {
            return titles.size
        }
    }

    /**
     * Only `onPageSelected` does any work. The scroll callbacks are left empty.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Reports the selected tab index; onPause reports -1 for the screen as a whole and onResume
         * reports the current tab.
         */
        override fun onPageSelected(position: Int) {
            StatsTracker.setPageGroupState(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Wires the back and search views to the private click handlers below through method
     * references.
     */
    override fun initListener() {
        binding.apply {
            back.setOnClickListener(this@NewGoodsActivity::onBackClick)
            search.setOnClickListener(this@NewGoodsActivity::onSearchClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyleHelper.clearLightStatusBars(this)
        setContentView(binding.root)
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // The pager pages and the tab strip both read their count from `titles`, so they stay
            // the same length.
            viewPager.adapter = PagerAdapter(titles, supportFragmentManager)
            val navigator = CommonNavigator(this@NewGoodsActivity)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 2
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    // The two interpolators shape how the line's start and end edges move while
                    // the pager is swiped between tabs.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#FFDDBB"))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val indicatorTitleView = TabTitleView(this@NewGoodsActivity)
                    indicatorTitleView.text = getString(titles[index])
                    indicatorTitleView.textSize = 18f
                    indicatorTitleView.normalColor = Color.parseColor("#FFFFFF")
                    indicatorTitleView.selectedColor = Color.parseColor("#FFDDBB")
                    // Tapping a tab moves the pager to that index, and a page change there also
                    // fires `onPageSelected`. Only index 1, the pre-sale tab, also logs a separate
                    // click event.
                    indicatorTitleView.setOnClickListener {
                        viewPager.currentItem = index
                        if (index == 1) {
                            StatsTracker.logPreSaleTabClick()
                        }
                    }
                    return indicatorTitleView
                }
            }
            // The navigator is kept in a field and attached to `magicIndicator`.
            commonNavigator = navigator
            magicIndicator.navigator = commonNavigator
            viewPager.addOnPageChangeListener(PageChangeListener())
            // `ViewPagerHelper.bind` forwards the pager's scroll and selection events to
            // `magicIndicator`, so the indicator and titles follow swipes as well as taps.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }

    override fun onPause() {
        super.onPause()
        // -1 marks the whole page group as no longer shown. `onResume` restores the current tab
        // index.
        StatsTracker.setPageGroupState(-1)
    }

    override fun onResume() {
        super.onResume()
        // Reports the tab shown by viewPager.currentItem on every resume.
        StatsTracker.setPageGroupState(binding.viewPager.currentItem)
    }

    /**
     * Closes the screen without any other cleanup.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens `SearchActivity` on top of this screen.
     */
    private fun onSearchClick(view: View) {
        startActivity(Intent(this, SearchActivity::class.java))
    }
}
