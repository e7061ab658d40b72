/*
 * Shows a seckill screen with two parts: a paged horizontal strip of must-buy goods with page
 * dots, and a tab row over a ViewPager2 with one page per plan. The view model supplies both lists
 * as observed data. Each emission of the goods list rebuilds the dots and resets the selection.
 * Each emission of the plan list rebinds the pager and rebuilds the tabs. Window insets set the
 * toolbar's top padding, the content's top offset and the root's bottom padding.
 */
package com.eltavo.discount.ui.main.seckill

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.get
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.StatsTracker
import app.binding.FragmentSeckillBinding
import app.binding.MustBuyIndicatorItemBinding
import app.binding.SeckillTabBinding
import com.ixvirex.discount.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eltavo.discount.data.source.remote.response.seckill.today.Plan
import com.eltavo.discount.data.source.remote.response.seckill.today.TodayBuy
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.ui.main.seckill.view.HorizontalPageLayoutManager
import com.eltavo.discount.ui.main.seckill.view.PagingScrollHelper
import com.eltavo.discount.ui.main.seckill.view.SeckillAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeckillFragment : Hilt_SeckillFragment<FragmentSeckillBinding>(R.layout.fragment_seckill) {

    private val viewModel by viewModels<SeckillViewModel>()
    private val navArgs by navArgs<SeckillFragmentArgs>()

    /**
     * A tap on a goods item opens its detail by id and records the tap.
     */
    private val mustBuyInSeckillAdapter = SeckillAdapter { goods ->
        findNavController().navigate(SeckillFragmentDirections.actionSeckillFragmentToTodayBuyFragment(goods.id))
        StatsTracker.logMustBuyClick(goods.id)
    }

    /**
     * This is the number of items per strip page. The layout manager and the dot count in
     * updateIndicator both use it, so they stay in step.
     */
    private val spanCount = 3
    /**
     * This is the index of the currently selected dot. It is shared by the page-change callback
     * and updateIndicator.
     */
    private var currentIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initView(binding: FragmentSeckillBinding) {
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvSearch.setOnClickListener(::onSearchClick)
        binding.llMustBuy.setOnClickListener { onMoreClick() }

        binding.rcMustBuy.layoutManager = HorizontalPageLayoutManager(1, spanCount)
        binding.rcMustBuy.adapter = mustBuyInSeckillAdapter
        binding.rcMustBuy.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.must_buy_item_in_seckill_margin).toInt()))

        val scrollHelper = PagingScrollHelper()
        scrollHelper.setUpRecycleView(binding.rcMustBuy)
        // Page changes from the scroll helper move the selected dot.
        scrollHelper.setOnPageChangeListener { onPageSelected(binding, it) }

        // This is a first guess at the top offset. onApplyInsets sets it again once the toolbar
        // has been laid out with its status-bar padding.
        binding.rlMustBuy.updatePadding(top = binding.goodsDetailToolbar.height)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            onApplyInsets(binding, windowInsets)
        }

        initObserve(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id from the navigation arguments is stored on the view model in onCreate, before any
        // view exists.
        viewModel.currentGoodId = navArgs.id
    }

    override fun onPause() {
        super.onPause()
        // Paired with startSeckillPage in onResume, so each visible stretch is timed.
        StatsTracker.endSeckillPage()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startSeckillPage()
    }

    private fun initObserve(binding: FragmentSeckillBinding) {
        viewModel.todayBuyList.observe(viewLifecycleOwner) { updateIndicator(binding, it) }

        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return SeckillListFragment().apply {
                    // Each page is told its position under the "id" key.
                    arguments = bundleOf("id" to position)
                }
            }

            // The adapter is attached only inside the planList observer, so by then the value has
            // been emitted.
            override fun getItemCount(): Int = viewModel.planList.value!!.size
        }
        viewModel.planList.observe(viewLifecycleOwner) { bindTabs(binding, pagerAdapter, it) }
    }

    private fun onBackClick(view: View?) {
        requireActivity().finish()
    }

    private fun onSearchClick(view: View?) {
        startActivity(Intent(context, SearchActivity::class.java))
    }

    private fun onMoreClick() {
        findNavController().navigate(SeckillFragmentDirections.actionSeckillFragmentToTodayBuyFragment())
        StatsTracker.logSeckillMore()
    }

    private fun onPageSelected(binding: FragmentSeckillBinding, index: Int) {
        // The old dot is cleared before the new one is set, so at most one dot stays selected.
        binding.llMustBuyIndicator[currentIndex]?.isSelected = false
        currentIndex = index
        binding.llMustBuyIndicator[currentIndex]?.isSelected = true
    }

    private fun onApplyInsets(binding: FragmentSeckillBinding, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.goodsDetailToolbar.updatePadding(top = statusBarInsets.top)
        // Adding padding changes the toolbar's height, so the content offset waits for the next
        // layout to read the final height.
        binding.goodsDetailToolbar.doOnLayout { binding.rlMustBuy.updatePadding(top = it.height) }

        // The bottom inset covers both the system bars and the keyboard, so the root pads above
        // whichever is taller.
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        binding.root.updatePadding(bottom = imeInsets.bottom)

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    private fun updateIndicator(binding: FragmentSeckillBinding, items: List<TodayBuy>) {
        // one indicator dot per page of spanCount items
        val countPage = (items.size + spanCount - 1) / spanCount
        // A positive value means dots must be added; a negative one means dots must be dropped.
        // For example, 7 items give (7+2)/3 = 3 pages, and 5 existing dots give an offset of -2.
        val countOffset = countPage - binding.llMustBuyIndicator.childCount
        if (countOffset >= 0) {
            repeat(countOffset) {
                val item = MustBuyIndicatorItemBinding.inflate(layoutInflater, null, false)
                binding.llMustBuyIndicator.addView(item.root)
            }
        } else {
            // Surplus dots are removed from the end. In the example, the start index is 5 + (-2) =
            // 3 and two views are removed.
            binding.llMustBuyIndicator.removeViews(binding.llMustBuyIndicator.childCount + countOffset, -countOffset)
        }
        // getChildAt returns null for an index out of range, so an empty list leaves no dot
        // selected.
        binding.llMustBuyIndicator.getChildAt(currentIndex)?.isSelected = false
        currentIndex = 0
        binding.llMustBuyIndicator.getChildAt(currentIndex)?.isSelected = true
        mustBuyInSeckillAdapter.submitList(items)
    }

    private fun bindTabs(binding: FragmentSeckillBinding, pagerAdapter: FragmentStateAdapter, planList: List<Plan>) {
        // The previous mediator is detached so that a new plan list does not leave two mediators
        // driving the same tabs.
        tabLayoutMediator?.detach()
        binding.vpSeckill.adapter = pagerAdapter
        // The lambda captures this emission's plan list, so the tabs match the list just bound.
        val mediator = TabLayoutMediator(binding.tlMustTime, binding.vpSeckill) { tab, position -> configureTab(planList, tab, position) }
        mediator.attach()
        tabLayoutMediator = mediator
    }

    private fun configureTab(planList: List<Plan>, tab: TabLayout.Tab, position: Int) {
        val tabBinding = SeckillTabBinding.inflate(layoutInflater)
        val plan = planList[position]
        tabBinding.tvTime.text = DateFormat.format(getString(R.string.time_format_1), plan.startTime)
        // The status label depends on whether the view model places the plan's start time inside
        // the seckill window.
        tabBinding.tvStatus.text = if (viewModel.isWithinSeckillWindow(plan.startTime)) getString(R.string.shopping) else getString(R.string.will_start)
        tab.customView = tabBinding.root
    }

    /**
     * Every side gets the same offset, so neighbouring items end up two spacings apart.
     */
    class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
