package adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import privacy.dialog.PrivacyItem
import res.PrivacyDialogLayout

/**
 * Rows of an icon, a title and a description; subclasses turn the icon id into the drawable.
 */
abstract class DrawableListAdapter : ListAdapter<PrivacyItem, DrawableListAdapter.ItemHolder>(DIFF) {

    abstract fun drawableFor(resId: Int): Drawable

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(PrivacyDialogLayout.ITEM_ICON)
        val title: TextView = view.findViewById(PrivacyDialogLayout.ITEM_TITLE)
        val desc: TextView = view.findViewById(PrivacyDialogLayout.ITEM_DESC)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
        LayoutInflater.from(parent.context).inflate(PrivacyDialogLayout.PRIVACY_ITEM, parent, false)
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageDrawable(drawableFor(item.iconId))
        holder.title.setText(item.titleId)
        holder.desc.setText(item.descId)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PrivacyItem>() {
            override fun areItemsTheSame(oldItem: PrivacyItem, newItem: PrivacyItem) = oldItem.titleId == newItem.titleId

            override fun areContentsTheSame(oldItem: PrivacyItem, newItem: PrivacyItem) =
                oldItem.iconId == newItem.iconId && oldItem.descId == newItem.descId
        }
    }
}
