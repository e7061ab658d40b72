/*
 * Shows the new-user free-shipping screen. It inflates a simple titled layout, wires the back
 * button and sets the title. It then places a FreeShippingNewerFragment in the container, and that
 * fragment does the list work. Stats page tracking is bracketed by onResume and onPause, so each
 * visible stretch of the screen is started and ended once.
 */
package com.eltavo.discount.ui.main.freeshipping.newer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.analytics.StatsTracker
import com.ixvirex.discount.R
import app.binding.ActivitySimpleTitleBinding
import com.eltavo.discount.utils.extensions.debounceClick

/**
 * 新人专享免邮。
 */
class FreeShippingNewerActivity : FreeShippingNewerActivityBase() {

    private lateinit var binding: ActivitySimpleTitleBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActivitySimpleTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageViewBack.debounceClick { onBackPressed() }
        binding.titleText.text = getString(R.string.exclusive_for_newer)

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it would discard that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.fragmentContainer.id, FreeShippingNewerFragment.create())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.endPage51()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startPage51()
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, FreeShippingNewerActivity::class.java))
        }
    }
}
