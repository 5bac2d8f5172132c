/*
 * Converts GetAccountInformationResponse to and from a four-element structure. Element
 * "loyaltyInformation" is handled by `LoyaltyInformationDto$$serializer`, and the string ids
 * "cartId", "wishlistId" and "favouriteStoreId" by the String serializer. All four elements are
 * optional and nullable, so any subset decodes into a response whose absent fields are null,
 * including an empty structure. Encoding checks each element on its own and writes it only when it
 * is non-null or the format asks for defaults. childSerializers lists the matching nullable
 * serializers in the same index order as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.GetAccountInformationResponse
import app.dto.LoyaltyInformationDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `GetAccountInformationResponse$$serializer` : GeneratedSerializer<GetAccountInformationResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.GetAccountInformationResponse",
        this,
        4
    ).apply {
        // The order of these calls fixes indices 0 to 3, which the when branches, the encode calls
        // and childSerializers all rely on.
        addElement("loyaltyInformation", isOptional = true)
        addElement("cartId", isOptional = true)
        addElement("wishlistId", isOptional = true)
        addElement("favouriteStoreId", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): GetAccountInformationResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var loyaltyInformation: LoyaltyInformationDto? = null
        var cartId: String? = null
        var wishlistId: String? = null
        var favouriteStoreId: String? = null

        main@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@main
                // The nested object is read through the loyalty serializer, with the current value
                // passed as the previous one for the decoder to build on.
                0 -> {
                    loyaltyInformation = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        `LoyaltyInformationDto$$serializer`,
                        loyaltyInformation
                    )
                    // Each element sets its own bit (1, 2, 4, 8); for example, input with only
                    // cartId and favouriteStoreId ends with seen equal to 2 or 8, which is 10.
                    seen = seen or 1
                }
                1 -> {
                    cartId = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), cartId)
                    seen = seen or 2
                }
                2 -> {
                    wishlistId = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), wishlistId)
                    seen = seen or 4
                }
                3 -> {
                    favouriteStoreId =
                        input.decodeNullableSerializableElement(descriptor, index, String.serializer(), favouriteStoreId)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // The arguments are passed positionally in the same order as the element indices 0 to 3;
        // any element that never appeared stays null.
        return GetAccountInformationResponse(loyaltyInformation, cartId, wishlistId, favouriteStoreId)
    }

    override fun serialize(encoder: Encoder, value: GetAccountInformationResponse) {
        encoder.beginStructure(descriptor).run {
            // The four checks are independent: a response with only wishlistId set, encoded with
            // defaults off, writes just element 2.
            if (shouldEncodeElementDefault(descriptor, 0) || value.loyaltyInformation != null)
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    `LoyaltyInformationDto$$serializer`,
                    value.loyaltyInformation
                )
            if (shouldEncodeElementDefault(descriptor, 1) || value.cartId != null)
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.cartId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.wishlistId != null)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.wishlistId)
            if (shouldEncodeElementDefault(descriptor, 3) || value.favouriteStoreId != null)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.favouriteStoreId)
            endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The loyalty serializer is wrapped as nullable once, and one String serializer is reused,
        // made nullable for each of the three id elements.
        val loyaltyInformationSerializer = `LoyaltyInformationDto$$serializer`.nullable
        val stringSerializer = String.serializer()
        return arrayOf(
            loyaltyInformationSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }
}
