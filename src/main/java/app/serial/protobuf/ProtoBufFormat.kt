package app.serial.protobuf

import java.nio.charset.CharacterCodingException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The private constructor means only the nested DEFAULT object can create an instance, so every
 * caller shares encodeDefaults false and its module.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class ProtoBufFormat private constructor(
    val encodeDefaults: Boolean,
    val serializersModule: SerializersModule
){
    private val protoBuf = ProtoBuf {
        encodeDefaults = this@ProtoBufFormat.encodeDefaults
        serializersModule = this@ProtoBufFormat.serializersModule
    }

    /**
     * Serializes the given [value] into ProtoBuf byte array using given [serializer].
     */
    open fun <T> encodeToByteArray(serializer: SerializationStrategy<T>, value: T): ByteArray {
        return protoBuf.encodeToByteArray(serializer, value)
    }

    /**
     * Deserializes the given [bytes] into value of type [T] using given [deserializer].
     */
    @Throws(CharacterCodingException::class)
    open fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T {
        return protoBuf.decodeFromByteArray(deserializer, bytes)
    }

    /**
     * Global defaults for [ProtoBufFormat].
     */
    companion object DEFAULT : ProtoBufFormat(false, EmptySerializersModule())
}
