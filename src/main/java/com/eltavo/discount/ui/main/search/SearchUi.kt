/*
 * Helpers for screen metrics and opening the detail screen, plus plain-function wrappers.
 */
package com.eltavo.discount.ui.main.search

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.WindowManager
import com.eltavo.discount.ui.detail.DetailActivity

fun Activity.getDisplayMetrics(): DisplayMetrics? {
    val metrics: DisplayMetrics?
    getWindow()?.setBackgroundDrawable(ColorDrawable(0))
    // The transparent background is set before this check, so it applies even when null is
    // returned for a missing window or attributes.
    metrics = if (getWindow() == null || getWindow().getAttributes() == null) {
        null
    } else {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }
    }
    return metrics
}

fun Context.openDetail(type: Int, id: String, searchId: String) {
    DetailActivity.start(this, type, id, searchId)
}

/**
 * The extensions compile to the same JVM signatures as these wrappers, so JvmName avoids a clash.
 */
@JvmName("openDetailWith")
fun openDetail(context: Context, type: Int, id: String, searchId: String) = context.openDetail(type, id, searchId)

@JvmName("getDisplayMetricsOf")
fun getDisplayMetrics(activity: Activity) = activity.getDisplayMetrics()
