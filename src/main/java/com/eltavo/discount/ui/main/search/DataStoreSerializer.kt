/*
 * DataStore serializer that keeps a value as protobuf bytes passed through Sm4Crypto. writeTo
 * sends encoded bytes through Sm4Crypto.decrypt and readFrom sends stored bytes through
 * Sm4Crypto.encrypt, so the two calls must stay paired.
 */
package com.eltavo.discount.ui.main.search

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.net.Sm4Crypto
import app.serial.protobuf.ProtoBufFormat
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

/**
 * DataStore Proto Buf Data 序列化器
 */
class DataStoreSerializer<T>(
    override val defaultValue: T,
    val strategy: KSerializer<T>
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        val byteArray = input.readBytes()
        return try {
            // A null result fails the !! and, like any other exception here, falls through to
            // decoding the raw bytes as plain protobuf.
            val decrypt = Sm4Crypto.encrypt(byteArray)!!
            ProtoBufFormat.DEFAULT.decodeFromByteArray(
                strategy,
                decrypt
            )
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ProtoBufFormat.DEFAULT.decodeFromByteArray(
                    strategy,
                    byteArray
                )
            } catch (e: SerializationException) {
                // Only a protobuf failure on the raw bytes becomes CorruptionException; other
                // exceptions from the fallback propagate unchanged.
                throw CorruptionException("Error deserializing proto", e)
            }
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val byteArray = ProtoBufFormat.DEFAULT.encodeToByteArray(strategy, t)
        val encrypt = Sm4Crypto.decrypt(byteArray)
        output.write(encrypt)
    }
}
