// Stands for kotlinx.serialization.encoding.Encoder; shouldEncodeElementDefault(descriptor) is
// CompositeEncoder.shouldEncodeElementDefault as R8 left it, without its unused index (and encodeIntElement as R8
// reordered its arguments).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

typealias Encoder = kotlinx.serialization.encoding.Encoder

fun CompositeEncoder.shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** CompositeEncoder.encodeIntElement with the index first and the descriptor last, as R8 reordered it. */
fun CompositeEncoder.encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)
