/*
 * Activities built on this base share a fixed display density and a set startup order. onCreate
 * makes the status and navigation bars light, then calls the open hooks initView, setSystemUI,
 * initListener, initObserver and initData in that order, and subclasses override only what they
 * need.
 */
package com.eltavo.discount.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.ui.window.WindowStyleHelper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Read once, on first use, which is the first resources access, then reused for the life of
     * the activity.
     */
    private val densityDpi: Int by lazy {
        WindowStyleHelper.getInitialDisplayDensity()
    }

    // Applies the fixed density on every resources access
    override fun getResources(): Resources {
        val res = super.getResources()
        // Starts from a default configuration with only densityDpi set, and writes it into the
        // Resources before returning them.
        val config = Configuration()
        config.setToDefaults()
        config.densityDpi = densityDpi
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyleHelper.setLightStatusBars(this)
        WindowStyleHelper.setLightNavigationBars(this)
        this.initView(savedInstanceState)
        this.setSystemUI()
        this.initListener()
        this.initObserver()
        this.initData()
    }

    protected open fun initView(savedInstanceState: Bundle?) {

    }

    protected open fun setSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    protected open fun initListener() {

    }

    protected open fun initObserver() {

    }

    protected open fun initData() {

    }
}
