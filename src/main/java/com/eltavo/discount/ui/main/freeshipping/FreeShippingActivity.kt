/*
 * Hosts the free-shipping screen by inflating its layout, placing a FreeShippingFragment in the
 * container on first creation, and wiring the back arrow and the search bar, which opens
 * SearchActivity. Page start and end events go to StatsTracker from onResume and onPause. The
 * fragment container takes its bottom padding from the system-bar and keyboard insets.
 */
package com.eltavo.discount.ui.main.freeshipping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import app.analytics.StatsTracker
import app.binding.ActivityFreeshippingMainBinding
import app.ui.window.WindowStyleHelper
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.utils.extensions.debounceClick

class FreeShippingActivity : Hilt_BaseFreeShippingActivity() {
    public companion object {
        /**
         * Uses a plain Intent with no extras, so the screen needs no arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FreeShippingActivity::class.java))
        }
    }

    public lateinit var binding: ActivityFreeshippingMainBinding

    public override fun onPause() {
        super.onPause()
        StatsTracker.onFreeShippingPageEnd()
    }

    public override fun onResume() {
        super.onResume()
        StatsTracker.onFreeShippingPageStart()
    }

    public override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val inflate: ActivityFreeshippingMainBinding = ActivityFreeshippingMainBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(binding.root)
        WindowStyleHelper.clearLightStatusBars(this)
        // On recreation the fragment manager restores the fragment already in the container, so
        // replacing it again would swap in a fresh instance without its state.
        if (savedInstanceState == null) {
            val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(binding.fragmentContainer.id, FreeShippingFragment.newInstance(), null)
            beginTransaction.commit()
        }
        val imageViewBack: ImageView = binding.searchLayout.imageViewBack
        imageViewBack.debounceClick { onBackPressed() }
        val searchArea: LinearLayout = binding.searchLayout.searchArea
        searchArea.debounceClick {
            startActivity(Intent(this@FreeShippingActivity, SearchActivity::class.java))
        }
    }

    /**
     * Reads the lateinit binding, so it throws if called before initView has assigned it.
     */
    public override fun setSystemUI() {
        super.setSystemUI()
        // Keep the fragment content above the system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer) { v, insets ->
            val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            // The combined inset type gives the larger bottom value, so a 48 px navigation bar
            // with a 700 px keyboard yields 700 px of padding. The insets are returned unconsumed,
            // so child views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, barsInsets.bottom)
            insets
        }
    }
}
