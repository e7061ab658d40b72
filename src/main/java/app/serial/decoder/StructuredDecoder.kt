/*
 * Declares how a format reads the parts of a structured value described by a kotlinx.serialization
 * descriptor, with one typed call per element kind, each addressed by descriptor and index. Only
 * the sequential flag and the element-index lookup have defaults. String and nested-value reads
 * declare CharacterCodingException.
 */
package app.serial.decoder

import java.nio.charset.CharacterCodingException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface StructuredDecoder {
    fun decodeSequentially(): Boolean = false
    /**
     * The default -1 matches the kotlinx.serialization value that marks no more elements to read.
     */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int = -1
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    fun decodeCollectionSize(descriptor: SerialDescriptor): Int

    @Throws(CharacterCodingException::class)
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * previousValue defaults to null, so callers without an existing value decode a fresh one.
     */
    @Throws(CharacterCodingException::class)
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T? = null
    ): T

    fun endStructure(descriptor: SerialDescriptor)
}
