// Stands for kotlinx.serialization.KSerializer as an object implements it under R8's member names (wf.a_2 is the
// plain type): a = deserialize, b = serialize (the encoder being the library's AbstractEncoder, Y7.S6_2),
// d = the descriptor's getter.
package wf

import Y7.S6_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface SerializerR8<T> : KSerializer<T> {
    fun a(decoder: Decoder): T
    fun b(encoder: S6_2, value: T)
    fun d(): SerialDescriptor
    override fun deserialize(decoder: Decoder): T = a(decoder)
    override fun serialize(encoder: Encoder, value: T) = b(encoder as S6_2, value)
}
