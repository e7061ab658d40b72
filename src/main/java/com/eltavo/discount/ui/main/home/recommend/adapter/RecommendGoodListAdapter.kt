/*
 * Drives the recommend list with two row types, keyed by each GoodsCardInfo's item type: 0 for a
 * normal goods card and 1 for a subsidy card. For goods cards, convert fills the image, both
 * prices, the sales tip, the coupon amount, the first tag and a labeled name. Subsidy cards get
 * two images. Each ViewHolder reads its label colour and sizes once and builds one span, which
 * bindGoodsName places over the channel label on every bind.
 */
package com.eltavo.discount.ui.main.home.recommend.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.utils.extensions.dpToPx

import text.span.RoundedBackgroundSpan

class RecommendGoodListAdapter :
    BaseMultiItemQuickAdapter<GoodsCardInfo, RecommendGoodListAdapter.ViewHolder>() {

    companion object {}

    init {
        addItemType(0, R.layout.item_goods_layout)
        addItemType(1, R.layout.item_subsidy_layout)
    }

    override fun convert(holder: ViewHolder, item: GoodsCardInfo) {
        when (holder.itemViewType) {
            0 -> {
                Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.img))
                holder.setText(R.id.price, item.price)
                val originalPriceTextView = holder.getView<TextView>(R.id.originPrice)
                originalPriceTextView.text = context.getString(R.string.money_formant_1, item.originPrice)
                // Assigning flags replaces every existing paint flag with strike-through plus
                // anti-alias, so the original price always shows crossed out.
                originalPriceTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                // When the tip is empty, the view is hidden. Setting GONE in the else branch
                // matters because a recycled holder keeps the previous item's visibility.
                if (item.salesTip.length > 0) {
                    holder.getView<TextView>(R.id.salesTip).visibility = View.VISIBLE
                    holder.setText(R.id.salesTip, context.getString(R.string.salesTip, item.salesTip))
                } else {
                    holder.getView<TextView>(R.id.salesTip).visibility = View.GONE
                }
                holder.setText(R.id.couponAmount, context.getString(R.string.money_formant_2, item.couponAmount))
                holder.bindGoodsName(item)
                // Only the first tag is shown. The empty string in the else branch clears text
                // left behind by a recycled holder.
                if (!item.tags.isNullOrEmpty()) {
                    holder.setText(R.id.freeShip, item.tags[0])
                } else {
                    holder.setText(R.id.freeShip, "")
                }
            }

            1 -> {  //补贴
                Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.img_left))
                // The right image is loaded from item.name, so a subsidy card carries an image
                // address in its name field.
                Glide.with(context).load(item.name).into(holder.getView<ImageView>(R.id.img_right))
            }

            else -> {}
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val context: Context = view.context

        private val likeNameSourceBg = ContextCompat.getColor(context, R.color.like_name_source_bg)
        private val likeNameSourceSize = context.resources.getDimension(R.dimen.like_name_source_size).toInt()
        private val likeNameRound = context.resources.getDimension(R.dimen.like_name_round).toInt()
        private val sources = context.resources.getStringArray(R.array.sources)

        /**
         * The right margin is a fixed 5 dp here, unlike the dimension resources used for size and
         * corner radius. The span is built once per holder and shared by every bindGoodsName call.
         */
        private val sourceSpan =
            RoundedBackgroundSpan(likeNameSourceBg, Color.WHITE, dpToPx(5), likeNameRound, likeNameSourceSize)

        fun bindGoodsName(item: GoodsCardInfo) {
            // chanType is 1-based: chanType 1 selects sources[0], while 0 or a value past the
            // array's end throws an index exception.
            val source = sources[item.chanType - 1]

            val text = source + item.name

            val spannableString = SpannableString(text)
            // Only the label prefix gets the span. For example, a two-character label spans
            // indices 0 and 1, and the name that follows is left unstyled.
            spannableString.setSpan(sourceSpan, 0, source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setText(R.id.goods_name, spannableString)
        }

    }
}
