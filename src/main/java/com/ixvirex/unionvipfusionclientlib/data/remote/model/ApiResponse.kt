package com.ixvirex.unionvipfusionclientlib.data.remote.model

data class ApiResponse<out T>(
    val code: Int = 0,
    val data: T? = null,
    val msg: String = "",
)
