/*
 * Supplies the empty-state layout to LoadSir. Returning false from onReloadEvent lets a tap reach
 * the reload listener.
 */
package com.eltavo.discount.utils.load

import android.content.Context
import android.view.View
import com.ixvirex.discount.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.base_layout_empty
    }

    override fun onReloadEvent(context: Context, view: View): Boolean {
        return false
    }
}
