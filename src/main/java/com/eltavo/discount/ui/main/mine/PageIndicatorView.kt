/*
 * Draws page dots as a RecyclerView in which one marker item shows the current-page drawable and
 * every other item shows the other drawable. Setting pageCount rebuilds the list as the marker
 * followed by pageCount - 1 numbered items, and hides the view for fewer than two pages. Setting
 * currentPageIndex moves the marker to that position. Both submit through one ListAdapter that
 * diffs by index. setDrawables must be called before any item is bound, since both drawables are
 * lateinit.
 */
package com.eltavo.discount.ui.main.mine

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): RecyclerView(context, attrs, defStyle) {

    var pageCount = 0
        set(value) {
            field = value
            visibility = if (value > 1) View.VISIBLE else View.GONE
            // This runs while items still holds the old list, so it can submit a marker move on
            // that list just before the rebuilt list below is submitted.
            currentPageIndex = 0

            val newItems = mutableListOf<PageItem>()
            items = newItems
            if (value > 0) {
                newItems.add(currentPageType)
                // For value 3 the loop runs i = 0..1, giving [marker, PageItem(0), PageItem(1)].
                // For value 1 the range is empty and only the marker remains.
                for (i in 0 .. (value - 2)) {
                    newItems.add(PageItem(i))
                }
            }
            // While this is true, a marker move's commit callback also clears it and calls
            // resetIndicator. This rebuild's own callback always calls it.
            resetPending = true
            pageAdapter.submitList(newItems) {
                resetPending = false
                resetIndicator()
            }

        }

    /**
     * pageCount's initial 0 goes straight to the backing field without running its setter, so this
     * adapter exists before any setter uses it.
     */
    private val pageAdapter = PageAdapter()

    /**
     * Holds the last list submitted, and currentPageIndex checks its bounds against this list.
     */
    private var items: MutableList<PageItem> = mutableListOf()

    private var resetPending = false

    private lateinit var currentPageDrawable: Drawable
    private lateinit var otherPageDrawable: Drawable

    /**
     * The marker's index, 100, only has to differ from the numbered items 0 to pageCount - 2,
     * because both the diff and the binding compare by index.
     */
    var currentPageType: PageItem = PageItem(100)

    // Moves the current-page marker item to the new position in the list.
    var currentPageIndex = 0
        set(value) {
            // Out-of-range values are ignored and the old index is kept.
            if (value >= items.size) return
            if (value == field) return
            if (field < items.size) {
                // A copy of items is edited and submitted, so a list already handed to submitList
                // is never changed. Moving 0 to 2 in [marker, 0, 1] gives [0, 1,
                // marker].
                val moved = items.toMutableList()
                moved.removeAt(field)
                moved.add(value, currentPageType)
                items = moved
                pageAdapter.submitList(moved) {
                    if (resetPending) {
                        resetPending = false
                        resetIndicator()
                    }
                }
            }
            // This is also reached when the old index lay past the list end, so the index is
            // recorded without moving anything.
            field = value
        }

    var resetIndicator: () -> Unit = {}

    init {
        this.adapter = pageAdapter
    }

    fun setDrawables(currentPageDrawable: Drawable, defaultPageDrawable: Drawable) {
        this.currentPageDrawable = currentPageDrawable
        this.otherPageDrawable = defaultPageDrawable
    }

    private inner class PageAdapter: ListAdapter<PageItem, PageViewHolder>(object : DiffUtil.ItemCallback<PageItem>() {
        override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem): Boolean {
            // Both checks compare only index, so items with equal index count as the same
            // unchanged dot and are not rebound.
            return oldItem.index == newItem.index
        }

        override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem): Boolean {
            return oldItem.index == newItem.index
        }

    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return PageViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            val item = getItem(position)
            // Any item whose index equals the marker's index gets the current-page drawable.
            if (item.index == currentPageType.index) {
                holder.imageView.setImageDrawable(currentPageDrawable)
            } else {
                holder.imageView.setImageDrawable(otherPageDrawable)
            }
        }
    }

    class PageViewHolder (img: ImageView): RecyclerView.ViewHolder(img) {
        val imageView: ImageView = img
    }

    class PageItem (val index: Int = 0)
}
