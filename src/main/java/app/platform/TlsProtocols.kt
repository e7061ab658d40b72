package app.platform

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

object TlsProtocols {
    fun alpnNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}
