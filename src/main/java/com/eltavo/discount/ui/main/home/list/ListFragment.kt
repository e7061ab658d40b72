/*
 * Shows one home tab's goods as a two-column grid, with a row of category chips as its header, and
 * loads pages through ListModel with pull-to-refresh and load-more. Setup runs once per view, on
 * the first onResume after the view is created: it resets the page counter, builds the views and
 * registers the observers. When the parent's HomeViewModel reports tabState 0, the fragment takes
 * the categories of the tab at its "index" argument and loads the first one. Chip taps, refresh,
 * load-more and retry all reload the category at selectedPosition, and ListModel's goodsList and
 * loadingState decide what the grid shows.
 */
package com.eltavo.discount.ui.main.home.list

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsManager
import app.binding.FragmentGoodsListBinding
import app.binding.HeadCategoryListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.chip.Chip
import com.eltavo.discount.data.source.remote.response.category.pdd.CategorySecondInfo
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.ui.main.home.HomeViewModel
import com.eltavo.discount.utils.extensions.ViewBindingDelegate

class ListFragment : ListFragmentBase(R.layout.fragment_goods_list) {
    /**
     * Cleared in onDestroyView, so a recreated view is set up again on its next onResume.
     */
    private var initialized = false
    private val binding: FragmentGoodsListBinding by ViewBindingDelegate(FragmentGoodsListBinding::class.java)
    private lateinit var categoryBinding: HeadCategoryListBinding
    private val listModel: ListModel by viewModels()
    /**
     * Index into listModel.categoryList of the highlighted chip, read by refresh, load-more and
     * both retry actions.
     */
    private var selectedPosition = 0
    /**
     * Set by load-more and cleared by refresh; it decides whether an empty list means "no more
     * data" and whether a failure only ends the footer.
     */
    private var loadingMore = false
    /**
     * Holds the last list received, compared by identity so that the same instance delivered again
     * only reveals the content instead of being added twice.
     */
    private var shownGoods: List<GoodsCardInfo>? = null
    /**
     * Scoped to the parent fragment, so every tab page shares the parent's tab list and tabState.
     */
    private val homeViewModel: HomeViewModel by viewModels({ requireParentFragment() })
    private val categoryAdapter: CategoryAdapter = CategoryAdapter()
    private val goodsAdapter: GoodsListAdapter = GoodsListAdapter()

    private fun loadIfEmpty() {
        // The counter is only reset when the grid holds nothing.
        if (goodsAdapter.data.isEmpty()) listModel.currentPage = 1
    }

    fun initObserver() {
        homeViewModel.tabState.observe(viewLifecycleOwner) {
            if (it == 0) {
                // Without an "index" argument the whole tab-state update is skipped.
                val index = arguments?.getInt("index") ?: return@observe
                AnalyticsManager.instance.onEventWithValue(
                    "ShowCategoryPageEvent", homeViewModel.tabs[index].name
                )
                listModel.categoryList = homeViewModel.tabs[index].children ?: emptyList()
                // With a single category the chip row is hidden and the adapter is left unfilled.
                if (listModel.categoryList.size == 1) {
                    categoryBinding.list.visibility = View.GONE
                } else {
                    categoryAdapter.setList(listModel.categoryList)
                }
                listModel.categoryList.firstOrNull()?.let { listModel.loadServerGoodsList(it.id) }
            }
        }
        listModel.goodsList.observe(viewLifecycleOwner) {
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            if (it != null && it === shownGoods) {
                binding.goodsList.postDelayed({ showContent() }, 100)
                return@observe
            }
            shownGoods = it
            // An empty page during load-more ends paging, not an error; an empty or null list in
            // any other case falls through to the error view below.
            if (it != null && it.isEmpty() && loadingMore) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
                return@observe
            }
            if (it.isNullOrEmpty()) {
                binding.goodsList.postDelayed({
                    showError(getString(R.string.network_error)) {
                        listModel.currentPage = 1
                        listModel.categoryList.getOrNull(selectedPosition)?.let { listModel.loadServerGoodsList(it.id) }
                    }
                }, 100)
                return@observe
            }
            // A page value of 2 replaces the grid and reveals the content, while any other value
            // appends. Refresh, chip taps and the retry actions set the page to 1 before loading,
            // so the code takes 2 as the first page.
            if (listModel.currentPage == 2) {
                goodsAdapter.setList(it)
                binding.goodsList.postDelayed({ showContent() }, 100)
            } else {
                goodsAdapter.addData(it)
            }
        }



