/*
 * Shows a paged, pull-to-refresh list of subsidy goods, with a banner of top goods above it.
 * onViewCreated wires up the list and the refresh layout, then calls refresh(true) to load page 1.
 * loadData observes the result for each page. On page 1 it also pushes the top goods into the
 * activity-scoped view model, whose goods observer rebuilds the banner pager and its dot
 * indicators. onDataLoaded replaces the list for page 1 and appends for later pages, then records
 * the page so the next load-more asks for the one after it.
 */
package com.eltavo.discount.ui.main.subsidy

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.analytics.StatsTracker
import com.blankj.utilcode.util.ToastUtils
import com.ixvirex.discount.R
import com.eltavo.discount.base.BaseFragment
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import app.binding.FragmentSubsidyMainBinding
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.subsidy.adapter.SubsidyItemVerticalAdapter
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import com.eltavo.discount.utils.extensions.createSpacingDecoration
import com.eltavo.discount.utils.extensions.dpToPx
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SubsidyMainFragment : BaseFragment(R.layout.fragment_subsidy_main) {
    private val bindingDelegate = ViewBindingDelegate(FragmentSubsidyMainBinding::class.java)
    private val binding by bindingDelegate
    private val viewModel: SubsidyViewModel by activityViewModels()
    /**
     * A tap opens DetailActivity with the item's chanType, id and searchId, then logs the click.
     */
    private val adapter = SubsidyItemVerticalAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
            StatsTracker.onSubsidyGoodsClick(item.id)
        }
    }
    /**
     * Last page loaded successfully. onLoadMore requests page + 1, and only onDataLoaded updates
     * it after page 1.
     */
    private var page = 1
    /**
     * Kept so setupBanner can unregister the previous callback before adding a new one. Without
     * this, every banner rebuild would stack another listener.
     */
    private var bannerCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onPause() {
        super.onPause()
        StatsTracker.onSubsidyPagePause()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.onSubsidyPageResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            addItemDecoration(
                createSpacingDecoration(10, 10, 4, 4)
            )
            adapter = this@SubsidyMainFragment.adapter
        }
        // Pulling down refreshes without the full loading state. Pulling up fetches the page after
        // the last one loaded.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(page + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(false)
            }
        })
        // The first load shows the loading state, and its retry action calls refresh(true) again.
        refresh(true)

        // goods is shared at activity scope and is set only from page-1 results, so each page-1
        // load that delivers top goods rebuilds the banner. Null values are ignored.
        viewModel.goods.observe(viewLifecycleOwner) {
            it?.let { setupBanner(it) }
        }
    }

    private fun refresh(showLoading: Boolean) {
        if (showLoading)
            showLoading(binding.refreshLayout) { refresh(true) }
        // The page is reset before loading, so a failed refresh leaves the next load more at
        // page 2.
        page = 1
        loadData(1)
    }

    private fun loadData(page: Int) {
        viewModel.loadGoods(page).observe(viewLifecycleOwner) { result ->
            result.onSuccess { goodsList ->
                if (page == 1)
                    // Only page 1 feeds banner goods into the view model. Later pages leave the
                    // banner untouched.
                    goodsList?.topGoods?.let { viewModel.setGoods(it) }
                // A missing hasNext is treated as false, which ends paging.
                onDataLoaded(page, goodsList?.list, goodsList?.hasNext ?: false)
            }.onFailure {
                displayError(page, it)
            }
        }
    }

    private fun onDataLoaded(
        page: Int,
        dataList: List<GoodsItemDto>?,
        hasNext: Boolean?
    ) {
        // Both indicators are finished whichever gesture started the load, so neither one keeps
        // spinning.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (page == 1) {
            adapter.setList(dataList)
            if (dataList.isNullOrEmpty()) {
                // The empty or content state is switched after a 100 ms delay posted on the list,
                // not at once.
                binding.recyclerView.postDelayed({
                    showEmpty(null)
                }, 100)
            } else {
                binding.recyclerView.postDelayed({
                    showContent()
                }, 100)
            }
        } else
            dataList?.let {
                adapter.addData(it)
            }
        // Only an explicit false disables load-more. True or null leaves it enabled.
        if (hasNext == false) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        // Example: after page 3 succeeds, the next load-more requests page 4. A failed load never
        // reaches this line, so page stays unchanged.
        this.page = page
    }

    private fun displayError(page: Int, error: String?) {
        ToastUtils.showShort(error)
        binding.refreshLayout.finishRefresh()
        if (page == 1)
            // A page-1 failure replaces the screen with an error state whose retry restarts the
            // full load. A later-page failure only marks load-more as failed, so loaded items stay
            // and page is kept.
            showError(error) { refresh(true) }
        else
            binding.refreshLayout.finishLoadMore(false)
    }


    /**
     * Reuses the dot views already in dotIndicator. With 5 dots and 3 items, dots 3 and 4 are
     * hidden and dots 0–2 are reused. With 2 dots and 4 items, dots 0–1 are reused and dots 2–3
     * are created. Each dot that stays gets its index as its id and is selected only when that
     * index equals currentItem.
     */
    private fun updateIndicators(currentItem: Int, itemCount: Int) {
        val oldCount = binding.dotIndicator.childCount
        // The loop runs to the larger count so it can both hide surplus dots and add missing ones.
        val maxCount = maxOf(oldCount, itemCount)
        // One LayoutParams object, with 2 dp margins on each side, is shared by every dot created
        // in this call.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = dpToPx(2)
            marginStart = dpToPx(2)
        }
        for (index in 0 until maxCount) {
            val child =
                if (itemCount <= oldCount) {
                    if (index >= itemCount) {
                        // 隐藏多余的indicator
                        binding.dotIndicator.getChildAt(index).visibility = View.GONE
                        null
                    } else {
                        binding.dotIndicator.getChildAt(index) as ImageView
                    }
                } else {
                    if (index < oldCount) {
                        binding.dotIndicator.getChildAt(index) as ImageView
                    } else {
                        val newImageView = ImageView(context).apply {
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.selector_vp_indicator
                            )
                        }
                        binding.dotIndicator.addView(newImageView, lp)
                        newImageView
                    }
                }

            // 只有当 child 存在时，才进行设置
            child?.let {
                it.id = index
                it.isSelected = index == currentItem
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the pager adapter with one built from the new top goods and resets the dots to the
     * first page. It then swaps in a fresh page callback so the dots follow the selected page.
     */
    private fun setupBanner(topItems: List<GoodsItemDto>) {
        val adapter = SubsidyTopPagerAdapter(
            fragment = this,
            data = topItems
        )
        binding.viewPager.adapter = adapter
        updateIndicators(0, adapter.itemCount)
        bannerCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        bannerCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Counts come from the adapter captured by this call, which matches the one set on
                // the pager just above.
                updateIndicators(position, adapter.itemCount)
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }
    }

    companion object {
        fun newInstance() = SubsidyMainFragment()
    }
}
