/*
 * Fills one today-buy row. After the base class handles the data and callback, Glide loads the
 * image URL into the row's image view, and the name and price are shown as text.
 */
package com.eltavo.discount.ui.main.seckill.view

import text.span.BaseViewHolder2
import com.bumptech.glide.Glide
import com.eltavo.discount.data.source.remote.response.seckill.today.TodayBuy
import app.binding.MustBuyInSeckillItemBinding

class TodayBuyViewHolder(private val binding: MustBuyInSeckillItemBinding) : BaseViewHolder2<TodayBuy>(binding.root) {

    override fun bind(data: TodayBuy,action: (TodayBuy) -> Unit) {
        super.bind(data,action)
        Glide.with(binding.image)
            .load(data.imgUrl)
            .into(binding.image)

        binding.nameText.text = data.name
        binding.price.text = data.price.toString()
    }
}
