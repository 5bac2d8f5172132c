// Stands for kotlinx.serialization.encoding.CompositeDecoder under R8's member names: l = decodeElementIndex,
// j/D/c/d/s = decodeString/Boolean/Int/Double/FloatElement, f = decodeNullableSerializableElement,
// k = decodeSerializableElement, w = endStructure.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder

fun a_2.l(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)
fun a_2.j(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)
fun a_2.D(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)
fun a_2.c(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)
fun a_2.d(descriptor: SerialDescriptor, index: Int): Double = decodeDoubleElement(descriptor, index)
fun a_2.s(descriptor: SerialDescriptor, index: Int): Float = decodeFloatElement(descriptor, index)
fun <T : Any> a_2.f(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previous: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previous)
fun <T> a_2.k(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previous: T?): T =
    decodeSerializableElement(descriptor, index, deserializer, previous)
fun a_2.w(descriptor: SerialDescriptor) = endStructure(descriptor)
