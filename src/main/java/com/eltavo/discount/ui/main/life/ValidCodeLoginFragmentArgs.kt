/*
 * Rebuilds the login screen's phone argument from a navigation Bundle, and falls back to an empty
 * string when the key is absent.
 */
package com.eltavo.discount.ui.main.life

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValidCodeLoginFragmentArgs(
    val phone: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ValidCodeLoginFragmentArgs {
            bundle.setClassLoader(ValidCodeLoginFragmentArgs::class.java.classLoader)
            val __phone : String
            if (bundle.containsKey("phone")) {
                // A key that is present but holds null is rejected instead of defaulted, so only a
                // missing key yields the empty phone.
                __phone = bundle.getString("phone") ?:
                        throw java.lang.IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                __phone = ""
            }
            return ValidCodeLoginFragmentArgs(__phone)
        }
    }
}
