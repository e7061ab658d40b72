/*
 * Shows the home screen: a ViewPager2 of category pages with a MagicIndicator tab strip, plus
 * search and category buttons that open other activities. The pager adapter and the navigator
 * adapter both read HomeViewModel.tabs directly. They change only when tabState turns 0, when
 * onTabStateChanged asks both to refresh. onViewCreated starts a tab load, builds the adapters,
 * then observes tabState, and the NetworkListener registered in onCreate reloads tabs after a
 * failed load.
 */
package com.eltavo.discount.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.ixvirex.discount.R
import app.binding.HomeFragmentBinding
import com.eltavo.discount.ui.main.home.category.CategoryActivity
import com.eltavo.discount.ui.main.home.list.ListFragment
import com.eltavo.discount.ui.main.home.recommend.RecommendListFragment
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.utils.NetworkListener
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.analytics.StatsTracker
import widget.TabTitleView
import kotlin.math.min
import android.content.Context

class HomeFragment : HomeFragmentBase(R.layout.fragment_home) {
    private val binding by ViewBindingDelegate(HomeFragmentBinding::class.java)

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Lazy, so requireContext is called only on first access in onCreate, after the fragment is
     * attached; the callback reloads only when tabState is 1, the value set after the request
     * throws.
     */
    private val networkListener by lazy {
        NetworkListener(requireContext()) {
            if (viewModel.tabState.value == 1) {
                viewModel.loadTabList(getString(R.string.home))
            }
        }
    }

    /**
     * These are set in setupViewPagerAndIndicator and used by onTabStateChanged, so they must
     * exist before tabState is observed.
     */
    private lateinit var homePagerAdapter: HomePagerAdapter
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var navigatorAdapter: CommonNavigatorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        networkListener.register(this)
    }

    override fun onPause() {
        StatsTracker.trackHomePause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.trackHomeResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setHomeTitle()
        this.setupViewPagerAndIndicator()
        // Must follow setupViewPagerAndIndicator: LiveData delivers its current value on observe,
        // and if the ViewModel already holds 0 from an earlier view, onTabStateChanged touches the
        // lateinit adapters at once.
        this.observeTabState()

        binding.topLayout.setOnClickListener(this::onSearchClick)
        binding.category.setOnClickListener(this::onCategoryClick)
    }

    private fun setHomeTitle() {
        // The home string becomes the title of the entry loadTabList puts first; the toast shows
        // only once per stored flag, because shouldRetryOnNetwork clears it whenever it returns
        // true.
        viewModel.loadTabList(getString(R.string.home))
        if (viewModel.shouldRetryOnNetwork()) {
            ToastUtils.showShort(getString(R.string.notify_net_type_mobile))
        }
    }

    private fun setupViewPagerAndIndicator() {
        homePagerAdapter = HomePagerAdapter(this)
        binding.viewPager.adapter = homePagerAdapter

        commonNavigator = CommonNavigator(requireContext())
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return viewModel.tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = TabTitleView(requireContext())
                simplePagerTitleView.text = viewModel.tabs[index].name

                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.background, null)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.background, null)
                // Clicking a title only moves the pager; the pager's page-change callback then
                // moves the indicator.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    StatsTracker.trackHomeTabClick(viewModel.tabs[index].name)
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 16dp instead of the title
                // width; dip2px converts each dp value for this device's density.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(R.color.background, null))
                return indicator
            }
        }
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        // Without this callback the indicator would not follow swipes or programmatic page
        // changes.
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun observeTabState() {
        viewModel.tabState.observe(viewLifecycleOwner, this::onTabStateChanged)
    }

    private fun onTabStateChanged(state: Int?) {
        // Only 0, meaning tabs was replaced by a successful load, triggers a refresh; -1 and 1
        // leave the pages as they are.
        if (state == null) return
        if (state == 0) {
            homePagerAdapter.notifyDataSetChanged()
            navigatorAdapter.notifyDataSetChanged()
            // Keeps at most five neighbouring pages alive: 3 tabs gives 3 and 12 tabs gives 5;
            // after a successful load tabs holds at least the prepended entry, so the limit is
            // never 0.
            binding.viewPager.offscreenPageLimit = min(5, viewModel.tabs.size)
        }
    }

    /**
     * Page 0 is always RecommendListFragment, matching the entry loadTabList inserts at index 0;
     * every other page gets a ListFragment built with its position, and the count follows
     * viewModel.tabs as it stands when asked.
     */
    inner class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                RecommendListFragment.newInstance()
            } else {
                ListFragment.newInstance(position)
            }
        }

        override fun getItemCount(): Int = viewModel.tabs.size
    }


    private fun onSearchClick(view: View) {
        startActivity(Intent(context, SearchActivity::class.java))
        StatsTracker.trackSearchClick()
    }

    private fun onCategoryClick(view: View) {
        startActivity(Intent(context, CategoryActivity::class.java))
        StatsTracker.trackCategoryClick()
    }
}
