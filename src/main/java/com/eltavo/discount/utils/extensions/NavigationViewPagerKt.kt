/*
 * Links a navigation bar to a ViewPager2 whose pages are fragments created by class name from
 * config, in the same order as the menu items. Swiping to a page selects the matching menu item.
 * Tapping a menu item moves the pager without animation, but only when selectedListener returns
 * true.
 */
package com.eltavo.discount.utils.extensions

import android.view.MenuItem
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView

fun NavigationBarView.setupWithViewPager2(
    viewPager: ViewPager2,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    config: List<Class<*>>,
    selectedListener: (MenuItem) -> Boolean
) {
    // Keeps every page alive offscreen, so switching tabs never recreates a fragment.
    viewPager.offscreenPageLimit = config.size
    viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                config[position].name
            )
        }

        override fun getItemCount(): Int {
            return config.size
        }
    }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Page n selects menu item n, so config and the menu must have the same order and
            // count.
            selectedItemId = menu.getItem(position).itemId
        }
    })
    setOnItemSelectedListener { item ->
        selectedListener(item).apply {
            if (this) {
                viewPager.setCurrentItem(menu.children.indexOf(item), false);
            }
        }
    }

}
