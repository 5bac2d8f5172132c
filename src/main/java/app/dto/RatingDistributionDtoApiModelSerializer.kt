/*
 * Converts RatingDistributionValues to and from a structure with two Long elements: percentage at
 * index 0 and value at index 1. deserialize does no presence check itself. It collects the
 * elements into locals that start at 0, then passes them to the RatingDistributionValues
 * constructor together with the bit mask of elements it saw. serialize always writes both elements
 * in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dto

import Ie.d_2
import app.dto.RatingDistributionValues
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RatingDistributionDto.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object `RatingDistributionDto$$serializer` : GeneratedSerializer<RatingDistributionValues> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.RatingDistributionDto", this, 2).apply {
        addElement("percentage", false)
        addElement("value", false)
    }

    override fun deserialize(decoder: Decoder): RatingDistributionValues {
        var value: Long = 0L
        var percentage: Long = 0L

        var decoding = 1
        // seenMask gets 1 for percentage and 2 for value. For example, input holding only
        // percentage yields mask 1, with value left at 0L.
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    percentage = composite.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    value = composite.decodeLongElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // The mask goes first, then percentage and value. An element missing from the input
        // arrives as 0L with its bit clear in the mask.
        return RatingDistributionValues(seenMask, percentage, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer = Long.serializer()
        return arrayOf(
            longSerializer,
            longSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: RatingDistributionValues) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        // Both values are written unconditionally, so reading the output back always yields mask
        // 3.
        composite.encodeLongElement(descriptor, 0, value.percentage)
        composite.encodeLongElement(descriptor, 1, value.value)
        composite.endStructure(descriptor)
    }
}
