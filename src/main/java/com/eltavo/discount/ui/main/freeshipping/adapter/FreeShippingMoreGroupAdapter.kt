/*
 * Binds goods items into the same grid row layout as the plain list, but here the description line
 * shows the brand name. Under the price the row adds a fixed group-price label. The adapter
 * registers the row root for child clicks, so a tap on the row reaches the adapter's child-click
 * listener rather than only the item-click path. Each ViewHolder keeps one span and one TagAdapter
 * for its whole life, and refills them on every bind.
 */
package com.eltavo.discount.ui.main.freeshipping.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import text.span.RoundedBackgroundSpan
import com.eltavo.discount.ui.main.mine.ChanType
import ui.subsidy.TagAdapter
import com.eltavo.discount.utils.extensions.dpToPx

class FreeShippingMoreGroupAdapter :
    BaseQuickAdapter<GoodsItemDto, FreeShippingMoreGroupAdapter.ViewHolder>(R.layout.item_goods_free_shipping_grid) {

    init {
        // The id comes from the fully qualified R, which is the same R imported above.
        addChildClickViewIds(com.ixvirex.discount.R.id.root)
    }

    override fun convert(holder: ViewHolder, item: GoodsItemDto) {
        Glide.with(context)
            .load(item.imgUrl)
            .into(holder.getView<ImageView>(R.id.imageViewGoods))
        holder.setText(R.id.textViewAmountValue, item.price)

        holder.getView<TextView>(R.id.textViewRawPrice).apply {
            text = context.getString(R.string.price_holder, item.originPrice)
            // Setting flags overwrites the whole set, so anti-aliasing is restored together with
            // strike-through.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        holder.setText(R.id.textViewDes, item.brandName)

        //优惠券
        item.couponAmount?.also {
            // A null amount and the literal "0" both hide the coupon group; any other string shows
            // it formatted. Both states are set on every bind because holders are recycled.
            if (it != "0") {
                holder.setGone(R.id.groupCoupon, false)
                holder.setText(R.id.textViewCouponValue, context.getString(R.string.money_formant_2, it))
            } else {
                holder.setGone(R.id.groupCoupon, true)
            }
        } ?: holder.setGone(R.id.groupCoupon, true)

        holder.bindNameWithChannel(item)
        holder.bindTags(item)

        //最下方字段
        holder.setText(R.id.textViewPriceFor, context.getString(R.string.group_price))
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val context = itemView.context
        private val backgroundColor = ContextCompat.getColor(context, R.color.like_name_source_bg)
        private val sourceTextSize = context.resources.getDimension(R.dimen.like_name_source_size).toInt()
        private val roundRadius = context.resources.getDimension(R.dimen.like_name_round).toInt()

        private val tagSpan = RoundedBackgroundSpan(
            backgroundColor,
            Color.WHITE, dpToPx(5),
            roundRadius, sourceTextSize
        )
        private val channelNames = mapOf(
            ChanType.TYPE_JD.type to R.string.chan_jd,
            ChanType.TYPE_PDD.type to R.string.chan_pdd,
            ChanType.TYPE_TB.type to R.string.chan_tb
        )

        /**
         * 绑定渠道到文案中
         */
        fun bindNameWithChannel(item: GoodsItemDto) {
            SpannableStringBuilder().also {
                item.chanType?.let { type ->
                    val sourceT =
                        channelNames[type]?.let { res -> context.getString(res) }

                    sourceT?.let { target ->
                        it.append(target)
                        // With a two-character channel label, the rounded span covers 0 to 2 and
                        // the name starts at index 2. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from
                        // growing over the appended name.
                        it.setSpan(tagSpan, 0, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                it.append(item.name)
            }.also {
                setText(R.id.textViewName, it)
            }
        }

        private val tagAdapter = TagAdapter(1)

        /**
         * 标签
         */
        fun bindTags(item: GoodsItemDto) {
            getView<RecyclerView>(R.id.rvTags).apply {
                adapter = tagAdapter
            }
            // All tags are shown with no filtering, and the holder's single TagAdapter is refilled
            // on each bind.
            tagAdapter.setList(item.tags)
        }
    }

}
