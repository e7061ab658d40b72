package com.ixvirex.unionvipfusionclientlib.util

import android.util.Base64

/**
 * The VIP server's wire encryption: AES over UTF-8, sent as URL-safe Base64 text.
 */
object ServerCrypto {
    /** The key both ends of the VIP server protocol share. */
    internal const val SECRET_KEY = "uvip-client-2020"
    private val cipher = AesCipher().apply { secretKey = SECRET_KEY }

    fun encrypt(plainText: String): String =
        Base64.encodeToString(cipher.encrypt(plainText) ?: ByteArray(0), Base64.URL_SAFE or Base64.NO_WRAP)

    /**
     * Null when data is not Base64 or does not decrypt.
     */
    fun decrypt(data: String): String? =
        runCatching { Base64.decode(data.trim(), Base64.URL_SAFE) }.getOrNull()?.let { cipher.decrypt(it) }
}
