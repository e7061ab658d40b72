/*
 * Hosts the selected-goods screen: a two-page pager of fashion and favorite fragments with a dot
 * indicator, above a pull-to-refresh goods list. Refresh and load-more gestures drive
 * SelectedGoodsModel's paged loading. Every emission of its goodsList ends both gestures and is
 * submitted to GoodsListAdapter, whose rows open the detail screen. goodsListAdapter is lateinit
 * and assigned in initListener, so that must run before the observer set up in initObserver
 * receives a list. Page statistics start in onResume and end in onPause.
 */
package com.eltavo.discount.ui.main.home.selected

import app.analytics.StatsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import app.binding.SelectGoodsBinding
import com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsFragment
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsFragment
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.ui.main.search.openDetail
import dagger.hilt.android.AndroidEntryPoint
import app.ui.window.WindowStyleHelper

@AndroidEntryPoint
class SelectedGoodsActivity : SelectedGoodsActivityHiltBase() {

    // Inflates the binding through its generated static inflate(LayoutInflater)
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SelectGoodsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as SelectGoodsBinding
    }

    private val viewModel by viewModels<SelectedGoodsModel>()

    lateinit var goodsListAdapter: GoodsListAdapter

    /**
     * Row click handler: opens the detail view for the tapped item's chanType, id and searchId,
     * then records the click by id.
     */
    private val openDetailsAction: (GoodsCardInfo) -> Unit = {
        openDetail(this@SelectedGoodsActivity, it.chanType, it.id, it.searchId)
        StatsTracker.logGoodsClick(it.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowStyleHelper.clearLightStatusBars(this@SelectedGoodsActivity)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-35 tracking started in onResume, which keeps the two calls paired across
        // each pause and resume.
        StatsTracker.endPage35()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startPage35()
    }

    override fun initListener() {
        binding.goodsList.layoutManager = LinearLayoutManager(this@SelectedGoodsActivity)
        goodsListAdapter = GoodsListAdapter(action = openDetailsAction)
        binding.goodsList.adapter = goodsListAdapter
        binding.smartRefresh.let {
            it.setOnRefreshListener {
                // Refresh restarts paging from the first page. Load-more keeps the model's current
                // page, which the model advances after each request.
                viewModel.page = 1
                viewModel.loadServerGoodsList()
            }
            it.setOnLoadMoreListener {
                viewModel.loadServerGoodsList()
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.search.setOnClickListener {
            startActivity(Intent(this@SelectedGoodsActivity, SearchActivity::class.java))
        }
    }

    override fun initObserver() {
        viewModel.goodsList.observe(this@SelectedGoodsActivity) {
            // Both finish calls run on every emission because the list may answer either a refresh
            // or a load-more.
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            goodsListAdapter.submitList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = GoodsPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 highlights the first dot; any other page highlights the second.
                if (position == 0) {
                    binding.onePoint.setBackgroundResource(R.drawable.shap_indicator_select)
                    binding.twoPoint.setBackgroundResource(R.drawable.shap_indicator_unselect)
                } else {
                    binding.onePoint.setBackgroundResource(R.drawable.shap_indicator_unselect)
                    binding.twoPoint.setBackgroundResource(R.drawable.shap_indicator_select)
                }
            }
        })
        // Starts the first load through the refresh listener registered in initListener, which
        // resets the page to 1.
        binding.smartRefresh.autoRefresh()
    }

    inner class GoodsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = 2
        /**
         * Position 0 gives the fashion fragment and any other position gives the favorite one;
         * each fragment receives its position.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                FashionGoodsFragment.newInstance(position)
            } else {
                FavoriteGoodsFragment.newInstance(position)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectedGoodsActivity::class.java))
        }
    }
}
