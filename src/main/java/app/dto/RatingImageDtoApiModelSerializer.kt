/*
 * Converts RatingImageDto to and from a structure with a required Long index and a required String
 * url. deserialize loops over element indices until -1 and marks each element seen in a bit mask.
 * It throws a missing-field exception unless both elements were present. serialize always writes
 * both elements in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.RatingImageDto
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
 * Serializer for RatingImageDto.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object RatingImageDtoApiModelSerializer : GeneratedSerializer<RatingImageDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.RatingImageDto", this, 2).apply {
        addElement("index", false)
        addElement("url", false)
    }

    override fun deserialize(decoder: Decoder): RatingImageDto {
        // This 0L is never returned alone, because the mask check below throws if element 0 was
        // absent.
        var index: Long = 0L
        var url: String? = null

        var decoding = 1
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)

        while (decoding != 0) {
            // The loop variable is named elementIndex so it stays distinct from the local index,
            // which holds element 0's value.
            when (val elementIndex: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    index = composite.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    url = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                else -> {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        composite.endStructure(descriptor)
        // Example: input with only url gives seenMask 2. Then 2 and 3 = 2, not 3, so decoding
        // fails with a missing-field exception built from the descriptor.
        if (seenMask and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 3, descriptor)
        // url!! cannot throw here, since bit 2 is set only after decodeStringElement has assigned
        // url.
        return RatingImageDto(index, url!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: RatingImageDto) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        composite.encodeLongElement(descriptor, 0, value.index)
        composite.encodeStringElement(descriptor, 1, value.url)
        composite.endStructure(descriptor)
    }
}
