package com.ixvirex.unionvipfusionclientlib

object ClientConfig {
    const val ClientVersion = 1
    const val SERVER_DATE_PATH = "/api/v1/unionVip/getServerDate"

    /**
     * The VIP server: system property vip.base.url, else a server on this machine.
     */
    val baseUrl: String
        get() = System.getProperty("vip.base.url") ?: "http://127.0.0.1:8080"
}
