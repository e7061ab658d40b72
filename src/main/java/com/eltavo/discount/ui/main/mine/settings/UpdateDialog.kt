/*
 * Shows the update_dialog layout in a dialog pinned to the bottom centre; onCreate sets the
 * gravity after setContentView and writes the modified attributes back so the window applies them.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.ixvirex.discount.R

class UpdateDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.update_dialog, null, false)
        setContentView(view)
        window!!.attributes?.let {
            it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window!!.attributes = it
        }
    }

}
