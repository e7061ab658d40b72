/*
 * Binds each goods item into a vertical list row: image, brand, original price, a name prefixed
 * with a rounded channel tag, a tag list, and a subsidy amount shown only when it is present and
 * not "0". The adapter's convert fills the plain fields and passes the name and tags to the view
 * holder. The holder builds its colors, sizes, span and tag adapter once and reuses them each time
 * the row is rebound.
 */
package com.eltavo.discount.ui.main.subsidy.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.eltavo.discount.ui.main.mine.ChanType
import com.eltavo.discount.utils.extensions.dpToPx
import text.span.RoundedBackgroundSpan
import ui.subsidy.TagAdapter

class SubsidyItemVerticalAdapter : BaseQuickAdapter<GoodsItemDto, SubsidyItemVerticalAdapter.ViewHolder>(R.layout.item_goods_subsidy_v) {

    override fun convert(holder: ViewHolder, item: GoodsItemDto) {
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.imageViewGoods))
        holder.setText(R.id.textViewDes, item.brandName)
        holder.setText(R.id.textViewAmountValue, item.originPrice)

        holder.bindName(item)
        holder.bindTags(item)

        // Hides both the amount and its label when the coupon is null or exactly the string "0";
        // any other text, such as "0.00", is shown.
        if (item.couponAmount != null && item.couponAmount != "0") {
            holder.setVisible(R.id.textViewSubsidyAmount, true)
            holder.setVisible(R.id.textViewPriceFor, true)
            holder.setText(R.id.textViewSubsidyAmount, context.getString(R.string.subsidy_price_holder, item.couponAmount))
        } else {
            holder.setVisible(R.id.textViewSubsidyAmount, false)
            holder.setVisible(R.id.textViewPriceFor, false)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        private val context: Context = view.context
        private val tagBgColor = ContextCompat.getColor(context, R.color.like_name_source_bg)
        private val tagTextSize =
            context.resources.getDimension(R.dimen.like_name_source_size).toInt()
        private val cornerRadius =
            context.resources.getDimension(R.dimen.like_name_round).toInt()
        /**
         * One span per holder, applied to the channel prefix of every name this holder binds.
         */
        private val tagSpan = RoundedBackgroundSpan(
            tagBgColor,
            Color.WHITE,
            dpToPx(5),
            cornerRadius,
            tagTextSize
        )

        /**
         * Maps channel codes to display strings; a code missing from this map gets no prefix.
         */
        private val chanNames = mapOf(
            ChanType.TYPE_JD.type to R.string.chan_jd,
            ChanType.TYPE_PDD.type to R.string.chan_pdd,
            ChanType.TYPE_TB.type to R.string.chan_tb,
        )

        fun bindName(item: GoodsItemDto) {
            val span = SpannableStringBuilder()
            item.chanType?.let {
                chanNames[it.toInt()]?.let { total ->
                    val name = context.getString(total)
                    span.append(name)
                    // The span covers only the channel name, so the goods name appended after it
                    // keeps the default styling.
                    span.setSpan(tagSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            span.append(item.name)
            setText(R.id.textViewName, span)
        }

        private val tagAdapter = TagAdapter()
        fun bindTags(item: GoodsItemDto) {
            // Attaches the holder's own adapter again on each bind, then replaces its list with
            // this item's tags.
            getView<RecyclerView>(R.id.rvTags).adapter = tagAdapter
            tagAdapter.setList(item.tags)
        }
    }

}
