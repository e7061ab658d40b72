/*
 * Shows newly recommended goods in a two-column grid with pull-to-refresh and load-more, fed by
 * the `goodsList` LiveData of `NewGoodsModel`. Setup is deferred to the first `onResume` after
 * each view creation. Tapping a card opens its detail page and logs the click.
 */
package com.eltavo.discount.ui.main.home.newgoods.first

import app.analytics.StatsTracker
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvirex.discount.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import app.binding.FragmentNewGoodsBinding
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.utils.extensions.ViewBindingDelegate

class NewGoodFragment : NewGoodsFragmentHiltBase(R.layout.fragment_new_goods) {
    companion object Factory {
        private const val TITLE_KEY = "title"
        /**
         * Stores the pager position in the arguments under `TITLE_KEY`.
         */
        fun newInstance(title: Int) = NewGoodFragment().apply {
            arguments = bundleOf(TITLE_KEY to title)
        }
    }

    private val binding by ViewBindingDelegate(FragmentNewGoodsBinding::class.java)
    private val viewModel: NewGoodsModel by viewModels()
    /**
     * Reset in `onDestroyView`, so a recreated view is set up again on its next resume rather than
     * only once per fragment.
     */
    private var loaded = false
    /**
     * Opens the detail for the tapped card using its channel type, id and search id, then logs the
     * click by id.
     */
    private val openDetails = { info: GoodsCardInfo ->
        requireContext().openDetail(info.chanType, info.id, info.searchId)
        StatsTracker.logGoodsClick(info.id)
    }
    private val adapter = GoodsAdapter(openDetails)

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    override fun onResume() {
        super.onResume()
        // The flag limits setup to one run per view. Without it, each resume would start another
        // auto-refresh and register another observer.
        if (loaded == false) {
            initContent()
            loaded = true
        }
    }

    private fun setupRecycler() {
        // The first load is started through `autoRefresh` rather than a direct call to
        // `loadServerList`.
        binding.refreshLayout.autoRefresh()
        binding.goodsList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.goodsList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
    }

    private fun initContent() {
        setupRecycler()
        observeData()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the model replace the list instead of appending to it.
        viewModel.page = 1
        viewModel.loadServerList()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadServerList()
    }

    private fun observeData() {
        viewModel.goodsList.observe(viewLifecycleOwner, this::onDataLoaded)
    }

    /**
     * `submitList` receives the full merged list each time. Both finish calls run, so whichever
     * gesture started the load stops its spinner.
     */
    private fun onDataLoaded(data: List<GoodsCardInfo>?) {
        adapter.submitList(data)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
