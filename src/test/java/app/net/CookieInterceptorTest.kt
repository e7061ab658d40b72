package app.net

import android.content.Context
import org.robolectric.RuntimeEnvironment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieInterceptorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Request>()
    private val client = OkHttpClient.Builder()
        .addInterceptor(CookieInterceptor(context))
        .addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Set-Cookie", "sid=42").body("{}".toResponseBody()).build()
        }.build()

    private fun call(method: String, path: String) {
        val body = if (method == "POST") "{}".toRequestBody() else null
        client.newCall(Request.Builder().url("http://localhost$path").method(method, body).build()).execute().close()
    }

    @Test
    fun loginCookieIsKeptAndSentOnUserRequests() {
        call("POST", "/v1/user/login/")
        assertEquals("sid=42", CookieInterceptor.getCookie(context))
        call("GET", "/v1/user")
        call("DELETE", "/v1/user/cancel")
        call("GET", "/v1/home/recommend")
        assertEquals(listOf("sid=42", "sid=42", null), sent.drop(1).map { it.header("Cookie") })
    }
}
