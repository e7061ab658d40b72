/*
 * Turns a request object into a JSON body. Gson serializes the value, the encode extension
 * transforms the string, and the resulting UTF-8 bytes are sent as application/json.
 */
package app.net

import app.util.encode
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T> internal constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        verifyJson(value)
        // The body is built from bytes, so the charset in mediaType only labels the content and
        // does not re-encode it.
        return RequestBody.create(
            mediaType,
            gson.toJson(value).encode().toByteArray(Charsets.UTF_8)
        )
    }

    /**
     * 验证编码
     */
    fun verifyJson(value: T) {
        val sourceJson = gson.toJson(value)
        val encodeJson = String(sourceJson.encode().toByteArray(Charsets.UTF_8), Charsets.UTF_8)
    }

    companion object {
        private val mediaType = "application/json; charset=UTF-8".toMediaType()
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
