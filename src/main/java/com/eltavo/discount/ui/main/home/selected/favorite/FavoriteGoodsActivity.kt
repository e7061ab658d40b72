/*
 * Screen that lists favourite goods in a two-column grid with pull-to-refresh and load-more.
 * Refresh resets the view model page to 1 and loads; load-more loads with the page left as it is.
 * Both end in the goodsList LiveData, whose observer submits the list and closes both indicators.
 * Clicking a card opens its detail and logs the click.
 */
package com.eltavo.discount.ui.main.home.selected.favorite

import app.analytics.StatsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.ui.main.home.newgoods.first.GoodsAdapter
import com.eltavo.discount.ui.main.search.openDetail
import app.binding.FavoriteBinding
import kotlin.LazyThreadSafetyMode
import app.ui.window.WindowStyleHelper

class FavoriteGoodsActivity : FavoriteGoodsActivityBase() {

    /**
     * Inflated on first access; onCreate uses it for setContentView.
     */
    private val binding: FavoriteBinding by lazy(LazyThreadSafetyMode.NONE) { FavoriteBinding.inflate(layoutInflater) }
    private val viewModel: FavoriteGoodsModel by viewModels()

    private lateinit var fashionGoodListAdapter: GoodsAdapter

    /**
     * Opens the detail with the card's channel type, id and search id, then logs the click by id.
     */
    private val openDetailsAction: (GoodsCardInfo) -> Unit = { it: GoodsCardInfo ->
        openDetail(this@FavoriteGoodsActivity, it.chanType, it.id, it.searchId)
        StatsTracker.logFavoriteGoodsClick(it.id)
    }

    override fun initListener() {
        binding.smartRefresh.setOnRefreshListener(::onRefresh)
        binding.smartRefresh.setOnLoadMoreListener(::onLoadMore)
        binding.back.setOnClickListener(::onBackClick)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.goodsList.layoutManager = GridLayoutManager(this, 2)
        fashionGoodListAdapter = GoodsAdapter(openDetailsAction)
        binding.goodsList.adapter = fashionGoodListAdapter
        // Starts a refresh at once, which runs onRefresh through the listener set in initListener.
        binding.smartRefresh.autoRefresh()
    }

    override fun initObserver() {
        viewModel.goodsList.observe(this, ::submitGoods)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowStyleHelper.clearLightStatusBars(this)
    }

    /**
     * Ends the page timing begun in onResume, so each visible period is tracked as one start and
     * end pair.
     */
    override fun onPause() {
        super.onPause()
        StatsTracker.endFavoritePage()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startFavoritePage()
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting to 1 makes a refresh reload from the first page.
        viewModel.page = 1
        viewModel.loadServerGoodsList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadServerGoodsList()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * One observer serves both refresh and load-more, so it closes both indicators whichever one
     * is running.
     */
    private fun submitGoods(list: List<GoodsCardInfo>?) {
        fashionGoodListAdapter.submitList(list)
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }
}
