/*
 * Adapts sockets from the Bouncy Castle JSSE provider: before the handshake it writes the ALPN
 * protocol names into the socket's parameters, and afterwards it reads back the negotiated
 * protocol. The companion factory lets a DeferredSocketAdapter build this adapter lazily, only
 * once Bouncy Castle is available and a BCSSLSocket turns up.
 */
package app.tls

import app.platform.BouncyCastleSupport
import app.platform.TlsProtocols
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            val bcSslSocket = sslSocket as BCSSLSocket
            val sslParameters: BCSSLParameters = bcSslSocket.parameters
            sslParameters.applicationProtocols = TlsProtocols.alpnNames(protocols).toTypedArray()
            // Writes the edited parameters back so the socket uses the new ALPN list; every other
            // field keeps the value just read.
            bcSslSocket.parameters = sslParameters
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val bcSslSocket = sslSocket as BCSSLSocket
        // An empty protocol means none was negotiated.
        return bcSslSocket.applicationProtocol.let {
            if (it == null || it == "") null
            else it
        }
    }

    override fun isSupported(): Boolean = BouncyCastleSupport.isAvailable()

    companion object {
        // Availability is checked first, so the BCSSLSocket type test only runs when
        // BouncyCastleSupport reports the library present.
        val factory = object : DeferredSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BouncyCastleSupport.isAvailable() && sslSocket is BCSSLSocket

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
