/*
 * Shows the pre-sale goods list in a pull-to-refresh RecyclerView. Setup waits for onResume, and
 * hasInitialized, reset in onDestroyView, makes it run once per created view. Refresh sets the
 * model's page back to 1, and load-more asks for the next page. Each list the model posts is
 * submitted to SaleAdapter and stops both the refresh and load-more indicators.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.StatsTracker
import app.binding.FragmentNewGoodsBinding
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.news.sale.Info
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PreSaleFragment : PreSaleFragmentHiltBase(R.layout.fragment_new_goods) {
    private val binding by ViewBindingDelegate(FragmentNewGoodsBinding::class.java)

    private val viewModel by viewModels<PreSaleModel>()
    private var hasInitialized: Boolean = false

    /**
     * Opens the detail screen for the tapped item's goods, using its channel type, id and search
     * id, then reports the click to StatsTracker.
     */
    private val openDetailsAction: (Info) -> Unit = { item ->
        openDetail(requireContext(), item.goods.chanType, item.goods.id, item.goods.searchId)
        StatsTracker.reportGoodsClick(item.goods.id)
    }

    /**
     * The adapter belongs to the fragment, not the view, so it survives view recreation and keeps
     * its last submitted list.
     */
    private val adapter = SaleAdapter(openDetailsAction)

    companion object {
        fun newInstance(title: Int): PreSaleFragment = PreSaleFragment().apply {
            arguments = Bundle().apply {
                putInt("title", title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasInitialized) {
            initialize()
            hasInitialized = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasInitialized = false
    }

    private fun setupViews() {
        with(binding) {
            // autoRefresh starts a refresh that is handled by the refresh listener set below,
            // which loads page 1.
            refreshLayout.autoRefresh()

            goodsList.layoutManager = LinearLayoutManager(requireContext())
            goodsList.adapter = adapter

            refreshLayout.setOnRefreshListener { onRefresh(it) }
            refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        }
    }

    private fun initialize() {
        setupViews()
        observeSaleList()
    }


    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.page = 1
        viewModel.loadServerList()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadServerList()
    }

    private fun observeSaleList() {
        // Observing with viewLifecycleOwner removes the observer with the view; a recreated view
        // subscribes again because hasInitialized was reset.
        viewModel.saleList.observe(viewLifecycleOwner) {
            onListChanged(it)
        }
    }

    private fun onListChanged(list: List<Info>?) {
        adapter.submitList(list)
        // Both are finished here because one LiveData answers refresh and load-more alike.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
