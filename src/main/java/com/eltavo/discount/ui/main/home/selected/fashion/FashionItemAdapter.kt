/*
 * Displays a mixed list of FashionItem goods cards and ads. Each item's type becomes its view
 * type: 0 creates a goods holder and any other value creates an ad holder. Binding hands the item
 * and the action callback to the holder.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import text.span.BaseViewHolder2
import app.binding.FashionAdLayoutBinding
import app.binding.ItemFashionGoodsBinding

class FashionItemAdapter(
    private val action: (FashionItem) -> Unit
): ListAdapter<FashionItem, BaseViewHolder2<FashionItem>>(ITEM_CALLBACK) {

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<FashionItem>() {
            override fun areContentsTheSame(oldItem: FashionItem, newItem: FashionItem): Boolean {
                // Goods cards compare their whole goods. Any other pairing falls back to ==, which
                // for these plain classes means the same instance, so an ad only matches itself.
                return if (oldItem is FashionItem.GoodsCardItem && newItem is FashionItem.GoodsCardItem) {
                    oldItem.goods == newItem.goods
                } else {
                    oldItem == newItem
                }
            }

            // Goods cards count as the same item when their names match, so the diff treats two
            // goods with one name as a single entry. Ads match only by identity.
            override fun areItemsTheSame(oldItem: FashionItem, newItem: FashionItem): Boolean {
                return if (oldItem is FashionItem.GoodsCardItem && newItem is FashionItem.GoodsCardItem) {
                    oldItem.goods.name == newItem.goods.name
                } else {
                    oldItem == newItem
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<FashionItem> = when(viewType) {
        // The casts give both holder kinds the adapter's declared holder type.
        0 ->  FashionGoodsHolder(ItemFashionGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as BaseViewHolder2<FashionItem>
        else -> FashionAdViewHolder(FashionAdLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as BaseViewHolder2<FashionItem>
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<FashionItem>, position: Int) {
        holder.bind(getItem(position), action)
    }

    /**
     * Must agree with the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).type


}
