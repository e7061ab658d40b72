package com.eltavo.discount.ui.main.seckill.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of rows x columns, page after page to the right, and scrolls
 * horizontally. The page width is the list's width.
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {
    private var offsetX = 0
    private val insets = Rect()

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = true

    private fun pageWidth() = width - paddingLeft - paddingRight

    private fun pageCount() = (itemCount + rows * columns - 1) / (rows * columns)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            offsetX = 0
            return
        }
        offsetX = offsetX.coerceIn(0, maxOffset())
        val itemWidth = pageWidth() / columns
        var rowHeight = 0
        var rowTop = paddingTop
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            calculateItemDecorationsForChild(child, insets)
            val heightSpec = if (heightMode == View.MeasureSpec.EXACTLY) View.MeasureSpec.makeMeasureSpec(
                (height - paddingTop - paddingBottom) / rows - insets.top - insets.bottom, View.MeasureSpec.EXACTLY
            ) else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(itemWidth - insets.left - insets.right, View.MeasureSpec.EXACTLY), heightSpec
            )
            val itemHeight = getDecoratedMeasuredHeight(child)
            val inPage = i % (rows * columns)
            if (inPage % columns == 0) {
                rowTop = if (inPage == 0) paddingTop else rowTop + rowHeight
                rowHeight = 0
            }
            rowHeight = maxOf(rowHeight, itemHeight)
            val left = paddingLeft + i / (rows * columns) * pageWidth() + inPage % columns * itemWidth - offsetX
            val top = rowTop
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight)
        }
    }

    private fun maxOffset() = maxOf(0, (pageCount() - 1) * pageWidth())

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = (offsetX + dx).coerceIn(0, maxOffset()) - offsetX
        offsetX += consumed
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pageCount() * pageWidth()

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth()
}
