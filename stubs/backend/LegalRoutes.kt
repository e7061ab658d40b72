package backend

import backend.BackendServer.Request
import backend.BackendServer.Response

/**
 * Stand-in for the host of the app's legal pages (settings WebActivity): each page is a plain
 * HTML page naming the document it stands for.
 */
object LegalRoutes {
    fun register() {
        BackendServer.route("GET", "/protocols/{dir}/{page}", ::page)
        BackendServer.route("GET", "/protocols/{dir}/{app}/{version}/{page}", ::page)
        BackendServer.route("GET", "/zmyhq/policy/{page}", ::page)
    }

    private fun page(req: Request): Response {
        val name = req.params.getValue("page").removeSuffix(".html")
        val html = "<html><head><title>$name</title></head><body><h1>$name</h1></body></html>"
        return Response(200, html.toByteArray(), "text/html; charset=UTF-8")
    }
}
