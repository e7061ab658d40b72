/*
 * Shows a paged, pull-to-refresh list of goods for one category, with sort, coupon-filter and
 * price-range controls. Intent extras seed the view model's query fields in initData. Each control
 * then follows the same steps: change view model fields, restyle the op labels, scroll to the top,
 * trigger a refresh, reset page to 1 and call load(). Results come back through goodsLive into the
 * adapter. The view model's isRefreshing flag also records whether the selection panel is open,
 * and updateSelectionPanel animates the panel to match it.
 */
package com.eltavo.discount.ui.main.home.category

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.search.GoodsCardInfo
import app.binding.ActivityCategoryDetailsBinding
import app.binding.CategoryDetailsItemBinding
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.utils.extensions.debounceClick
import java.util.Locale
import java.util.regex.Pattern
import text.span.RoundedBackgroundSpan

class CategoryDetailsActivity : CategoryDetailsActivityBase() {
    // inflated reflectively through the binding's static inflate(LayoutInflater)
    val binding: ActivityCategoryDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race between
        // threads; here it happens from initView and the listeners.
        ActivityCategoryDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCategoryDetailsBinding
    }

    val viewModel: CategoryDetailsViewModel by viewModels()

    val adapter = CategoryDetailsAdapter(R.layout.category_details_item)

    /**
     * One listener shared by every clickable view, dispatching on the view id; ids not listed fall
     * through and do nothing.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.op_complex -> {
                selectComplexSort()
            }

            R.id.layout_coupon -> {
                toggleCouponFilter()
            }

            R.id.layout_price -> {
                togglePriceSort()
            }

            // Tapping the transparent backdrop or the select op both flip the panel, so the
            // backdrop closes an open panel.
            R.id.view_transparent,
            R.id.layout_select -> {
                toggleSelectPanel()
            }

            R.id.btn_selection_reset -> {
                resetSelection()
            }

            R.id.btn_selection_submit -> {
                submitSelection()
            }
        }
    }

    override fun initData() {
        intent.run {
            // A missing extra yields -1 for the ints and null for the name; a null name becomes an
            // empty keyword.
            val categoryId: Int = getIntExtra("categoryId", -1)
            val categoryIdFirst: Int = getIntExtra("categoryIdFirst", -1)
            val categoryIdSecond: Int = getIntExtra("categoryIdSecond", -1)
            val categoryName: String? = getStringExtra("categoryName")

            viewModel.run {
                this.categoryId = categoryId
                this.minPrice = categoryIdFirst
                this.maxPrice = categoryIdSecond
                keyword = categoryName ?: ""
                // freeShipping starts at null, which togglePriceSort reads as "complex sort, no
                // price order", and isRefreshing false means the selection panel starts closed.
                freeShipping = null
                isRefreshing = false
            }
        }
    }

    override fun initObserver() {
        viewModel.goodsLive.observe(this) {
            adapter.setList(it)
            // The loading flag on the binding is true exactly when the current list is empty.
            binding.loading = it.isEmpty()
        }

        viewModel.loading.observe(this) {
            // Only a true emission stops both the refresh and the load-more indicators; false
            // leaves them running.
            if (it) {
                binding.refreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter as CategoryDetailsAdapter).data[position].run {
                // Opens the detail for the tapped card using its channel type, id and search id.
                openDetail(this@CategoryDetailsActivity, chanType, id, searchId)
            }
        }

        binding.recyclerView.adapter = adapter

        binding.countText.setOnClickListener(clickListener)
        binding.footerLayout.setOnClickListener(clickListener)
        binding.headerLayout.setOnClickListener(clickListener)
        binding.contentLayout.setOnClickListener(clickListener)
        binding.titleView.setOnClickListener(clickListener)
        binding.subtitleView.setOnClickListener(clickListener)
        binding.spacer.setOnClickListener(clickListener)

        binding.refreshLayout.run {
            // Starts an initial refresh as soon as the view is set up; the refresh listener below
            // does the actual first load.
            autoRefresh()
            setOnRefreshListener {
                viewModel.run {
                    // A refresh always restarts from page 1, while load-more leaves paging to the
                    // view model.
                    page = 1
                    load()
                }
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }

        binding.includedTitle.searchArea.debounceClick {
            SearchActivity.start(this@CategoryDetailsActivity)
        }

        binding.setActivity(this)
    }

    /**
     * Resets to complex sort, descending. Clearing freeShipping also restarts the price toggle
     * cycle, so the next price tap sorts ascending.
     */
    fun selectComplexSort() = binding.run {
        countText.setTextColor(getColor(R.color.category_details_op_selected))
        priceLabel.setTextColor(getColor(R.color.category_details_op))
        setChecked(null)

        recyclerView.smoothScrollToPosition(0)

        refreshLayout.autoRefresh()

        viewModel.run {
            sortBy = SortName.COMPLEX.sortname
            sortOrder = SortType.DESC.type
            page = 1
            freeShipping = null
            load()
        }
    }

    fun toggleCouponFilter() = binding.run {
        viewModel.run {
            // Cycles null -> true -> null. A false value also maps to null, so the filter is
            // either off (null) or on (true).
            onlyPromo = when (onlyPromo) {
                null -> true
                true -> null
                else -> null
            }
            // null means the filter is off, so the label uses the normal colour and the box is
            // unchecked; any non-null value shows it as selected.
            if (onlyPromo == null) {
                priceText.setTextColor(getColor(R.color.category_details_op))
                selectCheckBox.isChecked = false
            }
            if (onlyPromo != null) {
                priceText.setTextColor(getColor(R.color.category_details_op_selected))
                selectCheckBox.isChecked = true
            }

            recyclerView.smoothScrollToPosition(0)

            refreshLayout.autoRefresh()

            page = 1
            load()
        }
    }

    fun togglePriceSort() = binding.run {
        viewModel.run {
            // freeShipping serves as the price-sort state here, a three-step cycle: null -> true
            // (price ascending) -> false (price descending) -> null (back to complex descending).
            freeShipping = when (freeShipping) {
                null -> true
                true -> false
                else -> null
            }

            val state = freeShipping

            if (state == null) {
                sortBy = SortName.COMPLEX.sortname
                sortOrder = SortType.DESC.type
                countText.setTextColor(getColor(R.color.category_details_op_selected))
                priceLabel.setTextColor(getColor(R.color.category_details_op))
                setChecked(null)
            }

            if (state != null) {
                sortBy = SortName.PRICE.sortname
                // For example, a second tap leaves state false, so sortBy is "price" and sortOrder
                // is "desc".
                sortOrder = (if (state) SortType.ASC else SortType.DESC).type
                countText.setTextColor(getColor(R.color.category_details_op))
                priceLabel.setTextColor(getColor(R.color.category_details_op_selected))
                setChecked(state)
            }

            recyclerView.smoothScrollToPosition(0)

            refreshLayout.autoRefresh()

            page = 1
            load()
        }
    }

    fun resetSelection() = binding.run {
        // Clears both range inputs by setting an empty char range.
        nameInput.setText("".toCharArray(), 0, 0)
        searchInput.setText("".toCharArray(), 0, 0)

        recyclerView.smoothScrollToPosition(0)

        refreshLayout.autoRefresh()

        toggleSoftInput(subtitleView, false)

        countText.setTextColor(getColor(R.color.category_details_op_selected))
        priceLabel.setTextColor(getColor(R.color.category_details_op))
        setChecked(null)
        priceText.setTextColor(getColor(R.color.category_details_op))
        selectCheckBox.isChecked = false

        // Every sort and filter field goes back to null, rather than the complex/desc values that
        // selectComplexSort sets.
        viewModel.run {
            couponMin = null
            couponMax = null
            sortBy = null
            sortOrder = null
            onlyPromo = null
            freeShipping = null

            page = 1
            load()

            // The panel flag is cleared after load() is issued, and updateSelectionPanel below
            // then plays the closing animation.
            isRefreshing = false
        }

        updateSelectionPanel()
    }

    fun toggleSelectPanel() {
        viewModel.run {
            //if the ui is running it would affect the state
            if (binding.emptyLayout.animation?.run {
                    hasStarted() && !hasEnded()
                } == true) return

            isRefreshing = !isRefreshing

            updateSelectionPanel()
        }
    }

    fun submitSelection() = binding.run {
        recyclerView.smoothScrollToPosition(0)

        refreshLayout.autoRefresh()

        // Non-numeric or empty input parses to null, leaving that bound unset.
        var min = binding.nameInput.text.toString().toIntOrNull()

        var max = binding.searchInput.text.toString().toIntOrNull()

        // Swaps reversed bounds and writes them back to the fields. For example, min 50 and max 20
        // become min 20 and max 50.
        if (max != null && min != null && max < min) {
            min = max.also {
                max = min
            }
            binding.nameInput.setText("$min")
            binding.searchInput.setText("$max")
        }

        toggleSoftInput(binding.searchInput, false)

        viewModel.run {
            couponMin = min
            couponMax = max
            page = 1
            load()

            // Submitting always closes the panel after the new bounds are applied.
            isRefreshing = false
        }

        updateSelectionPanel()
    }

    fun toggleSoftInput(v: View, open: Boolean) {
        val n = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Hiding always runs. Showing happens only when the input method manager reports the view
        // as active.
        if (!open) n.hideSoftInputFromWindow(v.windowToken, 0)
        else if (n.isActive(v)) n.showSoftInput(v, 0)
    }

    fun updateSelectionPanel() = binding.run {
        // isRefreshing true means the panel should be open: it slides in with its backdrop and the
        // hint label turns the selected colour.
        if (viewModel.isRefreshing) {
            val anim = AnimationUtils.loadAnimation(this@CategoryDetailsActivity,
                R.anim.selection_in)

            val bgAnim = AnimationUtils.loadAnimation(this@CategoryDetailsActivity,
                R.anim.selection_in_bg)

            when (anim.hasEnded()) {
                true -> {}
                else -> {}
            }

            hintText.setTextColor(getColor(R.color.category_details_op_selected))

            emptyLayout.run {
                startAnimation(anim)
                visibility = View.VISIBLE
            }


            spacer.run {
                startAnimation(bgAnim)
                visibility = View.VISIBLE
            }
        } else {
            val anim = AnimationUtils.loadAnimation(this@CategoryDetailsActivity,
                R.anim.selection_out)
            val bgAnim = AnimationUtils.loadAnimation(this@CategoryDetailsActivity,
                R.anim.selection_out_bg)

            hintText.setTextColor(getColor(R.color.category_details_op))
            // The panel is set GONE right after its out animation starts, and the keyboard is
            // dismissed along with it.
            emptyLayout.run {
                startAnimation(anim)
                visibility = View.GONE
                toggleSoftInput(emptyLayout, false)
            }

            spacer.run {
                startAnimation(bgAnim)
                visibility = View.GONE
            }
        }
    }

    companion object {}

    /**
     * The sortname strings are what the view model's sortBy receives.
     */
    enum class SortName(val sortname: String) {
        COMPLEX("complex"), PRICE("price"), SALES("sales")
    }

    /**
     * The type strings are what the view model's sortOrder receives.
     */
    enum class SortType(val type: String) {
        ASC("asc"), DESC("desc")
    }

    class CategoryDetailsAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<GoodsCardInfo>? = null,
    ) : BaseQuickAdapter<GoodsCardInfo, CategoryDetailsAdapter.MyViewHolder>(
        layoutResId, data,
    ) {
        /**
         * Binds one goods card. The name gets a source prefix, the shipping tag shows only on a
         * match, and the prices are trimmed to minimal decimals.
         */
        override fun convert(holder: MyViewHolder, item: GoodsCardInfo) {
            holder.run {
                // Holder views are reused, so the tag's visibility is set on every bind, not only
                // when a tag is found.
                var hasTag = false
                bindName(item)

                item.tags?.let {
                    // The localized string is wrapped in ".*" because matches() must match the
                    // whole tag, so any tag that contains the text counts.
                    if (containsTag(it,
                            ".*${this@CategoryDetailsAdapter.context.getString(R.string.free_shipping)}.*")) {
                        hasTag = true
                        setText(R.id.tags,
                            this@CategoryDetailsAdapter.context.getString(R.string.free_shipping))
                    }
                }
                getView<View>(R.id.tags).visibility = if (hasTag) View.VISIBLE else View.GONE

                // A null salesTip leaves the sales text unchanged from whatever the reused holder
                // last showed.
                item.salesTip?.let {
                    setText(R.id.sales_volume,
                        this@CategoryDetailsAdapter.context.getString(R.string.interest_item_salestips, it))
                }
                setText(R.id.coupon,
                    this@CategoryDetailsAdapter.context.getString(R.string.interest_item_coupon,
                        item.couponAmount.toString()))
                // two decimals, trailing zeros and a dangling dot dropped
                setText(R.id.price,
                    item.price.run {
                        // Locale.ROOT keeps '.' as the decimal separator so the trims work. For
                        // example, 12.50 gives "12.5", 10.00 gives "10" and 0.0 gives "0".
                        String.format(Locale.ROOT, "%.2f", this)
                            .trimEnd('0')
                            .trimEnd('.')
                    })
                setText(R.id.price_original,
                    this@CategoryDetailsAdapter.context.getString(R.string.price_holder,
                        item.originPrice.run {
                            String.format(Locale.ROOT, "%.2f", this)
                                .trimEnd('0')
                                .trimEnd('.')
                        }
                    ))


                getView<ImageView>(R.id.thumb).run {
                    // Loads the card image into the thumbnail with Glide.
                    Glide.with(this@CategoryDetailsAdapter.context).load(item.imgUrl).into(this)
                }

                dataBinding?.apply {
                    // Adds the strike-through flag to the original price while keeping its other
                    // paint flags.
                    originPriceText.paint.flags = originPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The small threshold keeps float noise near zero from marking a card as
                    // having a coupon; 0.00005 counts as no coupon.
                    isSelected = item.couponAmount > 0.0001f
                }
            }
        }

        fun containsTag(tags: List<String>, tag: String): Boolean {
            // A new Pattern is compiled on every call, and each element must match in full.
            val pattern = Pattern.compile(tag)
            return tags.any {
                pattern.matcher(it).matches()
            }
        }

        inner class MyViewHolder(v: View) : BaseDataBindingHolder<CategoryDetailsItemBinding>(
            v) {
            val context = v.context
            val resources = v.context.resources
            /**
             * Dimensions, colour, source labels and span are resolved once per holder and reused
             * for every item bound to it.
             */
            val nameSourceSize = resources.getDimension(R.dimen.like_name_source_size).toInt()
            val nameSourceRound = resources.getDimension(R.dimen.like_name_round).toInt()
            val nameSourceMarginRight =
                resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
            val nameSourceBgColor = context.getColor(R.color.like_name_source_bg)
            val sources = resources.getStringArray(R.array.sources)

            /**
             * One span instance per holder, reattached on each bind to cover only the source
             * prefix.
             */
            val sourceSpan = RoundedBackgroundSpan(nameSourceBgColor,
                Color.WHITE,
                nameSourceMarginRight,
                nameSourceRound,
                nameSourceSize)

            // prefixes the name with a highlighted label of its source channel
            fun bindName(item: GoodsCardInfo) {
                // chanType is a 1-based index into the sources array. A value of 0 or one past the
                // array size throws an index exception.
                val source = sources[item.chanType - 1]
                val sourceLength = source.length

                val name = SpannableString(source + item.name)

                // Exclusive-exclusive bounds keep the highlight on the prefix only. For example, a
                // 2-character source covers characters 0 to 1 of the combined text.
                name.setSpan(sourceSpan, 0, sourceLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(R.id.name, name)
            }
        }
    }
}
