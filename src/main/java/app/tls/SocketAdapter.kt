/*
 * Defines the contract a TLS socket adapter implements: recognise its own socket type, set
 * hostname and ALPN protocols before the handshake, and read back the negotiated protocol.
 */
package app.tls

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

interface SocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun isSupported(): Boolean

    /**
     * These defaults mean an adapter extracts no trust manager and claims no socket factory unless
     * it overrides them.
     */
    @Throws(IllegalAccessException::class)
    fun createTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null
    fun supportsSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false
}
