/*
 * Renders one page of the top-goods banner as a three-column grid. The start index from the
 * fragment arguments is passed to the adapter. The grid is filled once, in onViewCreated, from
 * whatever the shared goods value holds at that moment.
 */
package com.eltavo.discount.ui.main.subsidy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.StatsTracker
import com.ixvirex.discount.R
import app.binding.SubsidyTopPageBinding
import com.eltavo.discount.ui.detail.DetailActivity
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import ui.subsidy.SubsidyGoodsAdapter

class SubsidyTopPageFragment : Fragment(R.layout.fragment_subsidy_top_page) {
    private val bindingDelegate = ViewBindingDelegate(SubsidyTopPageBinding::class.java)
    private val binding by bindingDelegate
    private val viewModel: SubsidyViewModel by activityViewModels()
    /**
     * Created lazily on first use in onViewCreated, so the arguments are already attached. If the
     * key is absent, the start index is 0.
     */
    private val mAdapter: SubsidyGoodsAdapter by lazy {
        SubsidyGoodsAdapter(
            arguments?.getInt(KEY_PAGE_START_INDEX)
                ?: 0
        ).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                DetailActivity.start(requireContext(), item.chanType, item.id, item.searchId)
                // This logs a top-goods click, separate from the main list's click event.
                StatsTracker.onSubsidyTopGoodsClick(item.id)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@SubsidyTopPageFragment.mAdapter
        }
        updateAdapterItems()
    }

    private fun updateAdapterItems() {
        // The value is read once, not observed, so later changes to goods do not reach a page that
        // already exists. A null value is passed to setList as is.
        val data = viewModel.goods.value
        mAdapter.setList(data)
    }

    companion object {
        const val KEY_PAGE_START_INDEX = "KEY_PAGE_START_INDEX"
        /**
         * Use this factory so the start index travels in the arguments and is there again if the
         * fragment is recreated.
         */
        fun newInstance(startIndex: Int) = SubsidyTopPageFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PAGE_START_INDEX, startIndex)
            }
        }
    }
}
