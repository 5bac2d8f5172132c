/*
 * Converts GetCartResponseDto to and from a two-element structure: a required string
 * "cartSessionId" and an optional int "nbItems". Decoding fails only when the session id is
 * absent. A missing count stays at 0. Encoding always writes the id and skips a zero count unless
 * the format asks for defaults, so a count of 0 and an absent count decode to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.GetCartResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `GetCartResponseDtoApiModel$$serializer` : GeneratedSerializer<GetCartResponseDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.GetCartResponseDtoApiModel",
        this,
        2
    ).apply {
        addElement("cartSessionId", isOptional = false)
        addElement("nbItems", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): GetCartResponseDto {
        val input = decoder.beginStructure(descriptor)
        var cartSessionId: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        // This initial 0 is the count the DTO receives when "nbItems" is absent from the input.
        var nbItems: Int = 0

        main@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@main
                0 -> {
                    cartSessionId = input.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    nbItems = input.decodeIntElement(descriptor, index)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // Only bit 1 is required: seen of 2 (count only) gives 2 and 1, which is 0, so the
        // exception is thrown; seen of 1 passes even with no count.
        if (seen and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
        // The check above guarantees cartSessionId was read, so the `!!` cannot fail here.
        return GetCartResponseDto(cartSessionId!!, nbItems)
    }

    override fun serialize(encoder: Encoder, value: GetCartResponseDto) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.cartSessionId)
            // A count of 3 is always written; a count of 0 is written only if the format encodes
            // defaults, matching the 0 used for a missing element when decoding.
            if (shouldEncodeElementDefault(descriptor, 1) || value.nbItems != 0)
                encodeIntElement(descriptor, 1, value.nbItems)
            endStructure(descriptor)
        }
    }

    /**
     * Listed in index order: a non-null String for element 0 and a non-null Int for element 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Int.serializer())
}
