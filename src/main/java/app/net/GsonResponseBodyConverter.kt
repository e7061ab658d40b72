/*
 * Parses a response body into the target type. It first tries the bytes passed through
 * Compressor.decompress, then falls back to the raw bytes. use reads the body fully once and
 * closes it.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T> internal constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<out T>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        return value.use {
            // bytes() consumes the stream, so the array is kept for both parse attempts.
            val responseBytes = it.bytes()

            val uZipBytes = Compressor.decompress(Compressor.decoder, responseBytes)

            var uZipBody: T? = null
            if (uZipBytes == null) {
                uZipBody = null
            } else {
                val uZipJson = String(uZipBytes, Charsets.UTF_8)
                uZipBody = adapter.fromJson(uZipJson)
            }

            // 解压失败或解析结果为空时，按原始内容解析
            if (uZipBody == null) {
                val sourceJson = String(responseBytes, Charsets.UTF_8)
                uZipBody = adapter.fromJson(sourceJson)
            }

            uZipBody
        }
    }

}
