// Stands for kotlinx.serialization.encoding.AbstractEncoder, the encoder and structure encoder in one that every
// format's encoder extends (R8 merged Encoder and CompositeEncoder into it), under R8's member names:
// f = beginStructure, C/h/l/p = encodeString/Boolean/Double/FloatElement, t = encodeIntElement (index first,
// descriptor last), x = encodeNullableSerializableElement, y = encodeSerializableElement, E = endStructure,
// G = shouldEncodeElementDefault (R8 dropped its unused index).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Y7

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

typealias S6_2 = kotlinx.serialization.encoding.AbstractEncoder

fun kotlinx.serialization.encoding.Encoder.f(descriptor: SerialDescriptor): S6_2 = beginStructure(descriptor) as S6_2
fun S6_2.C(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)
fun S6_2.h(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeBooleanElement(descriptor, index, value)
fun S6_2.l(descriptor: SerialDescriptor, index: Int, value: Double) = encodeDoubleElement(descriptor, index, value)
fun S6_2.p(descriptor: SerialDescriptor, index: Int, value: Float) = encodeFloatElement(descriptor, index, value)
fun S6_2.t(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)
fun <T : Any> S6_2.x(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)
@Suppress("UNCHECKED_CAST") // R8's y takes the value unchecked, as the JVM erases T
fun <T> S6_2.y(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeSerializableElement(descriptor, index, serializer, value as T)
fun S6_2.E(descriptor: SerialDescriptor) = endStructure(descriptor)
fun S6_2.G(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
