/*
 * Lists tag strings in item_tags rows but shows at most spanCount of them, three by default, so
 * with five tags only the first three appear.
 */
package ui.subsidy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R

class TagAdapter(private val spanCount:Int = 3):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_tags) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.run {
            setText(R.id.textViewTag,item)
        }
    }

    override fun getDefItemCount() = data.size.coerceAtMost(spanCount)
}
