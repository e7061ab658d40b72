/*
 * Binds one GoodsCardInfo into a product row. It loads the image, prefixes the name with a source
 * label drawn as a rounded badge, and shows the struck-through original price and the current
 * price. It also shows or hides the coupon and sales-tip views. Resources, sizes, the label array
 * and the badge span are read once when the holder is built and reused on every bind.
 */
package com.eltavo.discount.ui.main.home.selected

import text.span.BaseViewHolder2
import text.span.RoundedBackgroundSpan
import android.content.res.Resources
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import app.binding.ItemSelectGoodsBinding

class GoodsViewHolder(private val binding: ItemSelectGoodsBinding)
    : BaseViewHolder2<GoodsCardInfo>(binding.root) {

    private val resources: Resources = this.binding.goodsName.resources
    private val nameTextSize: Int = resources.getDimension(R.dimen.like_name_source_size).toInt()
    private val roundRadius = resources.getDimension(R.dimen.like_name_round).toInt()
    private val marginRight = resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
    private val backgroundColor = resources.getColor(R.color.like_name_source_bg)
    private val sources = resources.getStringArray(R.array.sources)
    /**
     * One span instance serves every bind of this holder, and each bind attaches it to a new
     * SpannableString.
     */
    private val sourceSpan =
        RoundedBackgroundSpan(backgroundColor, -1, marginRight,
            roundRadius, nameTextSize)

    override fun bind(data: GoodsCardInfo, action: (GoodsCardInfo) -> Unit) {
        super.bind(data, action)
        Glide.with(binding.img).load(data.imgUrl).into(binding.img)
        // chanType is 1-based here: chanType 1 picks sources[0], so it must lie in
        // 1..sources.size.
        val source = sources[data.chanType - 1]
        val sourceLength = source.length
        val appendName = SpannableString(source + data.name)
        // The span covers only the label: with a four-character label, the range 0..4 styles the
        // label and leaves the name plain.
        appendName.setSpan(sourceSpan, 0, sourceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goodsName.text = appendName
        // Assigning instead of or-ing replaces any other paint flags with strike-through plus
        // anti-aliasing.
        binding.originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.originPrice.text = binding.originPrice.context
            .getString(R.string.money_formant_1, data.originPrice)
        binding.price.text = data.price
        // Both branches set visibility because holders are recycled. A null or "0" coupon hides
        // the amount and textView together, and the sales tip below follows the same rule.
        if (data.couponAmount != null && data.couponAmount != "0") {
            binding.couponAmount.visibility = View.VISIBLE
            binding.textView.visibility = View.VISIBLE
            binding.couponAmount.text = binding.couponAmount.context.getString(R.string.money_formant_2,
                data.couponAmount)
        } else {
            binding.couponAmount.visibility = View.GONE
            binding.textView.visibility = View.GONE
        }

        if (data.salesTip.isNotEmpty()) {
            binding.salesTip.visibility = View.VISIBLE
            binding.salesTip.text = resources.getString(R.string.salesTip, data.salesTip)
        } else {
            binding.salesTip.visibility = View.GONE
        }

    }
}
