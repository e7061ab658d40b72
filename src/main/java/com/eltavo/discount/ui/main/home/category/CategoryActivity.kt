/*
 * Drives a two-pane category browser: a left list of top-level categories and a right list of
 * their children, where each child row has its own nested adapter, looked up by the child's id.
 * Loading the top level fills firstList; that observer or a later selection pushes the chosen
 * item's children into secondList. The secondList observer records the parent id, scrolls to the
 * top and asks for third-level data, and selectedSecond then fills the matching nested adapter.
 * Page statistics start on resume and end on pause.
 */
package com.eltavo.discount.ui.main.home.category

import app.analytics.StatsTracker
import android.os.Bundle
import androidx.activity.viewModels
import com.ixvirex.discount.R
import app.binding.ActivityCategoryBinding
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.utils.extensions.debounceClick

class CategoryActivity : CategoryActivityBase() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCategoryBinding.inflate(layoutInflater) }
    val viewModel by viewModels<CategoryViewModel>()

    private val firstAdapter = CategoryFirstAdapter(R.layout.category_item)
    private val secondAdapter = CategorySecondAdapter(R.layout.category_item2)


    override fun initObserver() {
        viewModel.firstList.observe(this) {
            // A freshly loaded top-level list always starts with its first item selected; an empty
            // list skips the setSecondList call here.
            viewModel.setSelectedFirst(0)
            firstAdapter.setList(it)
            firstAdapter.selectedPosition = 0
            if (it.isNotEmpty()) {
                viewModel.setSecondList(it[0].children ?: listOf())
            }
        }
        viewModel.selectedFirst.observe(this) { select ->
            if (viewModel.firstList.value != null) {
                firstAdapter.selectedPosition = select
                firstAdapter.notifyDataSetChanged()
                // getOrNull turns an out-of-range index into an empty second list instead of an
                // exception, e.g. index 5 in a 3-item list.
                viewModel.setSecondList(viewModel.firstList.value?.getOrNull(select)?.children ?: listOf())
            }
        }
        viewModel.secondList.observe(this) {
            secondAdapter.setList(it)
            viewModel.selectedFirst.value?.let { first ->
                viewModel.firstList.value?.let { list ->
                    if (list.size > first) {
                        // The parent id is updated only when the selected index is within the
                        // list, so otherwise the adapter keeps its previous id.
                        secondAdapter.firstCategoryId = list[first].id
                    }
                }
            }
            // New children always show from their first row rather than the old scroll offset.
            binding.rvRight.smoothScrollToPosition(0)
            viewModel.loadThirdCategories()
        }
        viewModel.selectedSecond.observe(this) { index ->
            if (viewModel.secondList.value != null) {
                if (viewModel.secondList.value!!.size > index) {
                    val list = viewModel.secondList.value!![index].children ?: listOf()
                    // When no nested adapter is registered under this child id, the safe call
                    // skips the update.
                    secondAdapter.thirdAdapters[viewModel.secondList.value!![index].id]?.setList(list)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        firstAdapter.setOnItemClickListener { _, _, p ->
            if (viewModel.selectedFirst.value == null || p != viewModel.selectedFirst.value) {
                viewModel.setSelectedFirst(p)
                StatsTracker.logEvent46(firstAdapter.getItem(p).name)
            }
        }
        binding.rvLeft.adapter = firstAdapter
        binding.rvRight.adapter = secondAdapter
        binding.activity = this
        binding.layoutSearch.searchArea.debounceClick { SearchActivity.start(this) }
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.endPage64()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startPage64()
    }

    override fun initData() {
        viewModel.loadFirstCategories()
    }

    override fun onStart() {
        super.onStart()
    }
}
