/*
 * Supplies the error-state layout to LoadSir. By returning false from onReloadEvent, it passes
 * taps on that view to the registered reload listener.
 */
package com.eltavo.discount.utils.load

import android.content.Context
import android.view.View
import com.ixvirex.discount.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_error
    }

    override fun onReloadEvent(context: Context, view: View): Boolean {
        return false
    }

    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
    }
}
