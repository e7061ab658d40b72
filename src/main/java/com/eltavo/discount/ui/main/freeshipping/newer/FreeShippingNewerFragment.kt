/*
 * Supplies the new-user free-shipping goods list to its base class: the adapter, a two-column
 * vertical staggered layout with no item decoration, and page loading. Each page is fetched
 * through FreeShippingViewModel.shippingExclusive. On success it is handed back through
 * onDataLoaded with its list and hasNext flag; on failure it is reported through displayError.
 * Tapping a goods item opens DetailActivity and logs a stats event.
 */
package com.eltavo.discount.ui.main.freeshipping.newer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.freeshipping.FreeShippingViewModel
import com.eltavo.discount.ui.main.freeshipping.adapter.FreeShippingMoreNewerAdapter
import app.analytics.StatsTracker

/**
 * 新人专享免邮商品列表：2 列 [StaggeredGridLayoutManager]，无项目间距，点击进入 [DetailActivity]。
 */
class FreeShippingNewerFragment : FreeShippingNewerFragmentBase<GoodsItemDto, FreeShippingMoreNewerAdapter.ViewHolder>() {

    private val viewModel by viewModels<FreeShippingViewModel>()

    override fun createAdapter(): BaseQuickAdapter<GoodsItemDto, FreeShippingMoreNewerAdapter.ViewHolder> =
        FreeShippingMoreNewerAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * The observer is bound to viewLifecycleOwner, so it stops receiving results once the view is
     * destroyed. This call also requires the view to exist when it is made.
     */
    override fun loadData(page: Int) {
        viewModel.shippingExclusive(page)
            .observe(viewLifecycleOwner) { result ->
                if (result.isSuccess) {
                    // A successful result whose data is null is dropped here. Neither onDataLoaded
                    // nor displayError is called, so that page gets no update.
                    val data = result.data ?: return@observe
                    onDataLoaded(page, data.list, data.hasNext)
                } else {
                    displayError(result.errorMessage)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh(true)
    }

    override fun onItemClick(item: GoodsItemDto, view: View, position: Int) {
        DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
        StatsTracker.logEvent53(item.id)
    }

    companion object Factory {

        private const val SPAN_COUNT = 2

        fun create(): FreeShippingNewerFragment = FreeShippingNewerFragment()
    }
}
