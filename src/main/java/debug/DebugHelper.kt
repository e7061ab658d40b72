package debug

import android.os.Debug

/**
 * Tells whether the app runs under a debugger.
 */
object DebugHelper {
    fun isDebug() = Debug.isDebuggerConnected()
}
