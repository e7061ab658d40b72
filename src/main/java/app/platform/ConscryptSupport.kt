package app.platform

import okhttp3.internal.platform.ConscryptPlatform

object ConscryptSupport {
    fun isAvailable(): Boolean = ConscryptPlatform.isSupported
}
