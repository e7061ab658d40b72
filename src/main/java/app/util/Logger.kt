package app.util

import android.util.Log

/**
 * The app's logger. Debug and info lines are written once init has run; errors always.
 */
object Logger {
    private var enabled = false

    fun init(enabled: Boolean = true) {
        this.enabled = enabled
    }

    fun d(tag: String, msg: Any?) {
        if (enabled) Log.d(tag, text(msg))
    }

    fun log(tag: String, msg: Any?) {
        if (enabled) Log.i(tag, text(msg))
    }

    fun w(tag: String, msg: Any?) {
        if (enabled) Log.w(tag, text(msg))
    }

    fun e(tag: String, msg: Any?) {
        Log.e(tag, text(msg))
    }

    fun logError(tag: String, msg: Any?) = e(tag, msg)

    private fun text(msg: Any?) = if (msg is Throwable) Log.getStackTraceString(msg) else msg.toString()
}
