/*
 * Shows the user's browsing history as a list of goods grouped by date. Data flows from the
 * injected DataStore into FootPrintViewModel.setFootPrints, back out through the footPrints
 * LiveData, and is flattened here into title and item rows for the inner adapter. Checkbox
 * selections are kept in the view model's selectedIds and read back on every bind. The clear
 * button deletes the selected ids and leaves selection mode.
 */
package com.eltavo.discount.ui.main.mine

import app.analytics.AnalyticsManager
import app.analytics.StatsTracker
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import app.binding.FootprintDateItemBinding
import app.binding.FootprintFragmentBinding
import app.binding.FootprintItemBinding
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import text.span.RoundedBackgroundSpan

@AndroidEntryPoint
class FootPrintFragment : HiltFootPrintFragmentBase(R.layout.footprint_fragment) {

    private val binding: FootprintFragmentBinding by ViewBindingDelegate(FootprintFragmentBinding::class.java)

    @Inject
    lateinit var footprintStore: DataStore<FootPrintHistories>

    private val viewModel: FootPrintViewModel by viewModels()

    private val adapter = FootPrintAdapter()

    val clickType: LongClickType = LongClickType.JUMP_ANOTHER

    enum class LongClickType {
        STAY_HERE, JUMP_ANOTHER
    }

    /**
     * Builds the fragment with the given title stored in its arguments under the key "title".
     */
    companion object FootPrintFragmentFactory {
        fun newInstance(title: String): FootPrintFragment {
            val args = Bundle().apply {
                putString("title", title)
            }
            return FootPrintFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The page-end event is sent before the superclass pause and the page-start event after the
     * superclass resume, so each pair brackets the time the page is in the foreground.
     */
    override fun onPause() {
        StatsTracker.onFootPrintPageEnd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.onFootPrintPageStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleList.adapter = adapter

        binding.tagText.setOnClickListener(::onClearClicked)

        // Every emission from the store replaces the view model's whole list with the map's
        // values. The coroutine is tied to the view's lifecycle, so collection ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            footprintStore.data.collect {
                viewModel.setFootPrints(it.data.values.toList())
            }
        }
        observeHistories()
    }

    /**
     * Selection mode is only read inside ItemViewHolder.bind, so every visible row has to be
     * rebound to show or hide its checkbox.
     */
    fun setClearVisible(newState: Boolean) {
        binding.tagText.visibility = if (newState) View.VISIBLE else View.GONE
        adapter.setSelectable(newState)
        adapter.notifyDataSetChanged()
    }

    private fun observeHistories() {
        viewModel.footPrints.observe(viewLifecycleOwner, ::onHistoriesChanged)
    }

    private fun onHistoriesChanged(all: List<FootPrintDateBean>) {
        // Two dates holding 2 and 1 goods give five rows in this order: title, item, item, title,
        // item.
        val items = buildList<ListItem> {
            all.forEach { bean ->
                add(FootPrintTitle(bean.date))
                addAll(bean.list.map(::FootPrintItem))
            }
        }
        adapter.replaceItems(items)
        // This checks the number of date groups, so a group with an empty list still counts as
        // content and hides the empty view.
        binding.empty = all.isEmpty()
    }

    private fun onClearClicked(v: View) {
        val model = viewModel
        // The list is not changed here. Rows disappear only once footPrints changes again.
        // Selection mode is closed straight away, without waiting for the deletion to finish.
        model.launchWithLoading {
            // If no selection has been made yet, the id list is empty.
            val ids = model.selectedIds.value ?: emptyList()
            FootPrintViewModel.deleteFootPrintById(requireContext(), ids)
        }
        setClearVisible(false)
    }

    // View type 0 is a date header, 1 a goods entry
    private sealed class ListItem constructor(val type: Int)
    private data class FootPrintTitle(val date: String) : ListItem(0)
    private data class FootPrintItem(val details: FootPrintBeanDetails) : ListItem(1)

    private open class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    private inner class TitleViewHolder(private val binding: FootprintDateItemBinding) : BaseViewHolder(binding.root) {
        fun bind(date: String) {
            binding.date.text = date
            binding.recycle.visibility = View.GONE
        }
    }

