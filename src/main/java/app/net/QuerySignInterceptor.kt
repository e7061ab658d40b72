/*
 * Rewrites GET requests so that their query string is replaced by its encoded form, then passes
 * the request on; other methods are left untouched.
 */
package app.net

import android.text.TextUtils
import app.util.encode
import okhttp3.Interceptor
import okhttp3.Response

class QuerySignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val urlQuery = request.url.query

        // GET 请求的查询参数替换为编码后的内容
        if (TextUtils.equals(request.method, "GET")) {
            val query = (if (urlQuery == null) "" else urlQuery.encode()) ?: ""


            // Everything from the first '?' on is cut off; with no query, the rebuilt URL ends in
            // a bare '?'.
            val url = request.url.toString()
                .replace(Regex("\\?.*"), "")

            request = request
                .newBuilder()
                .url("$url?$query")
                .build()
        }

        return kotlin.runCatching {
            chain.proceed(request)
        }.getOrElse {
            throw it
        }
    }
}
