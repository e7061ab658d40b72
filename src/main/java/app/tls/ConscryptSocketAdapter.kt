/*
 * Adapts Conscrypt sockets through the static Conscrypt helper API: before the handshake it turns
 * on session tickets and sets the ALPN list, and afterwards it reports the negotiated protocol.
 * Each socket call first checks Conscrypt.isConscrypt, so other sockets are left untouched and
 * yield null; the companion factory also requires ConscryptSupport to report the library present.
 */
package app.tls

import app.platform.ConscryptSupport
import app.platform.TlsProtocols
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            // Session tickets are enabled for every matching socket, whatever protocols are passed
            // in.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, TlsProtocols.alpnNames(protocols).toTypedArray())
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket)
        else null
    }

    override fun isSupported(): Boolean = ConscryptSupport.isAvailable()

    companion object {
        val factory = object : DeferredSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptSupport.isAvailable() && Conscrypt.isConscrypt(sslSocket)

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
