/*
 * Binds goods items into rows of a ranked hot list. Each row loads its image with Glide, sets name
 * and price text, fills a tag list through the holder's own TagAdapter, and picks a rank marker
 * from the row's adapter position. The buy button and root view are registered as child click
 * targets, so their clicks go to the adapter's child click listener.
 */
package com.eltavo.discount.ui.main.hotrank.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import ui.subsidy.TagAdapter

class HotRankListAdapter :
    BaseQuickAdapter<GoodsItemDto, HotRankListAdapter.ViewHolder>(R.layout.item_goods_hot_rank_v) {

    /**
     * Icons for the first three ranks, indexed by adapter position 0 to 2.
     */
    private val rankIcons = listOf(
        R.mipmap.icon_hot_rank_1,
        R.mipmap.icon_hot_rank_2,
        R.mipmap.icon_hot_rank_3
    )

    init {
        // 按钮与根布局的点击事件
        addChildClickViewIds(R.id.textViewBuyNow, com.ixvirex.discount.R.id.root)
    }

    override fun convert(holder: ViewHolder, item: GoodsItemDto) {
        // 设置图片
        Glide.with(context)
            .load(item.imgUrl)
            .into(holder.getView<ImageView>(R.id.imageViewGoods))

        holder.setText(R.id.textViewName, item.name)
        holder.setText(R.id.textViewAmountValue, item.price)

        holder.bindTags(item)

        val rankTextView = holder.getView<TextView>(R.id.textViewRanNo)
        val rankImageView = holder.getView<ImageView>(R.id.imageViewRankNo)

        // Rank comes from the row's position, not from the item data. Position 0 shows the first
        // icon, position 7 shows the text 8, and position 99 or later shows neither marker.
        val itemIndex = holder.bindingAdapterPosition
        if (itemIndex < 3) {
            // 显示前三名的图标
            rankTextView.visibility = View.GONE
            rankImageView.visibility = View.VISIBLE
            rankImageView.setImageResource(rankIcons[itemIndex])
        } else if (itemIndex < 99) {
            // 显示数字序号
            rankTextView.visibility = View.VISIBLE
            rankTextView.text = (itemIndex + 1).toString()
            rankImageView.visibility = View.GONE
        } else {
            // 超过99名的情况
            rankTextView.visibility = View.GONE
            rankImageView.visibility = View.GONE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Created once per holder and reused when the holder is rebound. bindTags attaches it to
         * rvTags and replaces its list with the bound item's tags.
         */
        val tagAdapter = TagAdapter()

        fun bindTags(item: GoodsItemDto) {
            getView<RecyclerView>(R.id.rvTags).adapter = tagAdapter
            tagAdapter.setList(item.tags)
        }
    }
}
