package com.ixvirex.unionvipfusionclientlib.captcha

import android.app.Activity
import android.content.res.Configuration
import java.util.UUID

/**
 * Stand-in for the vendor's captcha SDK (not rebuilt): every challenge passes at once and yields a
 * fresh ticket.
 */
class TallalixCaptcha(private val activity: Activity) {
    fun verify(onPassed: (ticket: String) -> Unit) {
        onPassed(UUID.randomUUID().toString())
    }

    fun onConfigurationChanged(newConfig: Configuration) {}
}
