package model

data class ResultData(
    val openId: String = "",
    val token: String = "",
)
