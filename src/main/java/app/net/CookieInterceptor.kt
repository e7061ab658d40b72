/*
 * Attaches the stored cookie to user GET requests and to all DELETE requests, and saves the
 * Set-Cookie header from user POST responses. Both paths share the "cks" entry in the "user_info"
 * preferences. A saved value only affects later requests, because the cookie is attached before
 * the request proceeds.
 */
package app.net

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

/**
 * 为用户相关请求附加 cookie，并保存用户相关 post 请求返回的 Set-Cookie
 */
class CookieInterceptor(val context: Context) : Interceptor {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        //对所有用户相关接口统一处理
        if (isGetOrDeleteUserRequest(request)) {
            // When nothing has been saved yet, the header is sent as an empty string; header()
            // replaces any Cookie already set on the request.
            val cookie = getCookie(context)
            request = request.newBuilder()
                .header(
                    "Cookie", cookie
                )
                .build()
        }

        val response = chain.proceed(request)

        //用户相关的 post 请求，保存返回的 Set-Cookie

        val setCookie = response.header("Set-Cookie")
        // A single Set-Cookie value overwrites the previous one, and commit writes synchronously.
        if (isPostUserRequest(request) && setCookie != null) {
            preferences.edit().putString(
                "cks",
                setCookie
            ).commit()
        }
        return response

    }

    fun isPostUserRequest(request: Request): Boolean {
        if (request.method.lowercase(Locale.ROOT) == "post") {
            if (request.url.encodedPath.contains("/v1/user")) {
                return true
            }
        }
        return false
    }

    fun isGetOrDeleteUserRequest(request: Request): Boolean {
        if (request.method.lowercase(Locale.ROOT) == "get") {
            if (request.url.encodedPath.contains("/v1/user")) {
                return true
            }
        }
        //delete 请求也要加上cookie
        if (request.method.lowercase(Locale.ROOT) == "delete") {
            return true
        }
        return false
    }

    companion object {
        /**
         * Reads the same entry the interceptor writes, so code outside OkHttp can fetch it; a
         * missing entry yields an empty string.
         */
        fun getCookie(context: Context): String {
            val cks =
                context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
                    .getString("cks", "")

            return cks ?: ""
        }
    }

}
