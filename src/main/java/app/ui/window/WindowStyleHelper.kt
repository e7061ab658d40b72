/*
 * Changes how an activity's window looks: it reads the initial display density by reflection and
 * turns light status bar or navigation bar appearance on or off. Each toggle builds a new
 * WindowInsetsControllerCompat over the activity's window and decor view, so no controller state
 * is kept between calls.
 */
package app.ui.window

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object WindowStyleHelper {

    // Reads the initial display density from the hidden window manager service; -1 on failure.
    @SuppressLint("PrivateApi")
    fun getInitialDisplayDensity(): Int {
        var initialDensity = -1
        try {
            val serviceGetter =
                Class.forName("android.view.WindowManagerGlobal").getMethod("getWindowManagerService")
            serviceGetter.isAccessible = true
            val windowManager = serviceGetter.invoke(null)
            val m = windowManager.javaClass.getMethod("getInitialDisplayDensity", Int::class.javaPrimitiveType)
            m.isAccessible = true
            // Passes 0 as the single int argument and casts the boxed result to Int.
            initialDensity = m.invoke(windowManager, 0) as Int
        } catch (e: Exception) {
            // Any lookup, access or cast failure ends here, so the method returns the initial -1
            // instead of throwing.
            e.printStackTrace()
        }
        return initialDensity
    }

    fun setLightStatusBars(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = true
    }

    fun clearLightStatusBars(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = false
    }

    fun setLightNavigationBars(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.isAppearanceLightNavigationBars = true
    }
}
