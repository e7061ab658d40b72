package com.ixvirex.unionvipfusionclientlib.data

import org.json.JSONObject

data class LoginRequest(
    val autoLogin: Boolean,
    val autoOpenVipCenter: Boolean,
    val vipPkg: String = "",
    val vipName: String = "",
)

object LoginRequestSerializer {
    fun serialize(request: LoginRequest): String =
        JSONObject()
            .put("autoLogin", request.autoLogin)
            .put("autoOpenVipCenter", request.autoOpenVipCenter)
            .put("vipPkg", request.vipPkg)
            .put("vipName", request.vipName)
            .toString()
}
