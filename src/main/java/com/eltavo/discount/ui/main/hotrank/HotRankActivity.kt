/*
 * Shows the hot rank screen: a back button, a tab strip with custom tab views, and a ViewPager2
 * whose pages are HotRankPagerFragment instances, one for each entry in tabs. The companion's tabs
 * list sets the tab titles, the page count and which fragment each page creates, so the strip and
 * the pager always have the same length. Tab clicks and page swipes are wired both ways, and
 * updateTabIndicators shows the indicator only on the active tab. Page tracking starts in onResume
 * and ends in onPause, and the pager's bottom padding follows the system bar and keyboard insets.
 */
package com.eltavo.discount.ui.main.hotrank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.StatsTracker
import app.binding.HotRankActivityBinding
import app.binding.LayoutTabHotRankBinding
import app.ui.window.WindowStyleHelper
import com.ixvirex.discount.R
import com.google.android.material.tabs.TabLayout
import com.eltavo.discount.utils.extensions.debounceClick

/**
 * 爆款榜。
 */
class HotRankActivity : HotRankActivityBase() {

    /**
     * DataBinding相关
     */
    private lateinit var binding: HotRankActivityBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The binding must be set here, before setupTabsAndPager and the back button read it,
        // since reading an unset lateinit field throws.
        binding = HotRankActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowStyleHelper.clearLightStatusBars(this)
        // 设置tab和viewpager
        setupTabsAndPager()
        // 返回
        binding.imageViewBack.debounceClick { onBackPressed() }
    }

    /**
     * 设置tab和viewpager
     */
    private fun setupTabsAndPager() {
        // Titles come from string resource ids, so the tab order matches the order of tabs and of
        // the adapter's pages.
        val titles = tabs.map { getString(it) }
        // viewpager
        binding.viewPager.adapter = TabPagerAdapter(this)
        // tablayout
        binding.tabLayout.setSelectedTabIndicatorHeight(0)
        titles.forEach { title ->
            val tabView = LayoutTabHotRankBinding.inflate(layoutInflater)
            tabView.titleText.text = title
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView.root))
        }
        // A tab click moves the pager to the same index. Selecting a tab that is already selected
        // goes to onTabReselected, which does nothing, so this listener and the page callback
        // below do not call each other endlessly.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val pos = tab.position
                updateTabIndicators(pos)
                binding.viewPager.currentItem = pos
                // 埋点（页面埋点/浏览/访问）
                if (pos == 1)
                    StatsTracker.logEvent44()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // TabLayout selects the first added tab before this listener exists, so that tab's
        // indicator is set by hand here.
        updateTabIndicators(0)
        // viewpager
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe selects the matching tab, which runs onTabSelected and refreshes the
                // indicators.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * 更新tab指示器
     * @param activePosition Int
     */
    private fun updateTabIndicators(activePosition: Int) {
        val count = binding.tabLayout.tabCount
        for (i in 0 until count) {
            val tab = binding.tabLayout.getTabAt(i)
            // The null-safe calls skip tabs that lack the custom view or an indicator view.
            val indicator = tab?.customView?.findViewById<View>(R.id.indicator)
            if (i == activePosition)
                indicator?.visibility = View.VISIBLE
            else
                indicator?.visibility = View.INVISIBLE
        }
    }

    /**
     * pdd，jd等ViewPager适配器
     */
    class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Pages are matched by the tab's string id, not by position, so reordering tabs keeps
            // each page's type. Any unmapped id gets a blank Fragment.
            return when (tabs[position]) {
                R.string.rank_hot_tab_jd -> HotRankPagerFragment.newInstance("jd")
                R.string.rank_hot_tab_pdd -> HotRankPagerFragment.newInstance("pdd")
                else -> Fragment()
            }
        }

        override fun getItemCount() = tabs.size
    }

    override fun onResume() {
        super.onResume()
        // 埋点（页面埋点/浏览/访问）- 爆款榜页
        StatsTracker.startPage43()
    }

    override fun onPause() {
        super.onPause()
        // 埋点（页面埋点/浏览/访问）- 爆款榜页
        StatsTracker.endPage43()
    }

    override fun setSystemUI() {
        super.setSystemUI()
        // 底部留出系统栏和软键盘的高度
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager) { v, insets ->
            val imeInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime()
            )

            v.setPadding(
                v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom
            )
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    companion object {
        private val tabs = listOf(R.string.rank_hot_tab_pdd)
        /**
         * 启动爆款榜。
         * @param ctx context
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, HotRankActivity::class.java))
        }
    }
}
