/*
 * Converts LoyaltyInformationDto to and from a structure with a single optional, nullable string
 * element, cardNumber. Decoding accepts any input, including an empty object, and leaves
 * cardNumber null when it is absent. Encoding leaves out a null number unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.LoyaltyInformationDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `LoyaltyInformationDto$$serializer` : GeneratedSerializer<LoyaltyInformationDto> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.LoyaltyInformationDto", this, 1)
        // true marks cardNumber optional. That is why deserialize has no missing-field check.
        pluginGeneratedSerialDescriptor.addElement("cardNumber", true)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): LoyaltyInformationDto {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        var cardNumber: String? = null
        var decoding = true
        // one bit per element that was read
        var seen = 0
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    // An explicit null and an absent key both give a null cardNumber. Because the
                    // only element is optional, nothing tests seen after the loop.
                    cardNumber = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer, cardNumber)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // The argument is null when the key was absent or null, and otherwise the decoded string.
        return LoyaltyInformationDto(cardNumber)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: LoyaltyInformationDto) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        // The number is written when it is non-null, or when the format asks for defaults, in
        // which case null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || value.cardNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer, value.cardNumber)
        }
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A nullable string, matching the nullable decode and encode of the single element.
        return arrayOf<KSerializer<*>>(StringSerializer.nullable)
    }
}
