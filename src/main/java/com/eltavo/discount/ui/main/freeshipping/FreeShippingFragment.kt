/*
 * Shows the free-shipping page as a new-user section, a group-buy section and a paged goods list
 * with pull-to-refresh and load-more. requestPage asks the activity-scoped FreeShippingViewModel
 * for one page. A successful first page is also stored in the view model, and that shared data
 * fills the two upper sections through bindSections. Each page's goods go to showPage, or to
 * displayError on failure. The page field tracks the last page shown, so load-more always asks for
 * the next one. Tapping any goods item opens DetailActivity and logs a click to StatsTracker.
 */
package com.eltavo.discount.ui.main.freeshipping

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.analytics.StatsTracker
import app.binding.FragmentFreeshippingMainBinding
import com.blankj.utilcode.util.ToastUtils
import com.ixvirex.discount.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.eltavo.discount.base.BaseFragment
import com.eltavo.discount.data.source.remote.response.freeshipping.FreeShippingDto
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.freeshipping.adapter.FreeShippingListAdapter
import com.eltavo.discount.ui.main.freeshipping.adapter.FreeShippingMoreGroupAdapter as GroupBuyAdapter
import com.eltavo.discount.ui.main.freeshipping.adapter.FreeShippingMoreNewerAdapter as NewUserAdapter
import com.eltavo.discount.ui.main.freeshipping.group.FreeShippingGroupActivity
import com.eltavo.discount.ui.main.freeshipping.newer.FreeShippingNewerActivity
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import com.eltavo.discount.utils.extensions.debounceClick
import com.eltavo.discount.utils.extensions.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FreeShippingFragment : BaseFragment(R.layout.fragment_freeshipping_main) {
    private val binding: FragmentFreeshippingMainBinding by ViewBindingDelegate(FragmentFreeshippingMainBinding::class.java)
    /**
     * This is the last page shown successfully. refresh resets it to 1 and only showPage advances
     * it, so a failed load-more leaves it unchanged and the next attempt asks for the same page.
     */
    private var page: Int = 1
    /**
     * Scoped to the host activity, so the stored first-page data is shared with the activity
     * rather than tied to this fragment's view.
     */
    private val viewModel: FreeShippingViewModel by activityViewModels()
    /**
     * Each of the three adapters opens the detail page with the tapped item's chanType, id and
     * searchId, then logs a click event specific to its section.
     */
    private val newUserAdapter: NewUserAdapter = NewUserAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
            StatsTracker.logNewUserGoodsClick(item.id)
        }
    }
    private val groupBuyAdapter: GroupBuyAdapter = GroupBuyAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
            StatsTracker.logGroupBuyGoodsClick(item.id)
        }
    }
    private val goodsAdapter: FreeShippingListAdapter = FreeShippingListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val subsidyChild = getItem(position)
            DetailActivity.start(requireContext(), subsidyChild.chanType, subsidyChild.id, subsidyChild.searchId)
            StatsTracker.logGoodsClick(subsidyChild.id)
        }
    }

    /**
     * When withLoading is true, the loading view is shown over the refresh layout with a callback
     * that requests page 1. In every case page is reset to 1 and page 1 is requested.
     */
    fun refresh(withLoading: Boolean = false) {
        if (withLoading) {
            val refreshLayout: SmartRefreshLayout = binding.refreshLayout
            showLoading(refreshLayout) {
                requestPage(1)
            }
        }
        this.page = 1
        requestPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageViewMore: ImageView = binding.imageViewMore
        imageViewMore.debounceClick {
            FreeShippingNewerActivity.start(requireContext())
            StatsTracker.logNewerClick()
        }
        val groupOrange: ImageView = binding.groupOrange
        groupOrange.debounceClick {
            FreeShippingGroupActivity.start(requireContext())
            StatsTracker.logGroupClick()
        }
        val textViewGroup: TextView = binding.textViewGroup
        textViewGroup.debounceClick {
            FreeShippingGroupActivity.start(requireContext())
            StatsTracker.logGroupClick()
        }
        binding.recyclerView1st.addItemDecoration(WideItemDecoration())
        binding.recyclerView1st.adapter = newUserAdapter
        binding.recyclerView2nd.addItemDecoration(NarrowItemDecoration())
        binding.recyclerView2nd.adapter = groupBuyAdapter
        binding.recyclerViewBottom.adapter = goodsAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, once pages 1 and 2 have loaded, page is 2 and this asks for page 3.
                requestPage(this@FreeShippingFragment.page + 1)
            }
        })
        // The first load shows the loading state, while a later pull-to-refresh calls refresh()
        // without it.
        refresh(true)
    }

    /**
     * A failed first page replaces the content with the error state, whose retry reloads with the
     * loading view. A failed later page only ends load-more as failed and keeps the items already
     * listed.
     */
    private fun displayError(page: Int, message: String?) {
        ToastUtils.showShort(message)
        binding.refreshLayout.finishRefresh()
        if (page == 1) {
            showError(message) {
                refresh(true)
            }
        } else {
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * Both the refresh and load-more indicators are finished, whichever one started the request.
     * Page 1 replaces the list and later pages append to it. A null list on a later page adds
     * nothing.
     */
    private fun showPage(page: Int, list: List<GoodsItemDto>?, hasNext: Boolean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore(true)
        if (page == 1) {
            goodsAdapter.setList(list)
            if (list == null || list.isEmpty()) {
                // A null or empty first page shows the empty state, and any items show the
                // content. Either switch happens 100 ms later through the list view's message
                // queue.
                binding.recyclerViewBottom.postDelayed({ showEmpty(null) }, 100)
            } else {
                binding.recyclerViewBottom.postDelayed({ showContent() }, 100)
            }
        } else if (list != null) {
            goodsAdapter.addData(list)
        }
        // Only an explicit false stops further load-more. requestPage maps a null hasNext to
        // false, so a missing flag also ends paging.
        if (hasNext == false) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        this.page = page
    }

    /**
     * Results arrive through observers bound to viewLifecycleOwner, so this must run while the
     * view exists, and delivery stops once the view is destroyed.
     */
    fun requestPage(page: Int) {
        val owner: LifecycleOwner = viewLifecycleOwner
        viewModel.freeShippingList(page).observe(owner) { result ->
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    // Only page-1 data is stored in the view model, and the observer below then
                    // rebinds the upper sections from it. A successful result with null data is
                    // ignored.
                    if (page == 1) {
                        viewModel.setFreeShippingData(data)
                    }
                    showPage(page, data.list, data.hasNext ?: false)
                }
            } else {
                displayError(page, result.errorMessage)
            }
        }
        // Rebinds the new-user and group-buy sections whenever the stored data changes.
        viewModel.getFreeShippingData().observe(owner) { data ->
            bindSections(data)
        }
    }

    /**
     * A null newUser or groupBuy list leaves that section's previous items in place.
     */
    private fun bindSections(data: FreeShippingDto?) {
        if (data != null) {
            val newUser = data.newUser
            if (newUser != null) {
                newUserAdapter.setList(newUser)
            }
        }
        val groupBuy = data!!.groupBuy
        if (groupBuy != null) {
            groupBuyAdapter.setList(groupBuy)
        }
    }

    public companion object {
        public fun newInstance(): FreeShippingFragment {
            return FreeShippingFragment()
        }
    }

    public class WideItemDecoration : RecyclerView.ItemDecoration() {
        public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the right edge gets a gap of 7 dp converted to pixels, so spacing follows each
            // item. NarrowItemDecoration does the same with 5 dp.
            outRect.right = dpToPx(7)
        }
    }

    public class NarrowItemDecoration : RecyclerView.ItemDecoration() {
        public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = dpToPx(5)
        }
    }
}
