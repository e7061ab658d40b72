package com.ixvirex.unionvipfusionclientlib.util

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES with PKCS5 padding; in CBC the key's first 16 bytes are the IV.
 */
class CipherEngine {
    private lateinit var cipher: Cipher

    fun initEncrypt(spec: CipherSpec, key: ByteArray) = init(Cipher.ENCRYPT_MODE, spec, key)

    fun initDecrypt(spec: CipherSpec, key: ByteArray) = init(Cipher.DECRYPT_MODE, spec, key)

    private fun init(mode: Int, spec: CipherSpec, key: ByteArray) {
        val secretKey = SecretKeySpec(key, "AES")
        if (spec.ivEnabled) {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(mode, secretKey, IvParameterSpec(key.copyOf(16)))
        } else {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(mode, secretKey)
        }
    }

    fun process(spec: CipherSpec, input: ByteArray?): ByteArray = cipher.doFinal(input)
}
