package backend

import com.google.gson.Gson

/**
 * Stand-in for the server-time service the seckill page asks when the next session starts
 * (SeckillViewModel): this machine's time in milliseconds, as "t" in "data".
 */
object TimeRoutes {
    fun register() {
        BackendServer.route("GET", "/rest/api3.do") {
            val time = mapOf("api" to "mtop.common.getTimestamp", "v" to "1.0", "data" to mapOf("t" to "${System.currentTimeMillis()}"))
            BackendServer.Response(200, Gson().toJson(time).toByteArray())
        }
    }
}
