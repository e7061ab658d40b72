package app.serial.protobuf

import java.nio.charset.CharacterCodingException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.d_2
import kotlinx.serialization.protobuf.internal.a_2
import kotlinx.serialization.protobuf.internal.b_2
import kotlinx.serialization.protobuf.internal.i_2
import kotlinx.serialization.protobuf.internal.k_2
import kotlinx.serialization.protobuf.internal.l_2
import kotlinx.serialization.protobuf.internal.o_2

/**
 * The private constructor means only the nested Default object can create an instance, so every
 * caller shares encodeDefaults false and its module.
 */
abstract class ProtoBufFormat private constructor(
    val encodeDefaults: Boolean,
    val serializersModule: SerializersModule
){

    /**
     * Serializes the given [value] into ProtoBuf byte array using given [serializer].
     */
    open fun <T> encodeToByteArray(serializer: SerializationStrategy<T>, value: T): ByteArray {
        val output = b_2()
        val realSerializer = k_2(this, o_2(output), serializer.descriptor)
        realSerializer.a0(serializer, value)
        // The bytes are taken only after encoding finishes, so they hold the complete message.
        return output.f()
    }

    /**
     * Deserializes the given [bytes] into value of type [T] using given [deserializer].
     */
    @Throws(CharacterCodingException::class)
    open fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T {
        val reader = a_2(bytes)
        val input = l_2(reader)
        // Built from the same deserializer's descriptor that decodes the result, so both read one
        // structure.
        val decoder = i_2(this, input, deserializer.descriptor)
        return decoder.l0(deserializer)
    }

    /**
     * Global defaults for [ProtoBufFormat].
     */
    companion object Default : ProtoBufFormat(false, d_2.a())
}
