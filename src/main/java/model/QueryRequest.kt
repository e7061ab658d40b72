package model

data class QueryRequest(
    val phoneNumber: String,
    val verifyCode: String,
    val vipPkg: String,
)
