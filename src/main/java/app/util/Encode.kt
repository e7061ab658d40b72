package app.util

import android.util.Base64
import java.security.MessageDigest

/**
 * Wire form of a query string or a request body: the URL-safe Base64 of the UTF-8 text, a dot,
 * and the first 16 hex digits of the text's SHA-256 as its signature.
 */
fun String.encode(): String {
    val bytes = toByteArray(Charsets.UTF_8)
    val sign = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + "." + sign.take(16)
}
