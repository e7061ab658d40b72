/*
 * Supplies the loading layout to LoadSir and hides the success view underneath while it is shown.
 */
package com.eltavo.discount.utils.load

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.ixvirex.discount.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {

    private var animation: AnimationDrawable? = null

    override fun onCreateView(): Int {
        return R.layout.base_layout_loading
    }

    /**
     * Returning true consumes taps, so the reload listener is not triggered during loading.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean {
        return true
    }

    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the animation only when one has been assigned. When it is null, nothing happens.
        animation?.stop()
    }

    override fun getSuccessVisible(): Boolean {
        return false
    }
}
