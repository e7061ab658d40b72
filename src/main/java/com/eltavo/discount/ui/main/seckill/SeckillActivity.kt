/*
 * Hosts the seckill flow: it inflates its layout, then starts the navigation host on the seckill
 * graph.
 */
package com.eltavo.discount.ui.main.seckill

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivitySeckillBinding
import com.ixvirex.discount.R

class SeckillActivity : Hilt_SeckillActivity() {

    lateinit var binding: ActivitySeckillBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding = ActivitySeckillBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // seckill navigation graph
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Passing the intent extras as the graph's start arguments lets the start destination read
        // values the caller put in the intent.
        navHost.navController.setGraph(R.navigation.nav_seckill, intent.extras)
    }
}
