/*
 * Gson model for replies with a message and an integer status, where 0 counts as success and 1 as
 * failure. Any other status makes both isSuccess and isFail false.
 */
package response

import com.google.gson.annotations.SerializedName

/**
 * 公共返回
 */
open class BaseResponse(
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("status")
    val status: Int
) {

    val isFail: Boolean
        get() {
            return status == 1
        }

    val isSuccess: Boolean get() = status == 0

    override fun toString(): String {
        return "BaseResponse(message='$message', status=$status)"
    }

}
