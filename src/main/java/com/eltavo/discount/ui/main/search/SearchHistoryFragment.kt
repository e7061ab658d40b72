/*
 * Shows search history as wrapping tags that can be tapped to search again, deleted, or collapsed
 * to two lines. History from historyFlow is first submitted to tagAdapter in measureRecycler,
 * whose Flexbox layout works out how many tags fit in two lines and stores that in historyLimit.
 * The historyLimit observer then gives historyAdapter on historyRecycler either the full or the
 * truncated list, depending on the ready flag that ibUnflod toggles. A width change of
 * historyRecycler restarts the flow collection so the measurement runs again, and the clear and
 * done buttons switch delete mode on and off.
 */
package com.eltavo.discount.ui.main.search

import app.analytics.StatsTracker
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import text.span.TagAdapter
import com.ixvirex.discount.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.eltavo.discount.ui.main.mine.InterestTabOneFragment
import com.eltavo.discount.ui.main.mine.MineViewModel
import app.binding.FragmentSearchHistoryBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class SearchHistoryFragment :
    SearchHistoryFragmentBase<FragmentSearchHistoryBinding>(R.layout.fragment_search_history) {
    private val historyViewModel by viewModels<SearchHistoryViewModel>()
    private val searchActivityViewModel by activityViewModels<SearchActivityViewModel>()
    private val mineViewModel by activityViewModels<MineViewModel>()

    /**
     * Horizontal padding in pixels put on each side of every tag by itemDecoration, so
     * neighbouring tags end up 2 × itemSpacing apart; it is read from resources in initView.
     */
    private var itemSpacing = 0

    /**
     * Width of historyRecycler at its last layout; starting at 1 means the first real layout, for
     * example at width 1080, differs and starts the history collection.
     */
    private var lastLayoutWidth = 1
    /**
     * Both adapters share this action: a tap publishes the tag text to the activity-scoped
     * selectedHistory and then logs it.
     */
    private val searchAction: (String) -> Unit = { text: String ->
        searchActivityViewModel.selectedHistory.value = text
        StatsTracker.logHistorySearch(text)
    }
    private val historyAdapter: TagAdapter = HistoryAdapter(searchAction)
    private val tagAdapter: TagAdapter = TagAdapter(searchAction)

    override fun initView(binding: FragmentSearchHistoryBinding) {
        itemSpacing =
            requireContext().resources.getDimension(R.dimen.history_item_decoration_left).toInt()

        binding.ibUnflod.setOnClickListener {
            onToggleExpand(it)
        }

        binding.ibClearHistory.setOnClickListener {
            onEnterDeleteMode(binding, it)
        }

        binding.deleteAllText.setOnClickListener {
            onClearAllClick(it)
        }

        binding.doneText.setOnClickListener {
            onExitDeleteMode(binding, it)
        }

        binding.measureRecycler.run {
            layoutManager = object : FlexboxLayoutManager(context) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Number of tags that fit into the first two lines
                    historyViewModel.historyLimit.value = if (flexLines.size > 2) {
                        flexLines[2].firstIndex
                    } else if (flexLines.size == 1) {
                        flexLines[0].firstIndex + flexLines[0].itemCount
                    } else {
                        historyViewModel.history.size
                    }
                }
            }
            adapter = tagAdapter
            addItemDecoration(itemDecoration)
        }

        binding.historyRecycler.run {
            layoutManager = FlexboxLayoutManager(binding.historyRecycler.context)
            adapter = historyAdapter
            addItemDecoration(itemDecoration)
            addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                onTagsLayoutChanged(
                    v,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                )
            }
        }

        // InterestTabOneFragment is added as a child only when checkFollowed is true, and
        // showHistory follows the same flag.
        val isFollowed = mineViewModel.checkFollowed()
        binding.showHistory = isFollowed
        if (isFollowed) {
            val fragment = InterestTabOneFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
        // Observing on viewLifecycleOwner ties limit updates to the view's lifetime.
        observeHistoryLimit()
    }

    override fun onPause() {
        super.onPause()
        // Page timing is ended here and restarted in onResume, so it covers only the periods when
        // the fragment is resumed.
        StatsTracker.endHistoryPage()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startHistoryPage()
    }

    private fun onHistoryLimitChanged(limit: Int) {
        // The expand toggle is hidden once every tag fits, for example with a limit of 8 and a
        // history size of 8.
        binding.ibUnflod.visibility = if (limit >= historyViewModel.history.size) {
            View.INVISIBLE
        } else View.VISIBLE
        // ready true is the collapsed state and shows only the first limit tags; false shows the
        // full list.
        if (historyViewModel.ready) {
            if (limit == historyViewModel.history.size) {
                historyAdapter.submitList(historyViewModel.history)
            } else {
                historyAdapter.submitList(
                    historyViewModel.history
                        .take(limit)
                )
            }
        } else {
            historyAdapter.submitList(
                historyViewModel.history
            )
        }
    }

    private fun onToggleExpand(view: View) {
        // Flips between collapsed and expanded, and the arrow rotation marks the state: 0 degrees
        // when collapsed, 180 when expanded.
        historyViewModel.ready = !historyViewModel.ready
        if (historyViewModel.ready) {
            view.rotation = 0F
        } else {
            view.rotation = 180F
        }
        if (historyViewModel.ready) {
            // If no limit has been measured yet, or if everything already fits, the full list is
            // shown even while collapsed.
            if (historyViewModel.historyLimit.value != null &&
                historyViewModel.historyLimit.value != historyViewModel.history.size) {
                historyAdapter.submitList(
                    historyViewModel.history
                        .take(historyViewModel.historyLimit.value!!)
                )
            } else {
                historyAdapter.submitList(historyViewModel.history)
            }
        } else {
            historyAdapter.submitList(historyViewModel.history)
        }
    }

    private fun onEnterDeleteMode(binding: FragmentSearchHistoryBinding, view: View) {
        // Switches the history tags into delete mode (onExitDeleteMode switches them back).
        historyAdapter.clearSelection()
        // The clear button and the delete options bar replace each other, and onExitDeleteMode
        // reverses both.
        binding.ibClearHistory.visibility = View.GONE
        binding.clDeleteHistoryOptions.visibility = View.VISIBLE
        StatsTracker.logClearHistoryClick()
    }

    private fun onExitDeleteMode(binding: FragmentSearchHistoryBinding, view: View) {
        historyAdapter.clearSelection()
        binding.ibClearHistory.visibility = View.VISIBLE
        binding.clDeleteHistoryOptions.visibility = View.GONE
    }

    private fun onClearAllClick(view: View) {
        // Clearing is left to HistoryDeleteDialogFragment, which is shown as a child under the tag
        // clearHistory.
        HistoryDeleteDialogFragment().show(childFragmentManager, "clearHistory")
    }

    /**
     * Holds the running history collection so launchHistoryCollect can cancel it before starting
     * another.
     */
    private var historyCollectJob: Job? = null

    private fun onTagsLayoutChanged(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only a change in width triggers remeasuring; height changes, such as those caused by
        // adding or removing tags, are ignored.
        if (lastLayoutWidth != right - left) {
            lastLayoutWidth = right - left
            launchHistoryCollect()
        }
    }

    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Pads only left and right, so the Flexbox rows keep no extra vertical gap between
            // them.
            outRect.set(itemSpacing, 0, itemSpacing, 0)
        }
    }

    private fun launchHistoryCollect() {
        // Cancelling first keeps a single collector; the new one resubmits what the flow emits to
        // tagAdapter, which lays out measureRecycler again and recomputes historyLimit.
        historyCollectJob?.cancel()
        // launchWhenResumed suspends the block while the fragment is not resumed, and
        // collectLatest drops work on a list once a newer one arrives.
        historyCollectJob = lifecycleScope.launchWhenResumed {
            historyViewModel.historyFlow.collectLatest { history ->
                tagAdapter.submitList(history)
                val hasHistory = history.isNotEmpty()
                binding.historyLabel.visibility = if (hasHistory) View.VISIBLE else View.GONE
                // An empty history leaves delete mode and hides both the clear button and the
                // delete options.
                if (!hasHistory) {
                    binding.clDeleteHistoryOptions.visibility = View.GONE
                    historyAdapter.setDeleteMode(false)
                    binding.ibClearHistory.visibility = View.GONE
                } else {
                    // When history is present, the control matching the adapter's current mode is
                    // shown.
                    if (historyAdapter.isDeleteMode()) {
                        binding.clDeleteHistoryOptions.visibility = View.VISIBLE
                    } else {
                        binding.ibClearHistory.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun observeHistoryLimit() {
        historyViewModel.historyLimit.observe(viewLifecycleOwner) {
            onHistoryLimitChanged(it)
        }
    }

    /**
     * Passes searchAction on to TagAdapter and, as an inner class, can reach historyViewModel, so
     * its onHistoryItemClick path removes the entry from history and logs the deletion.
     */
    private inner class HistoryAdapter(onClick: (String) -> Unit) :
        TagAdapter(onClick) {
        override fun onHistoryItemClick(data: String) {
            historyViewModel.deleteHistory(data)
            StatsTracker.logHistoryDelete(data)
        }
    }
}
