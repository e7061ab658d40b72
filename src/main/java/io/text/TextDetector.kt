package io.text

import okio.Buffer
import java.io.EOFException

/**
 * Returns true if the first 16 code points of this buffer contain no control
 * characters other than whitespace.
 */
fun Buffer.isProbablyText(): Boolean {
    try {
        val prefix = Buffer()
        // 64 bytes covers 16 code points of up to 4 UTF-8 bytes each. Copying leaves this buffer
        // unread.
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            // A shorter buffer ends the loop early and counts as text, so an empty buffer returns
            // true.
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
