/*
 * Binds one GoodsCardInfo into a goods row. It loads the image with Glide, puts the source label
 * before the name in a rounded colored badge, and shows the price and an optional sales tip.
 * Dimensions, color, source labels and the span are read once, when the holder is built, so each
 * bind reuses them.
 */
package com.eltavo.discount.ui.main.home.newgoods.first

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import text.span.BaseViewHolder2
import text.span.RoundedBackgroundSpan
import app.binding.NewGoodsItemBinding
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

class GoodsViewHolder(val binding: NewGoodsItemBinding) : BaseViewHolder2<GoodsCardInfo>(binding.root) {

    private val resources = binding.goodsName.resources
    private val likeNameSize = resources.getDimension(R.dimen.like_name_source_size).toInt()
    private val likeNameRound = resources.getDimension(R.dimen.like_name_round).toInt()
    private val likeNameMarginRight = resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
    private val likeNameBackground = resources.getColor(R.color.like_name_source_bg)
    private val sources = resources.getStringArray(R.array.sources)
    private val likeNameSpan = RoundedBackgroundSpan(likeNameBackground, Color.WHITE, likeNameMarginRight, likeNameRound, likeNameSize)

    override fun bindData(data: GoodsCardInfo, action: (GoodsCardInfo) -> Unit) {
        super.bindData(data, action)

        Glide.with(this.binding.img).load(data.imgUrl).into(binding.img)

        // chanType counts from 1: chanType 1 picks sources[0], so the value must lie between 1 and
        // the size of the sources array or the lookup throws.
        val source = sources[data.chanType - 1]
        val offset = source.length
        val ss = SpannableString("$source${data.name}")
        // The badge covers only the source prefix, characters 0 until offset. For a two-character
        // source, only the first two characters get the span, and the name after them stays plain.
        ss.setSpan(likeNameSpan, 0, offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goodsName.text = ss

        binding.price.text = data.price.toString()

        if (data.salesTip.isNotEmpty()) {
            binding.salesTip.visibility = View.VISIBLE
            binding.salesTip.text = resources.getString(R.string.salesTip, data.salesTip)
        } else {
            // The text is cleared as well as hidden, so a recycled row keeps no tip from an
            // earlier card.
            binding.salesTip.visibility = View.GONE
            binding.salesTip.text = ""
        }
    }
}
