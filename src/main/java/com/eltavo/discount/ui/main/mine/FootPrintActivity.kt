/*
 * Shows the user's browsing history ("footprints") grouped by date, and lets them select, delete
 * or reopen entries. Injected DataStore data is collected into FootPrintViewModel, whose
 * footPrints and selectedIds LiveData drive the outer date list and the binding flags. Each date
 * row holds a nested RecyclerView whose FootPrintItemAdapter is created once per row holder and
 * refilled on every bind. Edit mode lives in three places (binding, date adapter, item adapters)
 * and reaches the items only when the date adapter rebinds its rows.
 */
package com.eltavo.discount.ui.main.mine

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.datastore.core.DataStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import app.binding.AbstractGoodsItemBinding
import app.binding.AbstractMineBinding
import com.eltavo.discount.ui.main.MainActivity
import com.eltavo.discount.ui.main.search.openDetail
import kotlinx.coroutines.flow.collectLatest
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import text.span.RoundedBackgroundSpan

/**
 * initView must run before initObserver, because onHistoryChanged writes to the binding and the
 * adapter that initView sets up.
 */
class FootPrintActivity : HiltFootPrintActivityBase() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AbstractMineBinding.inflate(layoutInflater) as AbstractMineBinding
    }

    private val footPrintViewModel: FootPrintViewModel by viewModels()
    private val mineViewModel: MineViewModel by viewModels()
    private val dateAdapter = FootPrintDateAdapter(R.layout.footprint_date_item)

    /**
     * The map values in this store are the source of the history list; each new emission replaces
     * the list in the view model.
     */
    @Inject
    lateinit var footprintStore: DataStore<FootPrintHistories>

    /**
     * This fragment is only attached when checkFollowed() returns true in initView.
     */
    private val fragment = InterestTabThreeFragment()

    override fun initData() {
        // The extra is removed after use so the preselection is not applied a second time from the
        // same intent.
        intent.getStringExtra("selected_id")?.let { selectItem(it) }
        intent.removeExtra("selected_id")
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.recyclerView.adapter = dateAdapter
        binding.btnDelete.setOnClickListener(::onDeleteClick)
        binding.btnHome.setOnClickListener(::onHomeClick)
        binding.btnSelectAll.setOnClickListener(::onSelectAllClick)
        // The followed state is read once here, so later changes do not add or remove the
        // fragment.
        val hasFollowed = mineViewModel.checkFollowed()
        binding.hasFollowed = hasFollowed
        if (hasFollowed) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment).commit()
        binding.header.activity = this@FootPrintActivity
        with(binding.header.tvTitle) {
            setText(R.string.footprint)
        }
        // collectLatest cancels any unfinished handling of an older store snapshot when a newer
        // one arrives.
        lifecycleScope.launchWhenCreated {
            val w = footprintStore.data
            w.collectLatest {
                footPrintViewModel.setFootPrints(it.data.values.toList())
            }
        }

    }

    override fun initObserver() {
        footPrintViewModel.footPrints.observe(this, ::onHistoryChanged)
        footPrintViewModel.selectedIds.observe(this, ::onSelectedIdsChanged)
    }

    /**
     * notifyDataSetChanged rebinds every date row, and convert copies editMode into each nested
     * item adapter. Without it, visible items keep their old mode.
     */
    fun setEditMode(editMode: Boolean) {
        binding.editMode = editMode
        dateAdapter.editMode = editMode
        dateAdapter.notifyDataSetChanged()

    }

    /**
     * updateSelection returns whether the selection is now empty, and that result drives
     * selectionEmpty. Passing isUserSelect = false is how an item is unselected.
     */
    fun selectItem(selectedId: String, isUserSelect: Boolean = true) {
        binding.selectionEmpty = footPrintViewModel.updateSelection(selectedId, isUserSelect)
    }

    private fun onHistoryChanged(fps: List<FootPrintDateBean>) {
        dateAdapter.setList(fps)
        binding.isEmpty = fps.isEmpty()
    }

    /**
     * Any emission turns edit mode on, including the empty list posted after a delete. "All
     * selected" compares only counts, not the ids themselves.
     */
    private fun onSelectedIdsChanged(ids: List<String>) {
        setEditMode(true)
        binding.isAllSelected = ids.size == footPrintViewModel.allIds.size
    }

    /**
     * Nothing is deleted when selectedIds has no value. postValue is used because the block runs
     * inside launchWithLoading, and postValue may be called off the main thread.
     */
    private fun onDeleteClick(v: View) {
        val vm = footPrintViewModel
        vm.launchWithLoading {
            vm.selectedIds.value?.let {
                FootPrintViewModel.deleteFootPrintById(this@FootPrintActivity, it)
                vm.selectedIds.postValue(emptyList())
            }
        }
    }

    private fun onHomeClick(v: View) {
        MainActivity.start(this, "KEY_ACTION_HOME")
        finish()
    }

    private fun onSelectAllClick(v: View) {
        val vm = footPrintViewModel
        // Example: with 5 ids and 2 selected, everything gets selected. With 5 ids and 5 selected,
        // the selection is cleared.
        val ids = vm.selectedIds.value?.size ?: 0
        if (vm.allIds.size > ids) {
            vm.setSelectedIds(vm.allIds)
        } else vm.setSelectedIds(mutableListOf())
        // This uses the count read before the toggle. Like updateSelection, it is true when the
        // selection is now empty, that is when the branch above has just cleared it.
        binding.selectionEmpty = vm.allIds.size <= ids
        dateAdapter.notifyDataSetChanged()
    }

    /**
     * Outer adapter with one row per FootPrintDateBean, showing the date and that day's items.
     */
    inner class FootPrintDateAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<FootPrintDateBean>? = null,
    ) :
        BaseQuickAdapter<FootPrintDateBean, BaseViewHolder>(layoutResId, data) {
        var editMode = false

        override fun convert(holder: BaseViewHolder, item: FootPrintDateBean) {
            holder.setText(R.id.date, item.date)
            val recyclerView = holder.getView<RecyclerView>(R.id.recycle)
            // The cast relies on onItemViewHolderCreated having installed a FootPrintItemAdapter
            // on this row's nested list.
            val adapter = recyclerView.adapter as FootPrintItemAdapter
            adapter.editMode = editMode
            adapter.setList(item.list)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            with(viewHolder.getView<RecyclerView>(R.id.recycle)) {
                adapter =
                    FootPrintItemAdapter(R.layout.footprint_item2).apply {
                        addChildClickViewIds(R.id.btn_find_simalar)
                        // In edit mode a tap flips the checkbox and adds or removes that id.
                        // Otherwise the tap opens the item's detail page using its chanType, id
                        // and searchId.
                        setOnItemClickListener { adapter, view, position ->
                            if (editMode) {
                                val checkBox = view.findViewById<CheckBox>(R.id.radio_select)
                                val ntChecked = checkBox.isChecked.not()
                                checkBox.isChecked = ntChecked
                                val footPrint = (adapter as FootPrintItemAdapter).data[position]
                                val id = footPrint.id
                                if (ntChecked) selectItem(id) else selectItem(id, false)
                            } else {
                                val data = (adapter as FootPrintItemAdapter).data[position]
                                openDetail(
                                    this@FootPrintActivity,
                                    data.chanType,
                                    data.id,
                                    data.searchId
                                )
                            }
                        }
                        setOnItemChildClickListener { adapter, view, position ->
                            if (view.id == R.id.btn_find_simalar) {
                                val intent =
                                    Intent(this.context, LikenessActivity::class.java).apply {
                                        // The row's current position locates the date group, and
                                        // the inner position locates the item within that group's
                                        // list.
                                        val holderPosition = viewHolder.bindingAdapterPosition
                                        putExtra(
                                            "baseGoods",
                                            this@FootPrintDateAdapter.data[holderPosition].list[position] as Serializable
                                        )
                                    }
                                this@FootPrintActivity.startActivity(intent)

                            }
                        }

                        // A long press always adds the item to the selection. Returning false
                        // leaves the event unconsumed.
                        setOnItemLongClickListener { adapter, view, position ->
                            selectItem((adapter as FootPrintItemAdapter).data[position].id)
                            return@setOnItemLongClickListener false
                        }
                    }
            }
        }
    }

    inner class FootPrintItemAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<FootPrintBeanDetails>? = null,
    ) : BaseQuickAdapter<FootPrintBeanDetails, FootPrintItemAdapter.MyViewHolder>(
        layoutResId,
        data
    ) {
        var editMode = false

        /**
         * Prices are formatted with Locale.ROOT so the separator is always '.' and the trims below
         * work. Examples: 12.50 → "12.5", 10.00 → "10.", then "10", and 0.00 → "0".
         */
        override fun convert(holder: MyViewHolder, item: FootPrintBeanDetails) {
            holder.bindName(item)
            holder.setText(
                R.id.price, "%.2f".format(Locale.ROOT, item.price).trimEnd('0').trimEnd('.')
            )
            holder.setText(
                R.id.price_original, context.getString(
                    R.string.price_holder, "%.2f".format(Locale.ROOT, item.originPrice).trimEnd('0').trimEnd('.')
                )
            )
            val thumb = holder.getView<ImageView>(R.id.thumb)
            Glide.with(context).load(item.imgUrl).into(thumb)
            holder.dataBinding?.apply {
                editMode = this@FootPrintItemAdapter.editMode
                this.checked = false
                // Selection is recomputed from the view model on every bind, so recycled holders
                // do not keep a stale state.
                this.selected = item.id in (footPrintViewModel.selectedIds.value ?: emptyList())
                priceOriginal.paint.flags = priceOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The small threshold treats coupon amounts at or near zero as having no coupon.
                hasCoupon = item.couponAmount > 0.0001F
            }

        }

        /**
         * Dimensions, the colour, the source labels and the span are resolved once per holder, not
         * on every bind.
         */
        inner class MyViewHolder(view: View) : BaseDataBindingHolder<AbstractGoodsItemBinding>(view) {
            private val context = view.context
            private val resources = view.context.resources
            private val sourceSize =
                resources.getDimension(R.dimen.like_name_source_size).toInt()
            private val roundRadius =
                resources.getDimension(R.dimen.like_name_round).toInt()
            private val sourceMarginRight =
                resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
            private val sourceBgColor = context.getColor(R.color.like_name_source_bg)
            private val sources = resources.getStringArray(R.array.sources)
            private val sourceSpan = RoundedBackgroundSpan(
                sourceBgColor,
                Color.WHITE,
                sourceMarginRight,
                roundRadius,
                sourceSize,

                )

            /**
             * chanType is 1-based, so chanType 1 takes sources[0]. Example: a label of length 2
             * followed by "Shoes" gets the rounded span over characters 0 to 2 only, leaving the
             * name unstyled.
             */
            fun bindName(item: FootPrintBeanDetails) {
                val source = sources[item.chanType - 1]
                val start = source.length
                val n = SpannableString(source + item.name)
                n.setSpan(sourceSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(R.id.name, n)
            }

        }

    }
}
