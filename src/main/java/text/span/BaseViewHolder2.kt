package text.span

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row bound to one item. A click on the row (when clickable) or on any view given this as
 * its listener hands the bound item to the action of the last bind.
 */
open class BaseViewHolder2<T>(itemView: View, clickable: Boolean = true) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    private var item: T? = null
    private var action: ((T) -> Unit)? = null

    init {
        if (clickable) itemView.setOnClickListener(this)
    }

    open fun bind(data: T, action: (T) -> Unit) {
        item = data
        this.action = action
    }

    open fun bindData(data: T, action: (T) -> Unit) = bind(data, action)

    fun currentItem(): T? = item

    override fun onClick(v: View) {
        item?.let { action?.invoke(it) }
    }
}
