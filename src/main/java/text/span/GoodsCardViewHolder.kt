/*
 * Fills a search result row from a GoodsCardInfo: Glide loads the picture, a rounded source label
 * is placed in front of the name, and the price area switches between a coupon layout and a tags
 * layout. Dimensions, colors, strings and the sources array are read once when the holder is
 * built, and each bind call reuses them. Both branches set the visibility of the coupon and
 * second-tag views, so nothing from a previously bound item remains visible.
 */
package text.span

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import androidx.core.view.isVisible
import app.binding.SearchResultItemBinding
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.search.GoodsCardInfo
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

class GoodsCardViewHolder(val binding: SearchResultItemBinding): BaseViewHolder2<GoodsCardInfo>(binding.root) {

    private val roundRadius = binding.name.resources.getDimension(R.dimen.like_name_round).toInt()
    private val sourceTextSize = binding.name.resources.getDimension(R.dimen.like_name_source_size).toInt()
    private val sourceMarginRight = binding.name.resources.getDimension(R.dimen.like_name_source_margin_right).toInt()
    private val sourceBgColor = binding.name.resources.getColor(R.color.like_name_source_bg)

    init {
        // The strike-through flag is added once, and it stays in place across binds because bind
        // never clears it.
        binding.originPrice.paint.flags = binding.originPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private val sources = binding.name.resources.getStringArray(R.array.sources)

    private val moneyFormant = binding.name.resources.getString(R.string.money_formant_1)
    private val saleTipFormant = binding.name.resources.getString(R.string.sale_tip_formant_1)
    private val moneyFormant2 = binding.name.resources.getString(R.string.money_formant_2)

    override fun bind(data: GoodsCardInfo, action: (GoodsCardInfo) -> Unit) {
        super.bind(data, action)

        Glide.with(binding.img)
            .load(data.imgUrl)
            .into(binding.img)

        // chanType is 1-based: 1 selects sources[0], while 0 or a value past the array size
        // throws.
        val sourceName = sources[data.chanType - 1]
        val sourceNameLength = sourceName.length
        val nameString = SpannableString(sourceName + data.name)

        val roundSpan = RoundedBackgroundSpan(sourceBgColor, Color.WHITE, sourceMarginRight, roundRadius, sourceTextSize)
        // The span covers only the label, so with a two-character label only indices 0 and 1 get
        // the rounded background.
        nameString.setSpan(roundSpan, 0, sourceNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.name.text = nameString

        binding.apply {
            salesTip.text = data.salesTip?.takeIf { it.isNotBlank() }?.let { String.format(saleTipFormant, it) } ?: ""

            price.text = data.price.toString()


            // Float.MIN_VALUE is the smallest positive float, so a zero or negative amount takes
            // this no-coupon branch.
            if (data.couponAmount < Float.MIN_VALUE) {
                couponAmount.isVisible = false
                tvCoupleLabel.isVisible = false
                baseline1.isVisible = false
                tvPriceLabel.isVisible = false
                originPrice.isVisible = false

                // The second tag is shown only if the first two tags together have fewer than nine
                // characters: 4 plus 4 shows it, 5 plus 4 hides it. The !! below depends on this
                // size check.
                tag2.isVisible =
                    data.tags?.run { size >= 2 && (this[0].length + this[1].length < 9) } ?: false
                if (tag2.isVisible){
                    tag2.text=data.tags!![1]
                }
            } else {
                couponAmount.isVisible = true
                tvCoupleLabel.isVisible = true
                tvPriceLabel.isVisible = true
                originPrice.isVisible = true
                baseline1.isVisible = true
                tag2.isVisible = false

                // The origin price uses the plain float text, so 12f prints 12.0. The coupon
                // amount below prints 5 for 5f and 5.5 for 5.5f.
                originPrice.text = String.format(moneyFormant, data.originPrice.toString())
                // Whole amounts are shown without a fractional part.
                couponAmount.text = String.format(moneyFormant2,"${if (abs(data.couponAmount - round(data.couponAmount))<Float.MIN_VALUE) data.couponAmount.roundToInt() else data.couponAmount} ")
            }
            // The first tag's text is set inside run, and the tag shows only for a non-null,
            // non-empty list.
            tag.isVisible = data.tags?.run {
                if ( isNotEmpty() ) tag.text = data.tags!![0]
                isNotEmpty()
            } ?: false
        }
    }
}
