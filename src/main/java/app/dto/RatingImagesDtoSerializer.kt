/*
 * Converts RatingImages to and from a structure of three optional lists of RatingImageDto: large,
 * normal and thumbnail. deserialize reads whichever elements are present, leaves the others null,
 * and builds the object with no presence check. serialize omits each null list unless the format
 * encodes defaults. Element serializers come from RatingImages.serializers by position, so indices
 * 0, 1 and 2 there must match the descriptor's order of large, normal, thumbnail. childSerializers
 * wraps the same three serializers as nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.RatingImageDto
import app.dto.RatingImages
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
 * Serializer for RatingImagesDto.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object `RatingImagesDto$$serializer` : GeneratedSerializer<RatingImages> {
    /**
     * All three elements are optional, so even an input with no elements decodes into
     * RatingImages(null, null, null).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.RatingImagesDto", this, 3).apply {
        addElement("large", true)
        addElement("normal", true)
        addElement("thumbnail", true)
    }

    /**
     * The suppression covers the casts from untyped serializer results to List<RatingImageDto>?.
     * Because generic element types are erased, these casts only check that the value is a List or
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RatingImages {
        var large: List<RatingImageDto>? = null
        var normal: List<RatingImageDto>? = null
        var thumbnail: List<RatingImageDto>? = null

        var decoding = 1
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = RatingImages.serializers

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    // The previous large value is passed in, so the list serializer receives
                    // whatever an earlier occurrence of the same element decoded.
                    large = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], large) as List<RatingImageDto>?
                    seenMask = seenMask or 1
                }
                1 -> {
                    normal = composite.decodeNullableSerializableElement(descriptor, 1, serializers[1], normal) as List<RatingImageDto>?
                    seenMask = seenMask or 2
                }
                2 -> {
                    thumbnail = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2], thumbnail) as List<RatingImageDto>?
                    seenMask = seenMask or 4
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // The argument order large, normal, thumbnail matches element indices 0, 1 and 2.
        return RatingImages(large, normal, thumbnail)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = RatingImages.serializers

        val largeSerializer = serializers[0].nullable
        val normalSerializer = serializers[1].nullable
        val thumbnailSerializer = serializers[2].nullable

        return arrayOf(
            largeSerializer,
            normalSerializer,
            thumbnailSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: RatingImages) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        // Example: a value with large = null and both normal and thumbnail set, with defaults not
        // encoded, produces a structure holding only elements 1 and 2.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.large != null) {
            composite.encodeNullableSerializableElement<List<RatingImageDto>>(descriptor, 0, RatingImages.serializers[0], value.large)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.normal != null) {
            composite.encodeNullableSerializableElement<List<RatingImageDto>>(descriptor, 1, RatingImages.serializers[1], value.normal)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.thumbnail != null) {
            composite.encodeNullableSerializableElement<List<RatingImageDto>>(descriptor, 2, RatingImages.serializers[2], value.thumbnail)
        }
        composite.endStructure(descriptor)
    }
}
