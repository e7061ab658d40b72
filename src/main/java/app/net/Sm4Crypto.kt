/*
 * Holds one shared SM4 setting and offers encrypt and decrypt over byte arrays, each building a
 * fresh Sm4 cipher and context per call with padding on. When the cipher throws an Exception, both
 * functions print the stack trace and return null instead of throwing.
 */
package app.net

import app.crypto.Sm4
import app.crypto.Sm4Context
import app.crypto.Sm4Settings

object Sm4Crypto {
    val sm4 = Sm4Settings()

    init {
        val key = """SM4_SECRET_KEY_PLACEHOLDER"""
        // Only the first 16 characters become the key, and the key bytes are those characters in
        // UTF-8, so 16 ASCII characters give a 16-byte key.
        sm4.secretKey = key.take(16)
        sm4.iv = """SM4_IV_PLACEHOLDER"""
    }

    fun encrypt(data: ByteArray?): ByteArray? {
        var result: ByteArray? = null
        try {
            val options = Sm4Context()
            options.padding = true
            // 0 为加密
            options.mode = 0

            val secretKeyString = sm4.secretKey
            val secretKeyBytes = secretKeyString.toByteArray(Charsets.UTF_8)

            val cipher = Sm4()
            cipher.setKeyEnc(options, secretKeyBytes)
            result = cipher.crypt(options, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun decrypt(data: ByteArray): ByteArray? {
        var result: ByteArray? = null
        try {
            val options = Sm4Context()
            options.padding = true
            // 1 为解密
            options.mode = 1

            val secretKeyString = sm4.secretKey
            val secretKeyBytes = secretKeyString.toByteArray(Charsets.UTF_8)

            val cipher = Sm4()
            cipher.setKeyDec(options, secretKeyBytes)
            result = cipher.crypt(options, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
