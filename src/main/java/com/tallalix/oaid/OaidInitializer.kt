/*
 * Runs OaidHelper.init during AndroidX App Startup, with no other initializers required to run
 * first.
 */
package com.tallalix.oaid

import android.content.Context
import androidx.startup.Initializer
import oaid.OaidHelper
import java.util.Collections

class OaidInitializer : Initializer<Unit> {
    fun initOaid(context: Context) {
        OaidHelper.init(context)
    }
    override fun create(context: Context) = initOaid(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = Collections.emptyList()
}
