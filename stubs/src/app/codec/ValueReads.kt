// Stand for kotlinx.serialization's Decoder and CompositeDecoder reads under the names that the hand-written
// serializers call them by (ValueDescriptor = Decoder, ValueDecoder = CompositeDecoder, as app/codec's copies
// of the two interfaces name them): beginDecoding = beginStructure, readSize = decodeElementIndex, readObject =
// decodeNullableSerializableElement, readString/readBoolean/readInt/readLong/readDouble = decode*Element.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

fun Decoder.beginDecoding(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)
fun CompositeDecoder.readSize(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)
fun <T : Any> CompositeDecoder.readObject(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previous: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previous)
fun CompositeDecoder.readString(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)
fun CompositeDecoder.readBoolean(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)
fun CompositeDecoder.readInt(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)
fun CompositeDecoder.readLong(descriptor: SerialDescriptor, index: Int): Long = decodeLongElement(descriptor, index)
fun CompositeDecoder.readDouble(descriptor: SerialDescriptor, index: Int): Double = decodeDoubleElement(descriptor, index)
