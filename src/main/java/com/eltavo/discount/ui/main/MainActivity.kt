/*
 * Hosts the main screen, where a bottom navigation bar drives a ViewPager2 with one fragment per
 * menu item and the status bar style follows the page. The Life tab opens only once LifeVewModel
 * has a phone. Otherwise a progress view shows while a check runs, and phoneObserver selects the
 * tab when a non-blank phone arrives. Actions from new intents go through MainViewModel and come
 * back via actionLiveData to jump to a page, and back must be pressed twice within two seconds to
 * leave.
 */
package com.eltavo.discount.ui.main

import app.analytics.StatsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.forEachIndexed
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ixvirex.discount.R
import com.eltavo.discount.ui.main.home.HomeFragment
import com.eltavo.discount.ui.main.life.LifeFragment
import com.eltavo.discount.ui.main.life.LifeVewModel
import com.eltavo.discount.ui.main.mine.MineFragment
import com.eltavo.discount.utils.EventObserver
import com.eltavo.discount.utils.extensions.setupWithViewPager2
import app.binding.ActivityMainBinding
import kotlin.LazyThreadSafetyMode
import app.ui.window.WindowStyleHelper
import toast.ToastUtils2

class MainActivity : BaseMainActivity() {

    /**
     * Forwards the KEY_ACTION extra, if any, to MainViewModel. The page switch happens in the
     * actionLiveData observer set up in initListener.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.getStringExtra(KEY_ACTION)
            if (action != null) {
                mainViewModel.postAction(action)
            }
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private val mainViewModel by viewModels<MainViewModel>()
    private val lifeViewModel by viewModels<LifeVewModel>()

    override fun initListener() {
        // Fragment classes in menu order, hidden items included, so each page index matches its
        // menu index. Any id other than home or life maps to MineFragment.
        val items = mutableListOf<Class<*>>()
        binding.bottomNavigation.menu.forEachIndexed { index, item ->
            val fragmentClass = when (item.itemId) {
                R.id.homeFragment -> HomeFragment::class.java
                R.id.lifeFragment -> LifeFragment::class.java
                else -> MineFragment::class.java
            }
            items.add(fragmentClass)
        }
        binding.bottomNavigation.setupWithViewPager2(
            binding.viewPager,
            supportFragmentManager,
            lifecycle,
            items.toList()
        ) { item ->
            if (item.itemId == R.id.lifeFragment) {
                StatsTracker.onLifeTabClick()
                // Without a known phone the tab is not entered yet. The spinner shows, a check
                // starts, and phoneObserver selects the tab later.
                if (lifeViewModel.hasPhone()) {
                    return@setupWithViewPager2 true
                } else {
                    binding.rlProgress.visibility = View.VISIBLE
                    lifeViewModel.checkPhone()
                    lifeViewModel.phoneLiveData.observe(this, phoneObserver)
                }
                false
            } else {
                // Other tabs hide the keyboard before switching; the Mine stats call fires for
                // every tab except Home and Life.
                if (item.itemId != R.id.homeFragment) {
                    StatsTracker.onMineTabClick()
                }
                hideKeyboard()
                return@setupWithViewPager2 true
            }
        }
        // Pages change only through the navigation bar or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.bottomNavigation.setOnItemReselectedListener { item -> onItemReselected(item) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    WindowStyleHelper.clearLightStatusBars(this@MainActivity)
                } else {
                    WindowStyleHelper.setLightStatusBars(this@MainActivity)
                }
            }
        })
        mainViewModel.actionLiveData.observe(this, EventObserver<String> { action ->
            when (action) {
                KEY_ACTION_HOME -> binding.viewPager.setCurrentItem(0)
                // Index 2 is the third menu item; actions matching neither constant are ignored.
                KEY_ACTION_MINE_FOOTPRINT -> binding.viewPager.setCurrentItem(2)
            }
        })
    }

    private val phoneObserver = object : Observer<String> {
        override fun onChanged(phone: String) {
            // A blank value leaves the observer attached so a later result can still open the tab.
            // Removing it after success keeps later updates from selecting the tab again.
            if (phone.isNotBlank()) {
                binding.bottomNavigation.selectedItemId = R.id.lifeFragment
                lifeViewModel.phoneLiveData.removeObserver(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        // Null turns off icon tinting, so the icons keep their own colors.
        binding.bottomNavigation.itemIconTintList = null
        val add = binding.bottomNavigation.menu.getItem(1)
        // Hidden only in the bar; its page still exists in the list built in initListener.
        add.isVisible = false
    }

    private var lastBackPressTime = 0L
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // The first press stores the time and shows a toast. With 10000 stored, a press at 11500
        // exits, while one at 13000 shows the toast again and stores 13000.
        if (currentTime - lastBackPressTime <= 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            ToastUtils2.show(R.string.exit_confirmation_tips)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Hides the spinner that a Life tab phone check may have left visible.
        binding.rlProgress.visibility = View.GONE
    }

    private fun onItemReselected(it: MenuItem) {
    }

    private fun hideKeyboard() {
        WindowInsetsControllerCompat(window, binding.root).hide(WindowInsetsCompat.Type.ime())
    }

    companion object {
        const val KEY_ACTION = "KEY_ACTION"
        const val KEY_ACTION_HOME = "KEY_ACTION_HOME"
        const val KEY_ACTION_MINE_FOOTPRINT = "KEY_ACTION_MINE_FOOTPRINT"

        fun start(context: Context, action: String? = null) {
            // The extra is added only when an action is given; without it, handleIntent reads null
            // and posts nothing.
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                if (action != null) {
                    putExtra(KEY_ACTION, action)
                }
            })
        }
    }
}
