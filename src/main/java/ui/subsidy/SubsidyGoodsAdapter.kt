/*
 * Shows at most three goods taken after the first spanCount times three entries of the data list.
 * getItem shifts each position by that header count, and getDefItemCount limits what remains to
 * the range 0 to 3. For example, with spanCount 2 and ten goods, the header count is 6, so rows
 * show entries 6, 7 and 8.
 */
package ui.subsidy

import android.widget.ImageView
import androidx.annotation.IntRange
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto

class SubsidyGoodsAdapter(private val spanCount:Int) : BaseQuickAdapter<GoodsItemDto, BaseViewHolder>(R.layout.item_goods_subsidy_h) {

    private var headerCount = spanCount * 3

    override fun convert(holder: BaseViewHolder, item: GoodsItemDto) = holder.setGoodsInfo(item)

    private fun BaseViewHolder.setGoodsInfo(item: GoodsItemDto) {
        val imageView = getView<ImageView>(R.id.imageViewGoods)
        Glide.with(context)
            .load(item.imgUrl)
            .into(imageView)
        setText(R.id.textViewName,item.name)
        setText(R.id.textViewAmountValue,item.price)
        // Only null or the exact string "0" hides the subsidy and price labels.
        if (item.couponAmount == null || item.couponAmount == "0") {
            setVisible(R.id.textViewSubsidyAmount,false)
            setVisible(R.id.textViewPriceFor,false)
        }else{
            setVisible(R.id.textViewSubsidyAmount,true)
            setVisible(R.id.textViewPriceFor,true)
            setText(R.id.textViewSubsidyAmount,context.getString(R.string.subsidy_price_holder,item.couponAmount))
        }
    }
    override fun getItem(@IntRange(from = 0) position: Int): GoodsItemDto = data[position + headerCount]

    @IntRange(from = 0)
    override fun getDefItemCount(): Int = (data.size - headerCount).coerceIn(0, 3)
}
