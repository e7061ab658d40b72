package com.ixvirex.unionvipfusionclientlib.util

import android.app.Activity
import android.app.Dialog

/**
 * Holds the progress dialog shown over the login screen.
 */
object ProgressDialogHelper {
    private var host: Activity? = null
    private var dialog: Dialog? = null

    fun attach(activity: Activity?) {
        host = activity
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
