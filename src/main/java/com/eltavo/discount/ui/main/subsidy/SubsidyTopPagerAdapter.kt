/*
 * Pages a goods list in a ViewPager2, one fragment per page, and creates each page fragment from
 * its page index alone.
 */
package com.eltavo.discount.ui.main.subsidy

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import kotlin.math.ceil

class SubsidyTopPagerAdapter(
    fragment: Fragment,
    private val data: List<GoodsItemDto>
) : FragmentStateAdapter(fragment) {
    // Three goods per page
    override fun getItemCount(): Int {
        // Rounds up, so 7 goods give 3 pages and an empty list gives 0.
        return ceil(data.size / 3.0).toInt()
    }

    override fun createFragment(position: Int): Fragment {
        return SubsidyTopPageFragment.newInstance(position)
    }
}
