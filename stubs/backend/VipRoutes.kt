package backend

import backend.BackendServer.HttpError
import backend.BackendServer.Request
import backend.BackendServer.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvirex.unionvipfusionclientlib.util.AesCipher
import com.ixvirex.unionvipfusionclientlib.util.ServerCrypto
import com.ixvirex.unionvipfusionclientlib.util.SignUtils
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * Stand-in for the VIP server (network/VipApi and the server date the VIP library reads). It speaks
 * the library's wire protocol (util/ServerCrypto, util/SignUtils): a query or body arrives as the
 * URL-safe Base64 of its AES ciphertext, its "sign" header is SignUtils.sign of that text, and every
 * answer is {code, msg, data} encrypted the same way. The Base64 is java.util's here, so the server
 * also runs outside Android. Sign-in is a plain stand-in: the code that send issues (printed here, not sent) is the
 * one phone/login accepts.
 */
object VipRoutes {
    private val gson = Gson()
    private val cipher = AesCipher().apply { secretKey = ServerCrypto.SECRET_KEY }

    /** The code last issued to each phone number. */
    val codes = ConcurrentHashMap<String, String>()
    private val signedIn = ConcurrentHashMap.newKeySet<String>()

    fun register() {
        BackendServer.route("GET", "/api/v1/unionVip/getServerDate") {
            reply(200, mapOf("serverNowTime" to System.currentTimeMillis() / 1000))
        }
        BackendServer.route("POST", "/api/v1/unionVip/vipAccount/send") { req ->
            val phone = body(req).get("data")?.asString ?: ""
            if (!Regex("^1[3-9][0-9]{9}$").matches(phone)) return@route reply(413, null, "invalid phone number")
            val code = "%06d".format(Random.nextInt(1_000_000))
            codes[phone] = code
            println("[backend] VIP sign-in code for $phone: $code")
            reply(200, null)
        }
        BackendServer.route("POST", "/api/v1/unionVip/vipAccount/phone/login") { req ->
            val body = body(req)
            val phone = body.get("phoneNumber")?.asString ?: ""
            val issued = codes[phone] ?: return@route reply(413, null, "no code was sent to this number")
            if (issued != body.get("verifyCode")?.asString) return@route reply(411, null, "wrong code")
            codes.remove(phone)
            val openId = UUID.nameUUIDFromBytes(phone.toByteArray()).toString()
            signedIn += openId
            reply(200, mapOf("openId" to openId, "token" to UUID.randomUUID().toString()))
        }
        BackendServer.route("GET", "/api/v1/unionVip/vipAccount/checkLoginStatus") { req ->
            if (query(req)["openId"] in signedIn) reply(200, null) else reply(201, null, "not signed in")
        }
        BackendServer.route("GET", "/api/v1/unionVip/vipAccount/hwLoginOut") { req ->
            signedIn.remove(query(req)["openId"])
            reply(200, null)
        }
    }

    /** The decrypted text of a signed request part; 403 when the sign does not match. */
    private fun text(req: Request, data: String): String {
        if (req.header("sign") != SignUtils.sign(data)) throw HttpError(403)
        val bytes = try {
            Base64.getUrlDecoder().decode(data.trim())
        } catch (e: IllegalArgumentException) {
            throw HttpError(400)
        }
        return cipher.decrypt(bytes) ?: throw HttpError(400)
    }

    private fun body(req: Request): JsonObject =
        gson.fromJson(text(req, String(req.body, Charsets.UTF_8)), JsonObject::class.java)

    private fun query(req: Request): Map<String, String> =
        text(req, req.rawQuery ?: throw HttpError(400)).split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun reply(code: Int, data: Any?, msg: String = "ok") = Response(
        200,
        Base64.getUrlEncoder().encode(cipher.encrypt(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))),
        "text/plain; charset=UTF-8",
    )
}
