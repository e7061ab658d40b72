/*
 * One list page of the hot rank, which loads paged goods for the type passed in its arguments.
 * HotRankPagerFragmentBase calls loadData for each page. Each call asks HotRankViewModel for a new
 * LiveData and sends the result through onHotRankResult to onDataLoaded or displayError. An item
 * click opens DetailActivity and logs a click event chosen by type.
 */
package com.eltavo.discount.ui.main.hotrank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics.StatsTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import model.HotRankData
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.hotrank.adapter.HotRankListAdapter
import com.eltavo.discount.utils.extensions.createSpacingDecoration
import response.BaseResult

/**
 * 爆款榜ViewPager-fragment
 */
class HotRankPagerFragment : HotRankPagerFragmentBase<GoodsItemDto, HotRankListAdapter.ViewHolder>() {

    /**
     * type in KEY_REQ_PARAM_TYPE
     */
    private var type: String = "jd"

    /**
     * ViewModel
     */
    private val viewModel by viewModels<HotRankViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key falls back to "jd", the same as the field's
        // default.
        type = arguments?.getString("KEY_REQ_PARAM_TYPE") ?: "jd"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts once the view exists, so the observer in loadData can bind to
        // viewLifecycleOwner.
        refresh(true)
    }

    override fun createAdapter(): BaseQuickAdapter<GoodsItemDto, HotRankListAdapter.ViewHolder> = HotRankListAdapter()

    override fun createItemDecoration(): RecyclerView.ItemDecoration = createSpacingDecoration(0, 0, 4, 4, false)

    override fun onItemClick(data: GoodsItemDto, view: View, position: Int) {
        // 跳转商品详情页
        DetailActivity.start(requireContext(), data.chanType, data.id, searchId = data.searchId)
        // 埋点（事件埋点/点击/功能模块）- 榜单页产品
        if (type == "jd")
            StatsTracker.logEvent46(data.id)
        else
            StatsTracker.logEvent45(data.id)
    }

    override fun loadData(page: Int) {
        // Each call builds a new LiveData and sends a new request. Observing with
        // viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.getHotRankLive(type, page).observe(viewLifecycleOwner) {
            onHotRankResult(this, page, it)
        }
    }

    companion object {
        /**
         * 创建新的实例
         * @param type String
         * @return HotRankPagerFragment
         */
        fun newInstance(type: String) = HotRankPagerFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_REQ_PARAM_TYPE", type)
            }
        }

        /**
         * 处理爆款榜请求结果
         * @param owner HotRankPagerFragment
         * @param page Int
         * @param result BaseResult<HotRankData>
         */
        private fun onHotRankResult(
            owner: HotRankPagerFragment,
            page: Int,
            result: BaseResult<HotRankData>
        ) {
            // A successful result with null data is ignored, so neither onDataLoaded nor
            // displayError runs.
            if (result.isSuccess) {
                result.data?.let {
                    owner.onDataLoaded(page, it.items, it.hasMore)
                }
            } else {
                owner.displayError(result.errorMessage)
            }
        }

    }
}
