package backend

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import kotlin.concurrent.thread

/**
 * Stand-in for the app's backend hosts (the API behind ApiService; see AppApi): a small HTTP/1.1
 * server on this machine. Requests are routed by a table of method and path pattern, where a
 * "{name}" segment matches any one segment. To add endpoints, register them with route() in
 * the init block, the way AppApi does.
 */
object BackendServer {
    class Request(
        val method: String,
        val path: String,
        val rawQuery: String?,
        val headers: Map<String, String>,
        val body: ByteArray,
        val params: Map<String, String>
    ) {
        fun header(name: String) = headers[name.lowercase()]

        /** This server's address as the client reached it, e.g. http://127.0.0.1:8080 */
        val baseUrl get() = "http://" + (header("Host") ?: "127.0.0.1")
    }

    class Response(
        val status: Int,
        val body: ByteArray,
        val type: String = "application/json; charset=UTF-8",
        val headers: Map<String, String> = emptyMap()
    )

    /** Thrown by a handler to answer with an HTTP error status. */
    class HttpError(val status: Int) : Exception(REASONS[status])

    private class Route(val method: String, val pattern: List<String>, val handler: (Request) -> Response)

    private val REASONS = mapOf(
        200 to "OK", 400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
        429 to "Too Many Requests", 500 to "Internal Server Error"
    )
    private val routes = mutableListOf<Route>()
    private var socket: ServerSocket? = null

    /**
     * While set, the server is down for its clients: it drops each connection unanswered, yet keeps
     * its port, so no other process's server takes it meanwhile.
     */
    @Volatile
    var down = false

    init {
        AppApi.register()
        VipRoutes.register()
        UpdateRoutes.register()
        TimeRoutes.register()
        LegalRoutes.register()
    }

    fun route(method: String, path: String, handler: (Request) -> Response) {
        routes += Route(method, segments(path), handler)
    }

    /** Starts listening on the loopback address (port 0: a free port) and returns the port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        stop()
        down = false
        val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        socket = server
        val workers = Executors.newCachedThreadPool()
        thread(isDaemon = true, name = "backend-stand-in") {
            try {
                while (true) {
                    val client = server.accept()
                    workers.execute { client.use { if (!down) serve(it) } }
                }
            } catch (e: Exception) {
                workers.shutdown()
            }
        }
        return server.localPort
    }

    @Synchronized
    fun stop() {
        socket?.close()
        socket = null
    }

    private fun serve(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val requestLine = readLine(input)?.split(" ") ?: return
        val headers = HashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: return
            if (line.isEmpty()) break
            headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
        }
        val body = input.readNBytes(headers["content-length"]?.toInt() ?: 0)
        val target = requestLine.getOrElse(1) { "/" }
        val response = dispatch(requestLine[0], target.substringBefore('?'), target.substringAfter('?', "").ifEmpty { null }, headers, body)
        val head = StringBuilder("HTTP/1.1 ${response.status} ${REASONS[response.status] ?: ""}\r\n")
        (response.headers + mapOf("Content-Type" to response.type, "Content-Length" to "${response.body.size}", "Connection" to "close"))
            .forEach { (name, value) -> head.append("$name: $value\r\n") }
        val output = client.getOutputStream()
        output.write(head.append("\r\n").toString().toByteArray(Charsets.UTF_8))
        output.write(response.body)
        output.flush()
    }

    private fun dispatch(method: String, path: String, rawQuery: String?, headers: Map<String, String>, body: ByteArray): Response {
        val parts = segments(path)
        return try {
            for (route in routes) {
                if (route.method != method || route.pattern.size != parts.size) continue
                val params = HashMap<String, String>()
                val matches = route.pattern.indices.all { i ->
                    val p = route.pattern[i]
                    if (p.startsWith("{")) params[p.trim('{', '}')] = parts[i]
                    p.startsWith("{") || p == parts[i]
                }
                if (matches) return route.handler(Request(method, path, rawQuery, headers, body, params))
            }
            throw HttpError(404)
        } catch (e: HttpError) {
            Response(e.status, (e.message ?: "").toByteArray(), "text/plain")
        } catch (e: Exception) {
            e.printStackTrace()
            Response(500, e.toString().toByteArray(), "text/plain")
        }
    }

    private fun segments(path: String) = path.trim('/').split('/')

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    /** Runs the server on the given port (default 8080, the app's default base URL) until stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Backend stand-in listening on http://127.0.0.1:$port/")
        Thread.currentThread().join()
    }
}
