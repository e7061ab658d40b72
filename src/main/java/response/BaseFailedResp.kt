/*
 * A failed result that carries only an error code and message, passing null as the data. Equality
 * and hashing use just those two fields, so failures with the same code and message are equal
 * whatever their type argument.
 */
package response

class BaseFailedResp<T>(
    val errorCode: Int?,
    val errorMsg: String?
) : BaseResult<T>(errorCode, errorMsg, null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseFailedResp<*>) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        return true
    }

    override fun hashCode(): Int {
        return (errorCode?.hashCode() ?: 0) * 31 + (errorMsg?.hashCode() ?: 0)
    }

    override fun toString() = "BaseFailedResp(errorCode=${errorCode}, errorMsg=${errorMsg})"
}
