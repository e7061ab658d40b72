package com.eltavo.discount.ui.main.seckill.view

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Makes a horizontally scrolling list move a whole page (its width) at a time: a drag or fling
 * settles on the nearest page, or the next one in the fling's direction, and the listener hears
 * the index of each newly selected page.
 */
class PagingScrollHelper {
    private var recyclerView: RecyclerView? = null
    private var onPageChange: ((Int) -> Unit)? = null
    private var currentPage = 0

    fun setUpRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                settle(velocityX)
                return true
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) settle(0)
            }
        })
    }

    fun setOnPageChangeListener(listener: (Int) -> Unit) {
        onPageChange = listener
    }

    private fun settle(velocityX: Int) {
        val list = recyclerView ?: return
        val pageWidth = list.computeHorizontalScrollExtent()
        if (pageWidth <= 0) return
        val offset = list.computeHorizontalScrollOffset()
        val position = offset.toFloat() / pageWidth
        val page = when {
            velocityX > 0 -> ceil(position).toInt()
            velocityX < 0 -> floor(position).toInt()
            else -> position.roundToInt()
        }.coerceIn(0, maxOf(0, list.computeHorizontalScrollRange() / pageWidth - 1))
        if (page * pageWidth != offset) list.smoothScrollBy(page * pageWidth - offset, 0)
        if (page != currentPage) {
            currentPage = page
            onPageChange?.invoke(page)
        }
    }
}
