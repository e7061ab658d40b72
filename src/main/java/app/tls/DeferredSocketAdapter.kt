/*
 * Wraps a SocketAdapterFactory so the real adapter is built only when the first socket the factory
 * accepts arrives, and is then reused for all later sockets. configureTls and getSelectedProtocol
 * go through getDelegate, and they do nothing or return null while no adapter exists.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DeferredSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
    /**
     * Null until a matching socket is seen; once set it is never replaced, even for later sockets
     * the factory would reject.
     */
    private var delegate: SocketAdapter? = null

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }

    // The real adapter is created once, for the first socket the factory accepts.
    @Synchronized
    fun getDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.createAdapter(socket)
        }

        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun isSupported(): Boolean = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }
}
