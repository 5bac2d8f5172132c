/*
 * Converts GetAccountInformationRequest to and from a one-element structure whose only element,
 * "favouriteStoreId", is an optional nullable string. Decoding builds the request from whatever
 * was read, with no missing-field check. Encoding leaves the element out when it is null, unless
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.GetAccountInformationRequest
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

object `GetAccountInformationRequest$$serializer` : GeneratedSerializer<GetAccountInformationRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.GetAccountInformationRequest",
        this,
        1
    ).apply {
        addElement("favouriteStoreId", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): GetAccountInformationRequest {
        val input = decoder.beginStructure(descriptor)
        var favouriteStoreId: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        main@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@main
                0 -> {
                    // The current value is passed as the previous value, so the decoder can build
                    // on an element already read; a JSON null decodes to null here.
                    favouriteStoreId = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        favouriteStoreId
                    )
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // If the element never appeared, favouriteStoreId is still null at this point, and the
        // request is built with null.
        return GetAccountInformationRequest(favouriteStoreId)
    }

    override fun serialize(encoder: Encoder, value: GetAccountInformationRequest) {
        encoder.beginStructure(descriptor).run {
            // With a null id and the format's default-encoding setting off, the element is skipped
            // entirely, so decoding the output yields null again; a non-null id is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.favouriteStoreId != null)
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.favouriteStoreId)
            endStructure(descriptor)
        }
    }

    /**
     * The nullable wrapper matches the element's nullable type, so formats can write an explicit
     * null when defaults are encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)
}
