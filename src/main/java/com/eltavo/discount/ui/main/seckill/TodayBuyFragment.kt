/*
 * Shows a two-column grid of paged goods cards from TodayBuyViewModel and opens a card's detail
 * screen when it is tapped. In onCreate it passes the navigation argument id to the view model as
 * the card to highlight. initView then wires the back button, window insets, the grid and
 * collection of the pager. Page start and end are logged in pairs as the fragment resumes and
 * pauses.
 */
package com.eltavo.discount.ui.main.seckill

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.StatsTracker
import app.binding.TodayBuyFragmentBinding
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.data.source.remote.response.seckill.buy.GoodsCardInfo
import com.ixvirex.discount.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class TodayBuyFragment : Hilt_TodayBuyFragment<TodayBuyFragmentBinding>(R.layout.fragment_today_buy) {

    private val navArgs: TodayBuyFragmentArgs by navArgs()
    private val viewModel: TodayBuyViewModel by viewModels()
    /**
     * Tapping a card opens its detail using its channel type, id and search id, then logs the
     * click.
     */
    private val adapter = GoodsAdapter { it: GoodsCardInfo ->
        requireContext().openDetail(it.chanType, it.id, it.searchId)
        StatsTracker.logGoodsClick(it.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the view exists, so the first page load already knows
        // which id to move to the front.
        viewModel.highlightId = navArgs.id
    }

    override fun onResume() {
        super.onResume()
        // This is paired with endTodayBuyPage in onPause, so each visible stretch is timed once.
        StatsTracker.startTodayBuyPage()
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.endTodayBuyPage()
    }

    override fun initView(binding: TodayBuyFragmentBinding): Unit = binding.run {
        backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Pad the bottom for the keyboard, or for the navigation bar while the keyboard is hidden
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // For example, an open keyboard with a bottom inset of 800 gives padding 800. With the
            // keyboard hidden the inset is 0, so the navigation bar inset is used instead.
            v.updatePadding(
                bottom = if (bottomInset != 0) bottomInset else insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                ).bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        with(recyclerView) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@TodayBuyFragment.adapter
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // cachedIn keeps loaded pages for this coroutine's scope. collectLatest drops an
            // unfinished submit when newer paging data arrives.
            viewModel.pager.flow.cachedIn(this).collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
