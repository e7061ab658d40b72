/*
 * Shows toasts through one shared Toast, dropping a repeat of the same text that arrives within 2
 * seconds. postToast, and the two show methods built on it, post to a lazily created main-looper
 * Handler. showToast then updates the shared toast, the last text and the last show time on the
 * main thread.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlin.math.abs

object ToastUtil {
    private var handler: Handler? = null
    private var toast: Toast? = null
    private var lastMessage: String? = null
    private var currentTime //当前时间
            : Long = 0
    private var lastShowTime //上一次显示的时间
            : Long = 0

    private fun replaceToast(context: Context, text: String, duration: Int) {
        toast!!.cancel()
        // The old toast is cancelled first, so a new message replaces it instead of waiting behind
        // it; the application context is used instead of the caller's.
        toast = Toast.makeText(context.applicationContext, text, duration)
        toast!!.show()
    }

    fun showResString(context: Context, resId: Int) {
        val msg = context.resources.getString(resId)
        postToast(context, msg, Toast.LENGTH_SHORT)
    }

    fun showString(context: Context, msg: String) {
        postToast(context, msg, Toast.LENGTH_SHORT)
    }

    fun postToast(context: Context, msg: String, duration: Int) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.post {
            showToast(
                context,
                msg,
                duration
            )
        }
    }

    // The same text is shown again only after more than 2 seconds
    fun showToast(context: Context, text: String, duration: Int) {
        if (toast == null) {
            toast = Toast.makeText(context.applicationContext, text, duration)
            toast!!.show()
            lastMessage = text
            lastShowTime = System.currentTimeMillis()
        } else {
            currentTime = System.currentTimeMillis()
            // For example, "A" at t=0 shows; "A" at 1500 ms is dropped; "A" at 2100 ms replaces
            // the toast; and "B" at 2200 ms shows at once.
            if (text == lastMessage) {
                if (abs(currentTime - lastShowTime) > 2000) {
                    replaceToast(context, text, duration)
                    lastShowTime = currentTime
                }
            } else {
                replaceToast(context, text, duration)
                lastMessage = text
                lastShowTime = currentTime
            }
        }
    }
}
