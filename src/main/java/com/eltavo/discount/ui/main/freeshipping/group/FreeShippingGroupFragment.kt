/*
 * Shows group-purchase goods as a paged two-column staggered grid on top of a paging base class.
 * This class supplies the adapter, the layout manager, no item decoration, and a loadData hook for
 * a given page number. Each page result goes back to the base class through onDataLoaded with its
 * list and hasNext flag, or through displayError. Loading begins once the view is created. Tapping
 * an item opens its detail screen and logs the item id.
 */
package com.eltavo.discount.ui.main.freeshipping.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.StatsTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.freeshipping.FreeShippingViewModel
import com.eltavo.discount.ui.main.freeshipping.adapter.FreeShippingMoreGroupAdapter

/**
 * FreeShippingGroupFragment 拼购商品列表 Fragment
 */
class FreeShippingGroupFragment :
    BaseFreeShippingGroupFragment<GoodsItemDto, FreeShippingMoreGroupAdapter.ViewHolder>() {

    companion object {
        fun newInstance(): FreeShippingGroupFragment = FreeShippingGroupFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * together with the fragment.
     */
    private val viewModel: FreeShippingViewModel by viewModels()

    override fun createAdapter(): BaseQuickAdapter<GoodsItemDto, FreeShippingMoreGroupAdapter.ViewHolder> =
        FreeShippingMoreGroupAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun loadData(page: Int) {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.shippingGroup(page).observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // A successful result whose data is null calls neither onDataLoaded nor
                // displayError.
                result.data?.let { data ->
                    onDataLoaded(page, data.list, data.hasNext)
                }
            } else {
                displayError(result.errorMessage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This triggers the first load as soon as the view exists.
        refresh(true)
    }

    override fun onItemClick(item: GoodsItemDto, view: View, position: Int) {
        // The detail screen gets the tapped item's channel type, id and search id.
        DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
        StatsTracker.logEvent54(item.id)
    }

}
