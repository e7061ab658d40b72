/*
 * A generic Gson result wrapper whose code, message and data each also accept an alternate JSON
 * name: error_code, reason and result. A code of 0 means success, and toString serializes the
 * whole object to JSON.
 */
package response

import com.google.gson.annotations.SerializedName
import com.eltavo.discount.utils.JsonUtils

/**
 * Result
 */
open class BaseResult<T>(
    @field:SerializedName(value = "code", alternate = ["error_code"])
    var code: Int? = null,
    @field:SerializedName(value = "message", alternate = ["reason"])
    var message: String? = null,
    @field:SerializedName(value = "data", alternate = ["result"])
    var data: T? = null
) {

    /**
     * 是否请求成功
     */
    val isSuccess: Boolean
        get() = code == 0


    /**
     * 是否创建成功
     */
    val isCreated: Boolean
        get() = code == 201

    /**
     * 获取失败的原由
     */
    val errorMessage: String?
        get() = message

    /**
     * 请求失败操作
     */
    fun onFailure(action: (String?) -> Unit): BaseResult<T> {
        // Any code other than 0, including null and 201, counts as failure, so a result where
        // isCreated is true still reaches onFailure.
        if (!isSuccess) {
            action.invoke(message)
        }
        return this
    }

    /**
     * 请求成功的操作
     */
    fun onSuccess(action: (T?) -> Unit): BaseResult<T> {
        // Both callbacks return this, so onSuccess and onFailure can be chained, and exactly one
        // of them runs.
        if (isSuccess) {
            action.invoke(data)
        }
        return this
    }

    override fun toString(): String {
        return JsonUtils.getGson().toJson(this)
    }
}
