/*
 * Feeds GoodsCardInfo cards into a RecyclerView through ListAdapter, which diffs each submitted
 * list against the previous one using diffCallback. Each row is a GoodsViewHolder built over an
 * inflated NewGoodsItemBinding. On each bind, the holder gets both the card and the click callback
 * passed to the constructor.
 */
package com.eltavo.discount.ui.main.home.newgoods.first

import text.span.BaseViewHolder2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.NewGoodsItemBinding
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

class GoodsAdapter(private val onItemClick: (GoodsCardInfo) -> Unit) : ListAdapter<GoodsCardInfo, BaseViewHolder2<GoodsCardInfo>>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GoodsCardInfo>() {
            override fun areItemsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo): Boolean {
                // Cards are matched by name alone, so two cards with the same name in one list
                // count as the same item when moves and animations are worked out.
                return oldItem.name == newItem.name
            }

            // Contents are compared as whole cards, so a card whose other fields differ is rebound.
            override fun areContentsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<GoodsCardInfo> {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = NewGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<GoodsCardInfo>, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onItemClick)
    }
}
