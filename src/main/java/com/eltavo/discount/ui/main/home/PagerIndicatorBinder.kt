/*
 * Forwards every ViewPager2 page-change callback unchanged to a MagicIndicator, so its tab strip
 * follows swipes and programmatic page changes.
 */
package com.eltavo.discount.ui.main.home

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object PagerIndicatorBinder {
    /**
     * Each call registers one more callback, and nothing here unregisters it.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Register a callback so we update the indicator based on page changes
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(magicIndicator))
    }

    /**
     * Passes scroll state, offsets and selection through with the same arguments.
     */
    private class IndicatorPageListener(
        private val indicator: MagicIndicator
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }
    }
}
