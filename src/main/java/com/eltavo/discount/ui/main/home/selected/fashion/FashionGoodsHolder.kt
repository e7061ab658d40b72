/*
 * Shows one goods card in the fashion list: its image, a name prefixed with a rounded source
 * label, the price and an optional coupon amount. Dimensions, colour and source titles are read
 * once when the holder is built, and one span instance is reused on every bind.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import text.span.BaseViewHolder2
import text.span.RoundedBackgroundSpan
import app.binding.ItemFashionGoodsBinding

class FashionGoodsHolder(val binding: ItemFashionGoodsBinding) :
    BaseViewHolder2<FashionItem>(binding.root) {

    private val resources: Resources = binding.goodsName.resources
    private val likeNameSourceSize = resources.getDimension(R.dimen.like_name_source_size).toInt()
    private val likeNameRound = resources.getDimension(R.dimen.like_name_round).toInt()
    private val likeNameSourceMarginRight = resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
    private val likeNameSourceBg = resources.getColor(R.color.like_name_source_bg)
    /**
     * Source titles are indexed by chanType minus one in bind.
     */
    private val sources = resources.getStringArray(R.array.sources)
    /**
     * One span object is shared by all binds of this holder; each bind sets it on a new
     * SpannableString.
     */
    private val labelSpan = RoundedBackgroundSpan(
        likeNameSourceBg,
        Color.WHITE,
        likeNameSourceMarginRight,
        likeNameRound,
        likeNameSourceSize,
    )

    override fun bind(data: FashionItem, action: (FashionItem) -> Unit) {
        super.bind(data, action)
        val goodsCardInfo: GoodsCardInfo = (data as FashionItem.GoodsCardItem).goods
        Glide.with(binding.img).load(goodsCardInfo.imgUrl).into(binding.img)
        // chanType is 1-based; its source label prefixes the goods name
        val chanType = goodsCardInfo.chanType
        // chanType 1 maps to sources[0]; a value below 1 or above the array size throws.
        val sourceTitle = sources[chanType - 1]
        val sourceLength = sourceTitle.length
        // Example: a 2-character source title and the name "Shoe" give a 6-character string, and
        // the label span covers indices 0 to 2.
        val spannable = SpannableString(sourceTitle + goodsCardInfo.name)
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the label style from spreading to text inserted at either
        // edge of the title.
        spannable.setSpan(labelSpan, 0, sourceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goodsName.text = spannable
        binding.price.text = goodsCardInfo.price.toString()
        binding.couponAmount.text = goodsCardInfo.couponAmount.toString()
        // Example: "5" shows the coupon; null or exactly "0" hides both the amount and its
        // companion text view.
        val couponVisibility = goodsCardInfo.couponAmount != null && goodsCardInfo.couponAmount != "0"
        binding.couponAmount.visibility = if (couponVisibility) View.VISIBLE else View.GONE
        binding.textView.visibility = if (couponVisibility) View.VISIBLE else View.GONE
    }
}
