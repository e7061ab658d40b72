/*
 * Shows TodayBuy items in a RecyclerView list. Each row is inflated from
 * MustBuyInSeckillItemBinding into a TodayBuyViewHolder, and binding hands the holder both the
 * item and the click callback given to the constructor. DiffUtil compares items by plain equality.
 */
package com.eltavo.discount.ui.main.seckill.view

import text.span.BaseViewHolder2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.eltavo.discount.data.source.remote.response.seckill.today.TodayBuy
import app.binding.MustBuyInSeckillItemBinding

class SeckillAdapter(private  val  action: (TodayBuy) -> Unit) :
    ListAdapter<TodayBuy, BaseViewHolder2<TodayBuy>>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2<TodayBuy> {
        // The third argument is false because RecyclerView attaches the row view itself.
        val binding = MustBuyInSeckillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodayBuyViewHolder(binding)
    }


    override fun onBindViewHolder(
        holder: BaseViewHolder2<TodayBuy>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item,action)
    }

    companion object {
        /**
         * Both checks use ==, so any change to an item's equality makes DiffUtil treat it as a
         * different item rather than an updated one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodayBuy>() {
            override fun areItemsTheSame(oldItem: TodayBuy, newItem: TodayBuy): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TodayBuy, newItem: TodayBuy): Boolean {
                return oldItem == newItem
            }
        }
    }

 }
