/*
 * Paged RecyclerView adapter that inflates a TodayBuyItemBinding per row, wraps it in
 * GoodsCardViewHolder and binds each loaded GoodsCardInfo with the click callback given at
 * construction.
 */
package com.eltavo.discount.ui.main.seckill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.TodayBuyItemBinding
import com.eltavo.discount.data.source.remote.response.seckill.buy.GoodsCardInfo
import text.span.BaseViewHolder2

class GoodsAdapter(
    private val action: (GoodsCardInfo) -> Unit,
) : PagingDataAdapter<GoodsCardInfo, BaseViewHolder2<GoodsCardInfo>>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: BaseViewHolder2<GoodsCardInfo>, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders not yet loaded, and those rows are left unbound.
        item?.let {
            holder.bind(it, action)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<GoodsCardInfo> {
        val binding = TodayBuyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsCardViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodsCardInfo>() {
            // Rows match by id and count as unchanged only when the whole item is equal, so a
            // changed price rebinds the same row.
            override fun areItemsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo) =
                oldItem == newItem
        }
    }
}
