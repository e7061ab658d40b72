/*
 * Feeds GoodsCardInfo rows to a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one on a background thread, using the name-keyed callback. Each row is inflated from
 * ItemSelectGoodsBinding into a GoodsViewHolder, and every bind passes the holder its item
 * together with the single callback given to the constructor.
 */
package com.eltavo.discount.ui.main.home.selected

import text.span.BaseViewHolder2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import app.binding.ItemSelectGoodsBinding

/**
 * The action is handed unchanged to every row at bind time.
 */
class GoodsListAdapter(private val action: (GoodsCardInfo) -> Unit) :
    ListAdapter<GoodsCardInfo, BaseViewHolder2<GoodsCardInfo>>(diffCallback) {

    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<GoodsCardInfo>() {
            // Items match by name alone; contents compare every field, so a row whose price or
            // coupon changes is rebound.
            override fun areItemsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo)
                    = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo)
                    = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BaseViewHolder2<GoodsCardInfo> {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemSelectGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<GoodsCardInfo>, position: Int) {
        holder.bind(getItem(position), action)
    }
}
