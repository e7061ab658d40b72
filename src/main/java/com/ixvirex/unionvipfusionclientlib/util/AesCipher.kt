/*
 * Turns a UTF-8 string into bytes with CipherEngine and back again, building a CipherSpec with
 * ivEnabled set for each call. Both methods derive the key the same way from secretKey and
 * keyEncoded, so those fields must be set first. Both return null after printing the stack trace
 * on any exception.
 */
package com.ixvirex.unionvipfusionclientlib.util

class AesCipher {

    var secretKey = ""
    var keyEncoded = false
    var iv = ""

    fun encrypt(plainText: String): ByteArray? {
        return try {
            val params = CipherSpec().apply {
                ivEnabled = true
                mode = 1 // encrypt
            }
            // When keyEncoded is true the key text goes through KeyCodec.decode; otherwise its raw
            // UTF-8 bytes are the key.
            val keyBytes = if(keyEncoded){
                KeyCodec.decode(secretKey)
            } else {
                secretKey.toByteArray(Charsets.UTF_8)
            }
            val h = CipherEngine().apply { initEncrypt(params, keyBytes) }
            val inputBytes = plainText.toByteArray(Charsets.UTF_8)
            return h.process(params, inputBytes)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }

    fun decrypt(cipherText: ByteArray?): String? {
        return try {
            val params = CipherSpec().apply {
                ivEnabled = true
                mode = 0 // decrypt
            }
            val keyBytes = if(keyEncoded){
                KeyCodec.decode(secretKey)
            } else {
                secretKey.toByteArray(Charsets.UTF_8)
            }
            val result = CipherEngine().apply {
                initDecrypt(params, keyBytes)
            }.process(params, cipherText)
            // The result bytes are read as UTF-8, matching how encrypt turns its input into bytes.
            String(result, Charsets.UTF_8)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }
}
