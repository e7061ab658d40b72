/*
 * Shows discounted goods as cards with an image, a price and a struck-through original price;
 * tapping a card opens SeckillActivity for that good and records a click. ListAdapter diffs each
 * submitted list with GoodsDiffCallback, onBindViewHolder fills the views from currentList, and
 * the holder keeps the bound good for its click handler.
 */
package app.ui.home

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.StatsTracker
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.ui.main.seckill.SeckillActivity

/**
 * Two goods with the same name count as the same item; a change in its price or image makes it
 * rebind.
 */
class SeckillGoodsAdapter : ListAdapter<GoodsCardInfo, SeckillGoodsAdapter.GoodsViewHolder>(GoodsDiffCallback()) {

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val imageView: ImageView = itemView.findViewById(R.id.item_imageView)
        val priceView: TextView = itemView.findViewById(R.id.price)
        val originPriceView: TextView = itemView.findViewById(R.id.originPrice)
        /**
         * Must be assigned by onBindViewHolder before onClick reads it; a recycled holder gets the
         * newly bound good each time.
         */
        lateinit var good: GoodsCardInfo

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val context = v.context
            val intent = Intent(v.context, SeckillActivity::class.java).apply {
                putExtra("id", good.id)
            }
            context.startActivity(intent)
            StatsTracker.trackSeckillGoodsClick()
        }
    }

    class GoodsDiffCallback : DiffUtil.ItemCallback<GoodsCardInfo>() {
        override fun areItemsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo): Boolean {
            // Besides price and image, a change in id or original price also rebinds the card;
            // name is checked again although areItemsTheSame has already matched it.
            return oldItem.name == newItem.name &&
                oldItem.id == newItem.id &&
                oldItem.price == newItem.price &&
                oldItem.originPrice == newItem.originPrice &&
                oldItem.imgUrl == newItem.imgUrl
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_seckill_goods_layout, parent, false)
        return GoodsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // Assigning the flags replaces any others on the paint, leaving only strike-through and
        // anti-aliasing; it is set again on each bind because holders are recycled.
        holder.originPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        holder.originPriceView.text = currentList[position].originPrice
        holder.priceView.text = currentList[position].price
        Glide.with(holder.itemView.context).load(currentList[holder.bindingAdapterPosition].imgUrl).into(holder.imageView)
        // The good is stored last, so a tap opens the item the card now shows.
        holder.good = currentList[position]
    }
}
