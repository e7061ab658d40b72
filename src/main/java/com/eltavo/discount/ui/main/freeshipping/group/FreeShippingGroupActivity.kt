/*
 * Hosts the group-purchase goods list under a back button and a title read from string resources.
 * On first creation it inflates the layout, wires the back button and puts the list fragment into
 * the container. While the screen is in the foreground, it brackets that time with paired start
 * and end page-tracking calls.
 */
package com.eltavo.discount.ui.main.freeshipping.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.analytics.StatsTracker
import app.binding.ActivitySimpleTitleBinding
import com.ixvirex.discount.R
import com.eltavo.discount.utils.extensions.debounceClick

class FreeShippingGroupActivity : Hilt_BaseFreeShippingGroupActivity() {

    private lateinit var binding: ActivitySimpleTitleBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActivitySimpleTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The click goes through debounceClick, so rapid repeated taps should not trigger several
        // back presses.
        binding.imageViewBack.debounceClick { onBackPressed() }
        binding.titleText.text = getString(R.string.exclusive_for_group)
        // After recreation, the fragment manager restores the existing fragment. Replacing it
        // again would discard that restored instance for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    binding.fragmentContainer.id,
                    FreeShippingGroupFragment.newInstance(),
                    null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This pairs with endPage52 in onPause, so each foreground span is timed once.
        StatsTracker.startPage52()
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.endPage52()
    }

    companion object {
        fun start(context: Context) {
            // No extras are put on the intent, so the screen needs no arguments.
            val intent = Intent(context, FreeShippingGroupActivity::class.java)
            context.startActivity(intent)
        }
    }
}
