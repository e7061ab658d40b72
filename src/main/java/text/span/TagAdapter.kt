package text.span

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Search history tags: a tap hands the tag to onClick, or in delete mode to onHistoryItemClick.
 */
open class TagAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<String, TagAdapter.TagViewHolder>(DIFF_CALLBACK) {
    private var deleteMode = false

    fun isDeleteMode() = deleteMode

    fun setDeleteMode(deleteMode: Boolean) {
        if (this.deleteMode != deleteMode) {
            this.deleteMode = deleteMode
            notifyDataSetChanged()
        }
    }

    /**
     * Enters delete mode, or leaves it when in it.
     */
    fun clearSelection() = setDeleteMode(!deleteMode)

    open fun onHistoryItemClick(data: String) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val padding = (parent.resources.displayMetrics.density * 8).toInt()
        return TagViewHolder(TextView(parent.context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            isSingleLine = true
        })
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        holder.text.text = if (deleteMode) "$tag ×" else tag
        holder.text.setOnClickListener {
            if (deleteMode) onHistoryItemClick(tag) else onClick(tag)
        }
    }

    class TagViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
