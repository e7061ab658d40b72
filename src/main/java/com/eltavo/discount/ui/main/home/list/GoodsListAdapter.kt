/*
 * Binds goods cards with an image, a price, a struck-through original price, a sales tip, a coupon
 * amount, a name prefixed by its source and a first tag. The ViewHolder reads colours, sizes and
 * the source label array once when it is created, then reuses them on every bind. Each optional
 * view is set to visible or gone, or has its text cleared, on every bind because holders are
 * recycled and would otherwise keep the previous card's state.
 */
package com.eltavo.discount.ui.main.home.list

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.utils.extensions.dpToPx
import text.span.RoundedBackgroundSpan

class GoodsListAdapter : BaseQuickAdapter<GoodsCardInfo, GoodsListAdapter.ViewHolder>(R.layout.item_goods_layout) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        private val context = view.context
        val likeNameBgColor = ContextCompat.getColor(context, R.color.like_name_source_bg)
        val likeNameSourceSize = context.resources.getDimension(R.dimen.like_name_source_size).toInt()
        val likeNameRound = context.resources.getDimension(R.dimen.like_name_round).toInt()
        val sources = context.resources.getStringArray(R.array.sources)
        /**
         * A single span instance is built per holder and reapplied to each new name it binds.
         */
        private val tagSpan =
            RoundedBackgroundSpan(likeNameBgColor, Color.WHITE, dpToPx(5), likeNameRound, likeNameSourceSize)

        // Prefixes the goods name with its source label, drawn on a rounded background.
        fun setGoodsName(item: GoodsCardInfo) {
            // chanType is treated as 1-based: a chanType of 1 selects sources[0], and a value
            // outside 1..sources.size throws ArrayIndexOutOfBoundsException.
            val sourceTag = sources[item.chanType - 1]
            val tagName = SpannableString(sourceTag + item.name)
            // Only the prefix gets the rounded background; for a tag of length 2, the span covers
            // characters 0 to 2. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is
            // inserted at either edge.
            tagName.setSpan(tagSpan, 0, sourceTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(R.id.goods_name,tagName)
        }

    }

    override fun convert(holder: ViewHolder, item: GoodsCardInfo) {
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.price, item.price)
        holder.getView<TextView>(R.id.originPrice).apply {
            text = this@GoodsListAdapter.context.getString(R.string.money_formant_1, item.originPrice)
            // Assigning flags replaces every existing paint flag, so only strike-through and
            // anti-aliasing remain set.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        if (item.salesTip.isNotEmpty()) {
            holder.getView<TextView>(R.id.salesTip).visibility = View.VISIBLE
            holder.setText(R.id.salesTip, context.getString(R.string.salesTip, item.salesTip))
        } else {
            holder.getView<TextView>(R.id.salesTip).visibility = View.GONE
        }
        // The coupon label and amount are hidden when the amount is null or exactly the string
        // "0"; a value such as "0.0" is still shown.
        if (item.couponAmount != null && item.couponAmount != "0") {
            holder.getView<TextView>(R.id.tv_couple_label).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.couponAmount).visibility = View.VISIBLE
            holder.setText(R.id.couponAmount, context.getString(R.string.money_formant_2, item.couponAmount))
        } else {
            holder.getView<TextView>(R.id.tv_couple_label).visibility = View.GONE
            holder.getView<TextView>(R.id.couponAmount).visibility = View.GONE
        }

        holder.setGoodsName(item)

        // Only the first tag is shown, and an empty string clears text that was left over from a
        // recycled row.
        if (!item.tags.isNullOrEmpty()) {
            holder.setText(R.id.freeShip, item.tags[0])
        } else {
            holder.setText(R.id.freeShip, "")
        }
    }

}
