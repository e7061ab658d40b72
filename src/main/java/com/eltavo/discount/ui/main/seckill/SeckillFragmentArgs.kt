/*
 * Navigation arguments holding a single id string, rebuilt from a Bundle by fromBundle.
 */
package com.eltavo.discount.ui.main.seckill

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeckillFragmentArgs(val id: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeckillFragmentArgs {
            bundle.classLoader = SeckillFragmentArgs::class.java.classLoader
            val __id : String
            // A missing id key yields the default, while a key present with a null value throws
            // IllegalArgumentException.
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                __id = ""
            }
            return SeckillFragmentArgs(__id)
        }
    }
}
