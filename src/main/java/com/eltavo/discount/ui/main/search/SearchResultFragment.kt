/*
 * Shows paged search results in a two-column grid and lets the user narrow them with channel tabs,
 * sort tabs, a coupon switch and a price-range panel. Each control writes a key into
 * resultViewModel.filters, and the keyword comes from the activity-scoped view model's
 * searchQuery. Whenever resultViewModel.args emits, initObserver cancels the previous load and
 * submits a fresh paging stream to goodsAdapter. In parallel, the adapter's load states drive the
 * refresh spinner, the network-error panel and the empty view. initView calls initObserver as its
 * last step, so every control exists before the observers start.
 */
package com.eltavo.discount.ui.main.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvirex.discount.R
import com.google.android.material.tabs.TabLayout
import com.ixvirex.discount.R.attr
import app.analytics.StatsTracker
import app.binding.ChanTypeBinding
import app.binding.SearchResultBinding
import app.binding.SortNameBinding
import adapter.ArrowSpan
import adapter.GoodsAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

class SearchResultFragment : SearchResultFragmentBase<SearchResultBinding>(R.layout.fragment_search_result) {
    private val activityViewModel: SearchActivityViewModel by activityViewModels()
    private val resultViewModel : SearchResultViewModel by viewModels()
    /**
     * Tapping an item opens its detail page, passing an empty string when the item has no
     * searchId, and then logs the item id and chanType.
     */
    private val goodsAdapter = GoodsAdapter{goods->
        openDetail(requireContext(),goods.chanType,goods.id,goods.searchId?:"")
        StatsTracker.logEvent29Level(goods.id, goods.chanType)
    }
    private lateinit var sources: Array<String>
    private lateinit var sortNames: Array<String>
    /**
     * The string arrays are loaded in onAttach so they are ready before initView reads index 2 of
     * sources and indexes 0 to 2 of sortNames.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        sources = resources.getStringArray(R.array.sources)
        sortNames = resources.getStringArray(R.array.sort_names)
    }

    override fun onPause() {
        super.onPause()
        // -1 is passed while the page is paused, and the collector in initObserver sets the state
        // back to the current chanType when data arrives.
        StatsTracker.setSubPageState(-1)
    }

    override fun initView(binding: SearchResultBinding) = binding.run {
        // A single ArrowSpan is shared by the third sort tab and its listener, whose state is 0
        // when cleared, 1 when sort equals sortOrders[0] and 2 otherwise.
        val ic = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_right_price)!!
        val arrow = ArrowSpan(ic, getPrimaryColor())
        val text = ChanTypeBinding.inflate(layoutInflater)
        text.tabView.text = sources[2]
        chanType.addTab(chanType.newTab().setCustomView(text.root))
        // The selection is restored from filters before the listener is attached, so restoring it
        // neither writes filters nor logs events.
        chanType.selectTab(chanType.getTabAt(SearchResultViewModel.chanTypes.indexOf(resultViewModel.filters["chanType"])))
        chanType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as an index into chanTypes, so the tab order
                // must match that array.
                val v = SearchResultViewModel.chanTypes[tab.position]
                resultViewModel.filters["chanType"] = v
                if (v == 1) StatsTracker.logEvent21()
                if (v == 2) StatsTracker.logEvent20()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The three sort tabs follow the order of sortNames, and only the third gets the arrow
        // drawable.
        var sortText = SortNameBinding.inflate(layoutInflater)
        sortText.tab.text = sortNames[0]
        sortName.addTab(sortName.newTab().setCustomView(sortText.root))
        sortText = SortNameBinding.inflate(layoutInflater)
        sortText.tab.text = sortNames[1]
        sortName.addTab(sortName.newTab().setCustomView(sortText.root))
        sortText = SortNameBinding.inflate(layoutInflater)
        sortText.tab.text = sortNames[2]
        sortText.tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
        sortName.addTab(sortName.newTab().setCustomView(sortText.root))
        sortName.selectTab(sortName.getTabAt(SearchResultViewModel.sortNames.indexOf(resultViewModel.filters["sortName"])))
        sortName.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val v = SearchResultViewModel.sortNames[tab.position]
                resultViewModel.filters["sortName"] = v
                // Choosing the third tab starts at sortOrders[0], while the first two tabs always
                // use sortOrders[1].
                resultViewModel.filters["sort"] = if (sortName.selectedTabPosition == 2) SearchResultViewModel.sortOrders[0] else SearchResultViewModel.sortOrders[1]
                if (sortName.selectedTabPosition == 2) arrow.state = if (resultViewModel.filters["sort"] == SearchResultViewModel.sortOrders[0]) 1 else 2
                when (sortName.selectedTabPosition) {
                    1 -> StatsTracker.logEvent25()
                    2 -> StatsTracker.logEvent26()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Leaving a tab clears the arrow unless the selected position is still 2.
                if (sortName.selectedTabPosition == 2) return
                if (arrow.state != 0) arrow.state = 0
            }
            // Reselecting the third sort tab cycles through the sort orders
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (sortName.selectedTabPosition == 2) {
                    val orders = SearchResultViewModel.sortOrders
                    // The sort advances cyclically. With two orders, index 0 becomes (0+1)%2 = 1
                    // and then wraps back to 0. A sort value missing from the list gives indexOf
                    // -1 and therefore the first order.
                    resultViewModel.filters["sort"] = orders[(orders.indexOf(resultViewModel.filters["sort"]) + 1) % orders.size]
                    if (sortName.selectedTabPosition == 2) arrow.state = if (resultViewModel.filters["sort"] == SearchResultViewModel.sortOrders[0]) 1 else 2
                }
            }

        })
        // hasCoupon is stored as true or false and is never removed from filters.
        coupon.setOnCheckedChangeListener { v, checked ->
            resultViewModel.filters["hasCoupon"] = checked
            if (checked) StatsTracker.logEvent27()
        }
        tvFilter.setOnClickListener {
            cslFilter.visibility = if (cslFilter.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        swipeRefresh.setOnRefreshListener {
            goodsAdapter.refresh()
        }
        rcSearchResult.layoutManager = GridLayoutManager(rcSearchResult.context, 2)
        rcSearchResult.adapter = goodsAdapter
        activityViewModel.searchQuery.observe(viewLifecycleOwner){
            resultViewModel.filters["keyword"] = it
        }
        // Reset drops both price keys, empties the fields and closes the panel without changing
        // other filters.
        reset.setOnClickListener {
            cslFilter.visibility = View.GONE
            resultViewModel.filters.remove("fromPrice")
            resultViewModel.filters.remove("toPrice")
            priceHigh.setText("")
            priceLow.setText("")
            it.toggleKeyboard(false)
        }
        // Tapping the panel background throws away unsubmitted edits by refilling the fields from
        // filters, showing empty text when a bound is absent.
        cslFilter.setOnClickListener {
            priceLow.setText(resultViewModel.filters.getOrDefault("fromPrice","").toString())
            priceHigh.setText(resultViewModel.filters.getOrDefault("toPrice","").toString())
            cslFilter.visibility = View.GONE
            it.toggleKeyboard(false)
        }
        submit.setOnClickListener {
            try {
                val low = priceLow.text.toString()
                val high = priceHigh.text.toString()
                // When both bounds are filled and reversed, the fields are swapped first, so 500
                // and 100 become 100 and 500 before they are stored.
                if (low.isNotBlank() && high.isNotBlank()){
                    val l = low.toInt()
                    val h = high.toInt()
                    if (l>h) {
                        priceLow.setText(h.toString())
                        priceHigh.setText(l.toString())
                    }
                }
                it.toggleKeyboard(false)
                cslFilter.visibility = View.GONE
                // An empty field removes its key. Text that is not an integer makes toInt throw,
                // and the catch block below reports this with a toast.
                if (priceLow.text.toString().isNotEmpty()) resultViewModel.filters["fromPrice"] = priceLow.text.toString().toInt()
                else resultViewModel.filters.remove("fromPrice")
                if (priceHigh.text.toString().isNotEmpty()) resultViewModel.filters["toPrice"] = priceHigh.text.toString().toInt()
                else resultViewModel.filters.remove("toPrice")
                StatsTracker.logEvent28()
            }catch (e:Exception){
                Toast.makeText(requireContext(), getString(R.string.alert_price_error), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
        tvSetNetwork.setOnClickListener {
            // Opens the system app-details settings page for this package, using the new-task flag
            // because the intent leaves the app.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            // 设置我们要用的包机器该包名
            intent.data = Uri.parse("package:${requireContext().packageName}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        tvClickRefresh.setOnClickListener {
            ctlNetworkError.visibility=View.GONE
            goodsAdapter.refresh()
        }
        initObserver()
    }
    /**
     * loadJob holds the running search collection so the next args emission can cancel it.
     */
    private var loadJob: Job? = null
    private fun SearchResultBinding.initObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The spinner follows refresh loading and the error panel follows a refresh error. The
            // empty view shows only when a refresh has finished with zero items.
            goodsAdapter.loadStateFlow.onEach { loadStates ->
                swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                ctlNetworkError.visibility = if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
                clEmpty.visibility = if (loadStates.refresh is LoadState.NotLoading && goodsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }.launchIn(this)
        }
        resultViewModel.args.observe(viewLifecycleOwner) {
            loadJob?.cancel()
            swipeRefresh.isRefreshing = true
            loadJob = lifecycleScope.launchWhenCreated {
                // The search waits 30 ms before it starts. cachedIn(this) keeps the paged data for
                // the lifetime of this job, and collectLatest abandons a submission still running
                // when newer PagingData arrives.
                delay(30)
                resultViewModel.search().cachedIn(this).collectLatest{
                    // chanType falls back to chanTypes[0] when the filter is missing or is not an
                    // Int.
                    val chanType = resultViewModel.filters["chanType"] as Int? ?: SearchResultViewModel.chanTypes[0]
                    StatsTracker.setSubPageState(chanType)
                    goodsAdapter.submitData(it)
                }
            }
            // Mark the filter button while any filter key is present in the arguments
            tvFilter.isSelected = it.keys.any { key -> SearchResultViewModel.filterKeys.contains(key) }
        }
    }
    /**
     * false always hides the keyboard, while true shows it only when this view is already active
     * for the input method.
     */
    fun View.toggleKeyboard(isVisible: Boolean) {
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!isVisible) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        } else if (imm.isActive(this))
            imm.showSoftInput(this, 0)
    }
    /**
     * The colour is resolved from the current theme's colorPrimary, following references, and
     * tints the price arrow.
     */
    private fun getPrimaryColor():Int{
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(attr.colorPrimary, typedValue, true)
        return typedValue.data
    }
}
