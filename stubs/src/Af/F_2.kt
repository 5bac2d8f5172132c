// Stands for kotlinx.serialization.internal.GeneratedSerializer under R8's member names: a = deserialize,
// b = serialize, c = childSerializers, d = the descriptor's getter (the serializer also declares the descriptor
// itself). The encoder that b() gets is the library's AbstractEncoder (Y7.S6_2), which every format's encoder
// extends.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package Af

import Y7.S6_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

interface F_2<T> : GeneratedSerializer<T> {
    fun a(decoder: Decoder): T
    fun b(encoder: S6_2, value: T)
    fun c(): Array<KSerializer<*>>
    fun d(): SerialDescriptor
    override fun deserialize(decoder: Decoder): T = a(decoder)
    override fun serialize(encoder: Encoder, value: T) = b(encoder as S6_2, value)
    override fun childSerializers(): Array<KSerializer<*>> = c()
}
