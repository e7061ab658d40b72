package com.ixvirex.unionvipfusionclientlib

object ClientConfig {
    const val ClientVersion = 1
    const val SERVER_DATE_PATH = "/api/v1/unionVip/getServerDate"

    /**
     * The VIP server's address, the one setting for it: the stand-in server on this machine. Runs
     * and tests set it to the port the server listens on before the first call.
     */
    @JvmStatic
    var baseUrl = "http://127.0.0.1:8080"
}
