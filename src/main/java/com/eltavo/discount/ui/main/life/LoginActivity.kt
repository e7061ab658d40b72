/*
 * Inflates its view binding and sets it as the content view, then gives the NavHostFragment the
 * login navigation graph, passing the launching intent's extras as arguments to the start
 * destination.
 */
package com.eltavo.discount.ui.main.life

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.LoginActivityBinding
import com.ixvirex.discount.R
import kotlin.LazyThreadSafetyMode

class LoginActivity : LoginActivityBase() {

    lateinit var navController: NavController
    /**
     * This lazy has no locking, and the first access in initView inflates the binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.nav_login, intent.extras);
    }

}
