/*
 * List adapter for Good rows. Each holder shows the image, price, a labelled name and the first
 * tag, plus either a reminder button or a shop button. hideReminder chooses which button appears.
 * Shop clicks call actionShop and reminder clicks call actionReminder, each with the holder's
 * current item.
 */
package com.eltavo.discount.ui.main.seckill

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.GoodsListItemBinding
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.seckill.today.Good
import text.span.BaseViewHolder2
import text.span.RoundedBackgroundSpan

class GoodsListAdapter(
    private val actionShop: (Good) -> Unit,
    private val actionReminder: (Good) -> Unit,
) : ListAdapter<Good, BaseViewHolder2<Good>>(
    DIFF_CALLBACK
) {

    var startTime: Long = 0

    /**
     * Read during bind, so rows already on screen keep the previous choice until they are bound
     * again.
     */
    var hideReminder: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<Good> {
        val binding =
            GoodsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<Good>, position: Int) {
        // Only actionShop is handed to bind; the reminder callback is reached through the listener
        // set in the holder.
        holder.bind(getItem(position), actionShop)
    }

    /**
     * Inner so that bind and the click listeners can read hideReminder and both adapter callbacks.
     */
    inner class GoodViewHolder(
        val binding: GoodsListItemBinding,
    ) : BaseViewHolder2<Good>(binding.root) {
        val resources = binding.root.resources
        val sources = resources.getStringArray(R.array.sources)
        val roundRadius = resources.getDimensionPixelSize(R.dimen.like_name_round)
        val sourceSize = resources.getDimensionPixelSize(R.dimen.seckill_name_source_size)
        val sourceMarginRight =
            resources.getDimensionPixelSize(R.dimen.like_name_source_margin_right)
        val sourceBgColor = resources.getColor(R.color.like_name_source_bg)

        /**
         * One span per holder, reconfigured by update on every bind instead of allocating a new
         * one.
         */
        val span = RoundedBackgroundSpan()

        init {
            // Listeners are set once per holder and fetch the item with currentItem() at click
            // time rather than capturing one bound item.
            binding.shop.setOnClickListener { actionShop.invoke(currentItem()!!) }
            binding.tvRemindMe.setOnClickListener { actionReminder.invoke(currentItem()!!) }
        }

        override fun bind(data: Good, action: (Good) -> Unit) {
            super.bind(data, action)

            Glide.with(binding.image).load(data.imgUrl).into(binding.image)

            binding.price.text = data.price.toString()

            val source = sources[data.chanType - 1]
            val len = source.length
            // Unlike the card layout, a space separates label and name; the span range 0 until len
            // leaves that space outside the rounded background.
            val spanSource = SpannableString("${source} ${data.name}")
            span.update(
                sourceBgColor,
                Color.WHITE,
                sourceMarginRight,
                roundRadius,
                sourceSize
            )
            spanSource.setSpan(
                span,
                0, len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.name.text = spanSource

            // Shows an empty text when tags are null or empty.
            binding.tags.text = data.tags?.firstOrNull() ?: ""

            binding.tvRemindMe.visibility = if (hideReminder) View.GONE else View.VISIBLE
            if (!hideReminder) {
                binding.tvRemindMe.isSelected = data.isAddedReminder
                binding.tvRemindMe.text = binding.tvRemindMe.resources.getString(
                    if (data.isAddedReminder) R.string.alreay_add
                    else R.string.add_reminder
                )
            }
            // hideReminder true shows shop and hides the reminder. false does the reverse and sets
            // the reminder's selected state and text from isAddedReminder.
            binding.shop.visibility = if (hideReminder) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Good>() {
            // Both checks use full equality, so a Good whose fields change is treated as a
            // different item rather than an updated one.
            override fun areItemsTheSame(oldItem: Good, newItem: Good): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Good, newItem: Good): Boolean {
                return oldItem == newItem
            }
        }
    }
}
