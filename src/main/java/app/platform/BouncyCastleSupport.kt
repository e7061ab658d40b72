package app.platform

import okhttp3.internal.platform.BouncyCastlePlatform

object BouncyCastleSupport {
    fun isAvailable(): Boolean = BouncyCastlePlatform.isSupported
}
