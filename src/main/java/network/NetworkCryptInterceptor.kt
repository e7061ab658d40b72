/*
 * Encrypts outgoing requests and decrypts incoming responses through ServerCrypto, adding a sign
 * header computed by SignUtils over the encrypted text. For GET, the whole query string is
 * encrypted and put back as the new query. For POST, the body is read as UTF-8, encrypted and sent
 * as text/plain, and other methods go through unchanged. Every response is then decrypted, and any
 * exception during that step returns the response as received.
 */
package network

import com.ixvirex.unionvipfusionclientlib.util.ServerCrypto
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import com.ixvirex.unionvipfusionclientlib.util.SignUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset

/**
 * okhttp 数据拦截
 */
internal class NetworkCryptInterceptor() : Interceptor {
    @Throws(Exception::class)
    private fun decryptResponse(response: Response): Response {
        // A response without a body throws here, and intercept answers that by returning the
        // original response.
        val body = response.body!!
        val source = body.source()
        // Loading the whole body into the source buffer and reading a clone of it leaves the
        // original bytes unconsumed, so the fallback response still has its body.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        var charset = Charset.defaultCharset()
        val contentType = body.contentType()
        // The charset comes from the Content-Type header when it names one; otherwise the platform
        // default is used.
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        var bodyString = buffer.clone().readString(charset!!)
        SdkUtils.logDebug("NETWORK response decrypt before:${bodyString} ")

        // Blank bodies are passed through undecrypted, and a null result from decrypt becomes an
        // empty body.
        if (bodyString.trim().isNotEmpty()) {
            bodyString = ServerCrypto.decrypt(bodyString) ?: ""
        }
        SdkUtils.logDebug("NETWORK response decrypt end:${bodyString} ")
        // 用解密后的内容重新组装ResponseBody
        val responseBody: ResponseBody = bodyString.toResponseBody(contentType)
        return response.newBuilder().body(responseBody).build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var newRequest = request
        val requestMethod = request.method
        val url = request.url
        when (requestMethod) {
            "GET" -> {
                var getParam = url.query
                if (getParam.isNullOrEmpty()) {
                    getParam = ""
                }
                SdkUtils.logDebug("NETWORK encrypt request before: $getParam")
                if (getParam.isNotEmpty()) {
                    // 整个查询参数加密后替换url中原有的参数部分
                    val encryptEncodeData = ServerCrypto.encrypt(getParam)
                    val emptyRequest =
                            url.toString().replace(Regex("\\?.*"), "") + "?" + encryptEncodeData
                    newRequest = request.newBuilder()
                        .header("sign", SignUtils.sign(encryptEncodeData))
                        .url(emptyRequest)
                        .build()
                }
            }
            "POST" -> {
                // A POST must carry a body, because a null body throws here before anything is
                // sent.
                val oldBody = request.body!!
                val oldBuffer = Buffer()
                oldBody.writeTo(oldBuffer)
                val oldRequestStr = oldBuffer.readString(Charsets.UTF_8)
                SdkUtils.logDebug("NETWORK encrypt request before: $oldRequestStr")

                val encryptEncodeData = ServerCrypto.encrypt(oldRequestStr)
                SdkUtils.logDebug("NETWORK request encryptEncodeData: $encryptEncodeData")

                // The original body's content type is replaced with text/plain regardless of what
                // the caller set.
                newRequest = request.newBuilder()
                    .header("sign", SignUtils.sign(encryptEncodeData))
                    .post(encryptEncodeData.toRequestBody("text/plain".toMediaType()))
                    .build()
            }
            else -> {
                SdkUtils.logWarning("unhandled")
            }
        }
        // Only decryption is guarded, so failures from proceed itself propagate to the caller.
        val originalResponse = chain.proceed(newRequest)
        // 解密失败时返回原始响应
        return try {
            decryptResponse(originalResponse)
        } catch (ex: Exception) {
            return originalResponse
        }
    }

}
