/*
 * Converts RangeDto to and from any kotlinx.serialization format as a structure with two optional
 * elements, min and max. deserialize reads element indices until the decoder returns -1 and builds
 * the object from whatever arrived, so absent elements stay null. serialize writes each element
 * only when it is non-null or when the format asks for defaults. Both directions fetch the element
 * serializers from RangeDto.serializers by position, so positions 0 and 1 there must stay in the
 * same order as the descriptor's elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.RangeDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RangeDto.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object RangeDtoApiModelSerializer : GeneratedSerializer<RangeDto> {
    /**
     * The element count 2 and the order of the addElement calls fix the indices 0 and 1 used
     * everywhere in this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.RangeDtoApiModel", this, 2).apply {
        addElement("min", true)
        addElement("max", true)
    }

    override fun deserialize(decoder: Decoder): RangeDto {
        var min: Double? = null
        var max: Double? = null

        var decoding = 1
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = RangeDto.serializers

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    // The current min is passed in as the previous value. The result is cast to
                    // Double?, which throws ClassCastException if serializers[0] produces anything
                    // other than a Double or null.
                    min = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], min) as Double?
                    seenMask = seenMask or 1
                }
                1 -> {
                    max = composite.decodeNullableSerializableElement(descriptor, 1, serializers[1], max) as Double?
                    seenMask = seenMask or 2
                }
                else -> {
                    // Indices outside 0..1 stop decoding.
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return RangeDto(min, max)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = RangeDto.serializers
        return arrayOf(
            serializers[0].nullable,
            serializers[1].nullable
        )
    }

    override fun serialize(encoder: Encoder, value: RangeDto) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        // Example: with min = null and a format that does not encode defaults, element 0 is left
        // out. Decoding that output gives min = null again, because the element is optional.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.min != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, RangeDto.serializers[0], value.min)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.max != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, RangeDto.serializers[1], value.max)
        }
        composite.endStructure(descriptor)
    }
}