        listModel.loadingState.observe(viewLifecycleOwner) {
            // A true value is handled as a failed load: during load-more only the footer is closed
            // as failed; otherwise the error view offers a retry.
            if (it && loadingMore) {
                binding.smartRefresh.finishLoadMore(false)
            } else if (it) {
                showError(
                    getString(R.string.network_error)
                ) {
                    showLoading(binding.smartRefresh) {

                    }
                    listModel.categoryList.getOrNull(selectedPosition)?.let { listModel.loadServerGoodsList(it.id) }
                }
            }
        }


    }

    inner class CategoryAdapter :
        BaseQuickAdapter<CategorySecondInfo, BaseViewHolder>(R.layout.history_item) {
        init {
            addChildClickViewIds(R.id.chip)
        }

        override fun convert(holder: BaseViewHolder, item: CategorySecondInfo) {
            holder.setText(R.id.chip, item.name)
            // Every chip is rebound through notifyDataSetChanged when one is tapped, so only the
            // chip at selectedPosition gets the theme colour.
            if (selectedPosition == holder.position) {
                holder.getView<Chip>(R.id.chip)
                    .setTextColor(holder.getView<Chip>(R.id.chip).resources.getColor(R.color.theme))
            } else {
                holder.getView<Chip>(R.id.chip)
                    .setTextColor(holder.getView<Chip>(R.id.chip).resources.getColor(R.color.text_main))
            }
        }
    }


    private fun initView() {
        categoryBinding = HeadCategoryListBinding.inflate(layoutInflater)
        categoryBinding.list.layoutManager = FlexboxLayoutManager(requireContext())
        categoryBinding.list.adapter = categoryAdapter
        categoryAdapter.setOnItemChildClickListener { _, _, position ->
            selectedPosition = position
            categoryAdapter.notifyDataSetChanged()
            listModel.currentPage = 1
            // The refresh listener below is what actually loads the new category.
            binding.smartRefresh.autoRefresh()
        }

        categoryBinding.list.addItemDecoration(itemDecoration)
        binding.goodsList.layoutManager = GridLayoutManager(requireContext(), 2)
        goodsAdapter.setHeaderView(categoryBinding.root)
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val item = goodsAdapter.getItem(position)
            AnalyticsManager.instance.onEventWithValue("ClickCategoryListGoods_Event", item.id)
            DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
        }
        binding.goodsList.adapter = goodsAdapter
        binding.smartRefresh.setOnRefreshListener {
            loadingMore = false
            listModel.currentPage = 1
            listModel.loadServerGoodsList((listModel.categoryList[selectedPosition]).id)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            loadingMore = true
            // Unlike refresh, load-more leaves currentPage alone, so ListModel goes on from its
            // own counter.
            listModel.loadServerGoodsList((listModel.categoryList[selectedPosition]).id)
        }


        showLoading(binding.smartRefresh) {

        }
    }


    private val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val left =
                requireContext().resources.getDimension(R.dimen.history_item_decoration_left).toInt()
            val top =
                requireContext().resources.getDimension(R.dimen.history_item_decoration_top).toInt()
            // Each chip gets the same left and right gap and a top gap, with no bottom gap.
            outRect.set(left, top, left, 0)
        }
    }

    private fun initialize() {
        loadIfEmpty()
        initView()
        initObserver()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        initialized = false
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialize()
            initialized = true
        }
    }

    companion object {
        fun newInstance(index: Int): ListFragment {
            // The index is stored under the "index" key that the tabState observer reads back.
            val fragment = ListFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
            return fragment
        }
    }
}
