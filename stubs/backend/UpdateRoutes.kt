package backend

import backend.BackendServer.HttpError
import backend.BackendServer.Request
import backend.BackendServer.Response
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the self-update server (app/update/UpdateManager): the update check, answered
 * from the release this server offers (none unless one is set: "no update"), and the release's
 * file, in ranges as the downloader asks. Check requests and answers are DES-encrypted under the
 * app's key (crypto.Cipher), around the JSON envelope of app/update/RequestEnvelope.
 */
object UpdateRoutes {
    /** What the server offers to every older version of the app. */
    class Release(val versionCode: Int, val file: ByteArray, val policy: Int = 1, val title: String = "New version", val content: String = "")

    @JvmStatic
    @Volatile
    var release: Release? = null

    private const val KEY = "CHANGEME"
    private const val APK = "application/vnd.android.package-archive"

    fun register() {
        BackendServer.route("POST", "/update/query") { check(it) }
        BackendServer.route("GET", "/update/file/{name}") { file(it) }
    }

    private fun check(req: Request): Response {
        val envelope = JsonParser.parseString(String(des(Cipher.DECRYPT_MODE, req.body))).asJsonObject
        val asked = JsonParser.parseString(envelope["body"].asString).asJsonObject["tInfo"].asJsonObject
        val offer = release
        val body = JsonObject()
        body.addProperty("errorCode", 0)
        if (offer != null && asked["apkVer"].asInt < offer.versionCode) {
            body.addProperty("policy", offer.policy)
            body.addProperty("title", offer.title)
            body.addProperty("content", offer.content)
            body.addProperty("ver", offer.versionCode)
            body.addProperty("fileUrl", "${req.baseUrl}/update/file/${asked["pName"].asString}-${offer.versionCode}.apk")
            body.addProperty("md5", MessageDigest.getInstance("MD5").digest(offer.file).joinToString("") { "%02x".format(it) })
            body.addProperty("totalSize", offer.file.size)
        } else {
            body.addProperty("policy", 3)
        }
        val answer = JsonObject()
        answer.add("head", envelope["head"])
        answer.addProperty("body", body.toString())
        return Response(200, des(Cipher.ENCRYPT_MODE, answer.toString().toByteArray()), "application/octet-stream")
    }

    private fun file(req: Request): Response {
        val offer = release ?: throw HttpError(404)
        if (!req.params["name"]!!.endsWith("-${offer.versionCode}.apk")) throw HttpError(404)
        val range = Regex("bytes=(\\d+)-(\\d*)").find(req.header("Range") ?: "") ?: return Response(200, offer.file, APK)
        val from = range.groupValues[1].toInt()
        val to = minOf(range.groupValues[2].toIntOrNull() ?: Int.MAX_VALUE, offer.file.size - 1)
        return Response(206, offer.file.copyOfRange(from, to + 1), APK, mapOf("Content-Range" to "bytes $from-$to/${offer.file.size}"))
    }

    private fun des(mode: Int, data: ByteArray): ByteArray =
        Cipher.getInstance("DES/ECB/PKCS5Padding").run {
            init(mode, SecretKeySpec(KEY.toByteArray(), "DES"))
            doFinal(data)
        }
}
