/*
 * Binds a pre-sale goods Info into its row: the image is loaded with Glide, the goods name is
 * prefixed with a channel label from the sources string array, that label is drawn with a
 * rounded-background span, and the price is shown. The span and its sizes are built once per
 * holder from resources and reused on every bind.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned

import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.news.sale.Info

import app.binding.ItemPreSaleLayoutBinding
import text.span.BaseViewHolder2
import text.span.RoundedBackgroundSpan

/**
 * 新品预售
 */
class NewGoodsSaleViewHolder(val binding: ItemPreSaleLayoutBinding) : BaseViewHolder2<Info>(binding.root) {
    private val resources = binding.goodsName.resources

    private val likeNameSourceSize = resources.getDimension(R.dimen.like_name_source_size).toInt()
    private val likeNameRound = resources.getDimension(R.dimen.like_name_round).toInt()
    private val likeNameSourceMarginRight = resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
    private val likeNameSourceBg = resources.getColor(R.color.like_name_source_bg)
    private val sources = resources.getStringArray(R.array.sources)

    private val sourceSpan =
        RoundedBackgroundSpan(likeNameSourceBg, Color.WHITE, likeNameSourceMarginRight, likeNameRound, likeNameSourceSize)
    override fun bindData(data: Info, action: (Info) -> Unit) {
        super.bindData(data, action)
        Glide.with(binding.img).load(data.goods.imgUrl).into(binding.img)

        // chanType is 1-based, so chanType 1 picks sources[0]; a chanType of 0, or one above the
        // array size, throws an index exception.
        val source = sources[data.goods.chanType - 1]
        val start = source.length
        val text = source + data.goods.name
        val spannableString = SpannableString(text)
        // The span covers only the label prefix, from index 0 up to source.length, so the goods
        // name after it stays plain text.
        spannableString.setSpan(sourceSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.goodsName.text = spannableString
        binding.price.text = data.goods.price.toString()
    }
}
