/*
 * Shows the home recommendation feed: a two-column staggered goods list with two header views, a
 * grid of shortcut entries and a flash-sale strip with a countdown. initView builds the headers
 * and adapters, connects pull-to-refresh and load-more to the view model, shows the loading state
 * and requests the first load. observeModel then routes the view model's LiveData into the views.
 * The recommend response fills the flash-sale header and ends the refresh, and the goods stream
 * replaces or appends items depending on the view model's page. When the countdown ends, an
 * automatic refresh reloads the feed and the cycle starts again.
 */
package com.eltavo.discount.ui.main.home.recommend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AnalyticsManager
import app.analytics.StatsTracker
import app.binding.FragmentRecommendListBinding
import app.binding.HeadBannerRecommendBinding
import app.binding.HeadSeckillLayoutBinding
import app.ui.home.SeckillGoodsAdapter
import app.ui.home.TopRecommendAdapter
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.Data
import com.eltavo.discount.ui.main.freeshipping.FreeShippingActivity
import com.eltavo.discount.ui.main.home.newgoods.NewGoodsActivity
import com.eltavo.discount.ui.main.home.recommend.adapter.RecommendGoodListAdapter
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsActivity
import com.eltavo.discount.ui.main.hotrank.HotRankActivity
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.ui.main.seckill.SeckillActivity
import com.eltavo.discount.ui.main.subsidy.SubsidyMainActivity
import com.eltavo.discount.utils.extensions.FragmentViewBindingDelegate
import java.util.Calendar

