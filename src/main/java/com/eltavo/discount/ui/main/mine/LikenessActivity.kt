/*
 * Shows one base product and a list of similar products in two lists that share one item layout
 * and adapter class. initData converts the product passed in the intent into a GoodsCardInfo,
 * hands it to the view model as the single base item, and starts loading the similar items.
 * initObserver pushes each view-model list into its adapter whenever it changes. Each row prefixes
 * the name with a styled source label, shows trimmed prices and loads the thumbnail with Glide.
 * Tapping a row in either list opens its detail page and records a click event.
 */
package com.eltavo.discount.ui.main.mine

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvirex.discount.R
import com.google.gson.Gson
import com.eltavo.discount.data.source.remote.response.goods.GoodsCardInfo
import app.binding.ActivityLikenessBinding
import app.binding.LikenessItemBinding
import com.eltavo.discount.ui.main.search.openDetail
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import text.span.RoundedBackgroundSpan
import app.analytics.StatsTracker

@AndroidEntryPoint
class LikenessActivity : HiltLikenessActivityBase() {
    /**
     * NONE skips synchronization; the binding is only touched from the UI thread, first in
     * initView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLikenessBinding.inflate(
            layoutInflater
        )
    }

    inner class ItemAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<GoodsCardInfo>? = null
    ) : BaseQuickAdapter<GoodsCardInfo, ItemAdapter.MyViewHolder>(layoutResId, data) {
        override fun convert(holder: MyViewHolder, item: GoodsCardInfo) {
            holder.bindName(item)
            // Formats to two decimals with a dot separator, then strips trailing zeros and a
            // dangling dot, e.g. 12.50 gives 12.5, 12.00 gives 12 and 0.00 gives 0.
            holder.setText(
                R.id.price,
                String.format(Locale.ROOT, "%.2f", item.price).trimEnd('0').trimEnd('.')
            )
            // The original price gets the same trimming and is then placed into the price_holder
            // string.
            holder.setText(
                R.id.price_original,
                context.getString(
                    R.string.price_holder,
                    String.format(Locale.ROOT, "%.2f", item.originPrice).trimEnd('0').trimEnd('.')
                )
            )
            Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.thumb))
            holder.dataBinding?.run {
                // Adds strike-through while keeping the existing paint flags.
                label.paint.flags = label.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The binding's isSelected is true only when the coupon amount exceeds 0.0001, so
                // a zero or near-zero amount leaves it false.
                isSelected = item.couponAmount > 0.0001f
            }
        }

        /**
         * Reads the source label's size, radius, margin, color and names once per holder, and the
         * single span built from them is reused for every item this holder binds.
         */
        inner class MyViewHolder(view: View) : BaseDataBindingHolder<LikenessItemBinding>(view) {
            private val context = itemView.context
            private val resources = itemView.context.resources
            private val sourceTextSize =
                resources.getDimension(R.dimen.like_name_source_size).toInt()
            private val roundRadius = resources.getDimension(R.dimen.like_name_round).toInt()
            private val sourceMarginRight =
                resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
            private val sourceBgColor = context.getColor(R.color.like_name_source_bg)
            private val sources: Array<String> = resources.getStringArray(R.array.sources)

            private val sourceSpan =
                RoundedBackgroundSpan(
                    sourceBgColor,
                    -1,
                    sourceMarginRight,
                    roundRadius,
                    sourceTextSize
                )
            fun bindName(item:GoodsCardInfo){
                // chanType is 1-based and must lie between 1 and the size of the sources array;
                // chanType 1 picks the first entry.
                val source = sources[item.chanType - 1]
                val sourceLen = source.length
                val name = source + item.name
                val ss = SpannableString(name)
                // The span covers only the source prefix: with a two-character source and the name
                // Shoe, the text has six characters and the span covers indices 0 to 2.
                ss.setSpan(sourceSpan, 0, sourceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(R.id.name, ss)
            }

        }
    }

    private val viewModel:LikenessViewModel by viewModels()
    private val likenessAdapter = ItemAdapter(R.layout.likeness_item)
    private val similarAdapter = ItemAdapter(R.layout.likeness_item)

    override fun initView(savedInstanceState: Bundle?){
        setContentView(binding.root)

        // Both lists handle clicks the same way: the tapped item's channel type, id and search id
        // open the detail page, and the id is sent to StatsTracker.
        likenessAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = (adapter as ItemAdapter).data[position]
                    openDetail(this, item.chanType, item.id, item.searchId)
                    StatsTracker.likenessGoodsClick(item.id)
            }
        similarAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = (adapter as ItemAdapter).data[position]
                    openDetail(this, item.chanType, item.id, item.searchId)
                    StatsTracker.likenessGoodsClick(item.id)
                }
        binding.recyclerView.adapter = likenessAdapter
        binding.secondRecyclerView.adapter = similarAdapter
        binding.includedLayout.setActivity(this)
        binding.includedLayout.title.setText(R.string.find_similar)
    }
    override fun initObserver(){
        viewModel.apply {
            this.goods.observe(this@LikenessActivity){
              likenessAdapter.setList(it)
            }
            this.similar.observe(this@LikenessActivity){
                similarAdapter.setList(it)
            }
        }
    }

    override fun initData(){
        // The intent must carry a FootPrintBeanDetails under baseGoods; otherwise the as cast
        // throws.
        val baseGoods = intent.getSerializableExtra("baseGoods") as FootPrintBeanDetails
        val gson = Gson()
        // Serializing to JSON and parsing back copies only the fields whose JSON names match in
        // GoodsCardInfo; fields with no match stay unset.
        viewModel.setGoods(listOf(gson.fromJson(gson.toJson(baseGoods),GoodsCardInfo::class.java)))
        // Loading the similar list starts only after the base item has been set.
        viewModel.loadGoodsList()

    }

    override fun onPause() {
        super.onPause()
        // Pairs with likenessPageStart in onResume, so each visible period of the screen is
        // reported as one start and end.
        StatsTracker.likenessPageEnd()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.likenessPageStart()
    }
}
