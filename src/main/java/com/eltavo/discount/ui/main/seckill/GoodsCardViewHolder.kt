/*
 * Shows one GoodsCardInfo as a card: an image loaded with Glide, the name prefixed by a rounded
 * source label, the price, and up to two tags. Dimensions, colour and source names are read from
 * resources once per holder and reused on every bind.
 */
package com.eltavo.discount.ui.main.seckill

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.seckill.buy.GoodsCardInfo
import app.binding.TodayBuyItemBinding
import text.span.BaseViewHolder2
import text.span.RoundedBackgroundSpan

class GoodsCardViewHolder(
    private val binding: TodayBuyItemBinding,
) : BaseViewHolder2<GoodsCardInfo>(binding.root) {
    private val roundRadius = binding.tvName.resources.getDimension(R.dimen.like_name_round).toInt()
    private val sourceSize =
        binding.tvName.resources.getDimension(R.dimen.like_name_source_size).toInt()
    private val sourceMarginRight =
        binding.tvName.resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
    private val sourceBgColor = binding.tvName.resources.getColor(R.color.like_name_source_bg)
    private lateinit var sources: Array<String>

    init {
        sources = binding.tvName.resources.getStringArray(R.array.sources)
    }

    override fun bind(data: GoodsCardInfo, action: (GoodsCardInfo) -> Unit) {
        super.bind(data, action)

        Glide.with(binding.image).load(data.imgUrl).into(binding.image)

        // 设置商城名称
        val source = sources[data.chanType - 1]
        // chanType is one-based, so chanType 1 picks sources[0]; len marks where the label ends,
        // so the span covers only the label.
        val len = source.length
        // Label and name are joined with no space: a 2-character label covers indices 0 and 1, and
        // the name starts at index 2.
        val spanSource = SpannableString(source + data.name)
        spanSource.setSpan(
            RoundedBackgroundSpan(backgroundColor(), Color.WHITE, sourceMarginRight, roundRadius, sourceSize),
            0, len,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvName.text = spanSource

        binding.price.text = data.price.toString()

        // Null tags count as zero. One tag shows only tag1, two or more show both, and any further
        // tags are ignored.
        if ((data.tags?.size ?: 0) >= 1) {
            binding.tag1.visibility = View.VISIBLE
            binding.tag1.text = data.tags!![0]
        } else {
            binding.tag1.visibility = View.GONE
        }
        if ((data.tags?.size ?: 0) >= 2) {
            binding.tag2.visibility = View.VISIBLE
            binding.tag2.text = data.tags!![1]
        } else {
            binding.tag2.visibility = View.GONE
        }
    }

    fun backgroundColor(): Int {
        return sourceBgColor
    }
}