    private inner class ItemViewHolder(private val binding: FootprintItemBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Set in bind. Every click handler below reads it, so a handler must not fire before the
         * holder is first bound.
         */
        lateinit var item: FootPrintBeanDetails

        private val context: Context = binding.root.context
        private val resources: Resources = context.resources

        private val sourceSize = resources.getDimension(R.dimen.like_name_source_size).toInt()
        private val roundRadius = resources.getDimension(R.dimen.like_name_round).toInt()
        private val marginRight = resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
        private val backgroundColor = context.getColor(R.color.like_name_source_bg)

        private val sources = resources.getStringArray(R.array.sources)

        /**
         * One span instance is reused for every name this holder shows. It styles the source label
         * with the dimensions and colour read above.
         */
        private val imageTransform = RoundedBackgroundSpan(backgroundColor, Color.WHITE, marginRight, roundRadius, sourceSize)

        init {
            binding.root.setOnClickListener(::onItemClick)
            binding.tagsView.setOnClickListener(::onLikenessClick)
            binding.root.setOnLongClickListener(::onItemLongClick)

            binding.checkBox.setOnCheckedChangeListener(::onCheckedChange)
        }

        private fun onItemClick(v: View) {
            val item = this.item
            AnalyticsManager.onEventWithValue("ClickFootPrintGoodsEvent", item.id)
            requireContext().openDetail(item.chanType, item.id, item.searchId)
            StatsTracker.onFootPrintGoodsClick(item.id)
        }

        private fun onLikenessClick(v: View) {
            val myIntent = Intent(context, LikenessActivity::class.java)
            val item = this.item
            myIntent.putExtra("baseGoods", item)
            startActivity(myIntent)
            StatsTracker.onFootPrintLikenessClick(item.id)
        }

        /**
         * clickType is fixed to JUMP_ANOTHER, so in practice a long press opens FootPrintActivity
         * with the pressed item's id as "selected_id".
         */
        private fun onItemLongClick(v: View): Boolean {
            if (clickType == LongClickType.STAY_HERE) {
                setClearVisible(true)
            } else if (clickType == LongClickType.JUMP_ANOTHER) {
                val intent = Intent(context, FootPrintActivity::class.java)
                intent.putExtra("selected_id", item.id)
                startActivity(intent)
            }
            // The long press is consumed, so the release does not also fire the click.
            return true
        }

        private fun onCheckedChange(button: CompoundButton, newState: Boolean) {
            val id = item.id
            viewModel.updateSelection(id, newState)
        }

        fun bind(item: FootPrintBeanDetails, showThumb: Boolean) {
            this.item = item
            // The listener is removed before isChecked is set, so a recycled row that restores its
            // checked state does not report that change to updateSelection as a user choice.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = viewModel.selectedIds.value?.contains(item.id) == true
            binding.checkBox.setOnCheckedChangeListener(::onCheckedChange)

            // chanType is used as a 1-based index into the sources array, so a chanType of 1 picks
            // its first entry. The value must lie between 1 and the array size.
            val chanName = sources[item.chanType - 1]

            // The source label is prepended to the name, and the span covers only the label's
            // characters.
            binding.nameView.text = SpannableString(chanName + item.name).apply {
                setSpan(imageTransform, 0, chanName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Prices are formatted to two decimals and then trailing zeros and the dot are
            // trimmed. For example, 12.50 becomes "12.5" and 12.00 becomes "12". Locale.ROOT keeps
            // the decimal separator a dot.
            binding.priceView.text = "%.2f".format(Locale.ROOT, item.price).trimEnd('0').trimEnd('.')
            binding.salesView.text = context.getString(R.string.price_holder, "%.2f".format(Locale.ROOT, item.originPrice).trimEnd('0').trimEnd('.'))
            Glide.with(context).load(item.imgUrl).into(binding.thumbView);

            DataBindingUtil.bind<FootprintItemBinding>(binding.root)?.apply {
                this.showThumb = showThumb
                this.showTag = true
                // The original price is shown struck through.
                salesView.paint.flags = salesView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The name flag is set only when the coupon is above a small epsilon, so a float
                // near zero counts as no coupon.
                this.showName = item.couponAmount > 0.0001f
            }
        }
    }

    /**
     * The adapter owns its mutable row list. The list is changed only through replaceItems, which
     * swaps out every row and forces a full redraw.
     */
    private inner class FootPrintAdapter constructor(private val items: MutableList<ListItem> = ArrayList()) : RecyclerView.Adapter<BaseViewHolder>() {

        private var selectable = false

        /**
         * View type 0 builds a date header. Any other type builds a goods row, matching
         * ListItem.type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
            0 -> TitleViewHolder(FootprintDateItemBinding.inflate(layoutInflater, parent, false))
            else -> ItemViewHolder(FootprintItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = items[position]
            when (item) {
                is FootPrintTitle -> (holder as TitleViewHolder).bind(item.date)
                is FootPrintItem -> (holder as ItemViewHolder).bind(item.details, selectable)
            }
        }

        override fun getItemViewType(position: Int) = items[position].type

        fun replaceItems(newItems: List<ListItem>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        fun setSelectable(value: Boolean) {
            selectable = value
        }

        override fun getItemCount(): Int = items.size
    }
}
