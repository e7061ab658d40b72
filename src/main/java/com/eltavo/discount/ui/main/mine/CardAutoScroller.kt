package com.eltavo.discount.ui.main.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

/**
 * Scrolls a ViewPager2 to a page by a fake drag lasting duration ms, so the card strip moves at
 * its own pace rather than the pager's.
 */
class CardAutoScroller(private val pager: ViewPager2, private val duration: Long) {

    fun scrollTo(item: Int) {
        val pageWidth = pager.width - pager.paddingLeft - pager.paddingRight
        val distance = pageWidth * (item - pager.currentItem)
        if (distance == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(item, true)
            return
        }
        var dragged = 0
        ValueAnimator.ofInt(0, distance).apply {
            duration = this@CardAutoScroller.duration
            addUpdateListener {
                val value = it.animatedValue as Int
                pager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    pager.endFakeDrag()
                }
            })
            start()
        }
    }
}
