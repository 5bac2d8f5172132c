// Stands for kotlinx.serialization.encoding.Decoder: o = beginStructure.
package app.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

typealias b_2 = kotlinx.serialization.encoding.Decoder

fun b_2.o(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)