class RecommendListFragment :
    RecommendListFragmentHiltBase(R.layout.fragment_recommend_list) {

    companion object {
        fun newInstance() = RecommendListFragment()
    }


    /**
     * The delegate may yield null. onViewCreated then returns early and skips all setup and
     * observers.
     */
    private val bindingtmp: FragmentRecommendListBinding? by FragmentViewBindingDelegate(FragmentRecommendListBinding::class.java)
    /**
     * This is assigned only in onViewCreated. Every later use assumes that assignment happened.
     */
    private lateinit var binding: FragmentRecommendListBinding

    private val viewModel: RecommendListModel by viewModels()

    /**
     * These adapters belong to the fragment instance, not the view. They can outlive a recreated
     * view, which is why initView clears header views before adding them.
     */
    private val goodListAdapter = RecommendGoodListAdapter()

    private val seckillAdapter = SeckillGoodsAdapter()

    private lateinit var headBannerBinding: HeadBannerRecommendBinding
    private lateinit var headSeckillLayoutBinding: HeadSeckillLayoutBinding
    /**
     * This single Calendar is reused by every bindSeckillData call to turn the session start time
     * into an hour of day.
     */
    private val calendar = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (bindingtmp == null) return
        binding = bindingtmp as FragmentRecommendListBinding
        initView()
        observeModel()
    }

    private fun observeModel() {
        viewModel.apply {
            homeRecommendLiveData.observe(viewLifecycleOwner) { response ->
                bindSeckillData(response.data)
            }
            goodsListLiveData.observe(viewLifecycleOwner) { goodsList ->
                val isEmpty = goodsList.isNullOrEmpty()

                // A null list counts as empty. On a later page it only closes load-more with the
                // no-more-data footer. On page 1 it shows the error page, whose retry reloads the
                // whole feed.
                if (isEmpty) {
                    if (page != 1) {
                        // 不展示分页的空类型
                        binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.goodsList.postDelayed({
                            showError(getString(R.string.network_error)) {
                                loadHomeRecommendList()
                            }
                        }, 100)
                    }
                } else {
                    // Page 1 replaces the adapter contents, for the first load or a refresh. Later
                    // pages append and close the load-more footer.
                    if (page ==1){
                        goodListAdapter.setList(goodsList)
                        binding.goodsList.postDelayed({
                            showContent()
                        }, 100)
                    }else{
                        binding.smartRefresh.finishLoadMore()
                        goodListAdapter.addData(goodsList)
                    }
                }
            }
            // This retry shows the loading state before reloading. The empty first-page retry
            // above reloads without it.
            errorLiveData.observe(viewLifecycleOwner) { hasError ->
                if (hasError) {
                    showError(getString(R.string.network_error)) {
                        showLoading(binding.smartRefresh) { }
                        loadHomeRecommendList()
                    }
                }
            }
        }
    }

    private fun initView() {
        headBannerBinding = HeadBannerRecommendBinding.inflate(layoutInflater)
        headSeckillLayoutBinding = HeadSeckillLayoutBinding.inflate(layoutInflater)
        headBannerBinding.list.let {
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            // The adapter gets a mutable copy of TopRecommendAdapter.items.
            val topRecommendAdapter =
                TopRecommendAdapter(TopRecommendAdapter.items.toMutableList())
            topRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                when (topRecommendAdapter.getItem(position).titleRes) {
                    R.string.top_recommend_new -> {
                        AnalyticsManager.instance.onEvent("ClickNewGoodsItemEvent")
                        StatsTracker.logNewGoodsClick()
                        NewGoodsActivity.start(requireContext())
                    }

                    R.string.top_recommend_selected -> {
                        AnalyticsManager.instance.onEvent("ClickSelectedItemEvent")
                        StatsTracker.logSelectedClick()
                        SelectedGoodsActivity.Companion.start(requireContext())
                    }

                    R.string.top_recommend_hot -> {
                        AnalyticsManager.instance.onEvent("ClickHotRankItemEvent")
                        StatsTracker.logHotRankClick()
                        HotRankActivity.Companion.start(requireContext())
                    }

                    else -> {
                        AnalyticsManager.instance.onEvent("ClickFreeShippingItemEvent")
                        StatsTracker.logFreeShippingClick()
                        FreeShippingActivity.Companion.start(requireContext())
                    }
                }
            }
            it.adapter = topRecommendAdapter
        }
        headSeckillLayoutBinding.let {
            // Four columns match the cap of four goods applied in bindSeckillData.
            it.seckillList.layoutManager = GridLayoutManager(requireContext(), 4)
            it.seckillList.adapter = seckillAdapter
            it.contentLayout.setOnClickListener {
                AnalyticsManager.instance.onEvent("ClickHomeSeckillEvent")
                startActivity(Intent(requireContext(), SeckillActivity::class.java))
                StatsTracker.logHomeSeckillClick()
            }
            // autoRefresh fires the refresh listener set below, so the feed and a new session time
            // are loaded again.
            it.countdownView.setOnCountdownEndListener {
                binding.smartRefresh.autoRefresh()
            }
            // Tapping the no-goods text goes through contentLayout. It logs the same events and
            // opens the same screen as tapping the strip.
            it.tvNogoodsSecond.setOnClickListener { _ ->
                it.contentLayout.performClick()
            }
        }
        binding.goodsList.let {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Clearing first keeps a recreated view from stacking a second copy of each header on
            // the shared adapter.
            goodListAdapter.removeAllHeaderView()
            // Headers are added in order: the banner comes first, then the flash-sale strip.
            goodListAdapter.addHeaderView(headBannerBinding.root)
            goodListAdapter.addHeaderView(headSeckillLayoutBinding.root)
            goodListAdapter.setOnItemClickListener { adapter, view, position ->
                val item = goodListAdapter.getItem(position)
                // A chanType of -1 marks the subsidy entry. It opens the subsidy screen instead of
                // a goods detail.
                if (item.chanType == -1) {
                    AnalyticsManager.instance.onEvent("ClickSubsidyEvent")
                    SubsidyMainActivity.Companion.start(requireContext())
                    StatsTracker.logSubsidyClick()
                } else {
                    AnalyticsManager.instance.onEventWithValue(
                        "ClickRecommendGoodsEvent", item.id
                    )
                    // chanType, id and searchId are passed together to openDetail, which picks the
                    // detail screen from them.
                    openDetail(requireContext(), item.chanType, item.id, item.searchId)
                    StatsTracker.logRecommendGoodsClick(item.id)
                }

            }
            it.adapter = goodListAdapter
        }
        binding.smartRefresh.let {
            // Pull-to-refresh restarts from the recommend request. bindSeckillData ends the
            // refresh animation when the response arrives.
            it.setOnRefreshListener {
                viewModel.loadHomeRecommendList()
            }
            // Load-more asks the view model for the next page, and the goods observer appends it.
            it.setOnLoadMoreListener {
                viewModel.loadMoreGoodsList()
            }
        }
        // The loading state covers the refresh layout until the goods observer shows content or an
        // error.
        showLoading(binding.smartRefresh) { }
        viewModel.loadHomeRecommendList()
    }

    /**
     * This runs for every recommend response, including the first load, where finishing a refresh
     * that never started is simply part of the same path.
     */
    fun bindSeckillData(data: Data) {
        binding.smartRefresh.finishRefresh()
        // For example, six goods submit only the first four, and three goods submit all three.
        if (data.todaySecKill.goods.size >= 4) {
            seckillAdapter.submitList(data.todaySecKill.goods.subList(0, 4))
        } else {
            seckillAdapter.submitList(data.todaySecKill.goods)
        }
        // With no goods, the grid is hidden and the no-goods image and both texts are shown.
        val isEmpty = data.todaySecKill.goods.isNullOrEmpty()
        headSeckillLayoutBinding.let { headSeckillBinding ->
            headSeckillBinding.seckillList.visibility = if (!isEmpty)View.VISIBLE else View.GONE
            headSeckillBinding.ivNogoods.visibility = if (isEmpty)View.VISIBLE else View.GONE
            headSeckillBinding.tvNogoodsFirst.visibility = if (isEmpty)View.VISIBLE else View.GONE
            headSeckillBinding.tvNogoodsSecond.visibility = if (isEmpty)View.VISIBLE else View.GONE
        }

        // The hour comes from the device's default time zone. A start at 10:00 local time fills
        // the clock text with 10.
        calendar.timeInMillis = data.todaySecKill.startTime
        headSeckillLayoutBinding.dateClock.text =
            getString(R.string.date_clock, calendar[Calendar.HOUR_OF_DAY])
        // Count down to two hours after the session start
        val timeDiff = data.todaySecKill.startTime + 2 * 60 * 60 * 1000 - System.currentTimeMillis()
        // 2 * 60 * 60 * 1000 is 7,200,000 ms. For example, a 10:00 start at 11:30 gives a timeDiff
        // of 1,800,000 and passes 1,800,001. A session that started more than two hours ago gives
        // a negative value.
        headSeckillLayoutBinding.countdownView.startCountdown(timeDiff + 1)
    }
}
