package app.net

import android.util.Base64
import java.util.zip.GZIPInputStream

/**
 * Response bodies arrive as Base64 text of gzip-compressed JSON.
 */
object Compressor {
    val decoder: (ByteArray) -> ByteArray = { Base64.decode(it, Base64.DEFAULT) }

    /**
     * Null when the bytes are not in that form, so the caller can read them as plain JSON.
     */
    fun decompress(decoder: (ByteArray) -> ByteArray, bytes: ByteArray): ByteArray? = try {
        GZIPInputStream(decoder(bytes).inputStream()).use { it.readBytes() }
    } catch (e: Exception) {
        null
    }
}
