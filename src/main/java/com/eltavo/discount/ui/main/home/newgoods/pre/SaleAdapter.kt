/*
 * Shows pre-sale Info items in a RecyclerView with ListAdapter diffing. Each row is a
 * NewGoodsSaleViewHolder built over an inflated ItemPreSaleLayoutBinding. Each bind passes the
 * row's item along with the click callback given to the constructor.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre

import text.span.BaseViewHolder2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ItemPreSaleLayoutBinding
import com.eltavo.discount.data.source.remote.response.news.sale.Info

class SaleAdapter(
    private val onItemClick: (Info) -> Unit,
) : ListAdapter<Info, BaseViewHolder2<Info>>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Info>() {
            override fun areItemsTheSame(oldItem: Info, newItem: Info): Boolean {
                // Rows are matched by the nested goods name, so two items whose goods share a name
                // count as the same item when the lists are diffed.
                return oldItem.goods.name == newItem.goods.name
            }

            // Contents are compared by equality, so a row is rebound when any field changes.
            override fun areContentsTheSame(oldItem: Info, newItem: Info): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<Info> {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemPreSaleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewGoodsSaleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<Info>, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onItemClick)
    }
}
