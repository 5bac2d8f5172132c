/*
 * Converts RecommendationsDto to and from a structure with a required name, an optional nullable
 * subtitle and a required list of ProductSummaryDto. deserialize records the elements it sees in a
 * bit mask, throws when name or products is missing, then casts the decoded list to
 * List<ProductSummaryDto>. serialize always writes name and products, and writes subtitle only
 * when it is non-null or the format encodes defaults. Each method builds the list serializer from
 * ListSerializer over ProductSummaryDto.serializer() instead of holding it in a field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.RecommendationsDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RecommendationsDto.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object RecommendationsDtoApiModelSerializer : GeneratedSerializer<RecommendationsDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.RecommendationsDtoApiModel", this, 3).apply {
        addElement("name", false)
        addElement("subtitle", true)
        addElement("products", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RecommendationsDto {
        var name: String? = null

        var decoding = 1
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = arrayOf(String.serializer(), String.serializer(), ListSerializer(ProductSummaryDto.serializer()))
        var products: List<Any>? = null
        var subtitle: String? = null

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    subtitle = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), subtitle)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // Products is decoded with the list serializer at serializers[2] and held as
                    // List<Any>? until the final cast.
                    products = composite.decodeSerializableElement(descriptor, 2, serializers[2], products) as List<Any>?
                    seenMask = seenMask or 4
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Mask 5 covers name (1) and products (4) but not subtitle (2). Example: input with name
        // and products but no subtitle gives seenMask 5, which passes. Input missing products
        // gives 1 or 3; since 1 and 5 = 1 and 3 and 5 = 1, a missing-field exception is thrown.
        if (seenMask and 5 != 5) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 5, descriptor)
        // After the mask check, both name and products have been assigned. The cast to
        // List<ProductSummaryDto> is unchecked, so only the List type itself is verified.
        return RecommendationsDto(name!!, subtitle, products as List<ProductSummaryDto>)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOf(String.serializer(), String.serializer(), ListSerializer(ProductSummaryDto.serializer()))
        val stringSerializer = String.serializer()
        return arrayOf(
             stringSerializer,
             stringSerializer.nullable,
             serializers[2]
        )
    }

    override fun serialize(encoder: Encoder, value: RecommendationsDto) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.name)
        // A null subtitle is left out unless defaults are encoded, and the decoder then keeps it
        // null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subtitle)
        }

        val productsSerializer = ListSerializer(ProductSummaryDto.serializer())
        composite.encodeSerializableElement(descriptor, 2, productsSerializer, value.products)
        composite.endStructure(descriptor)
    }
}
