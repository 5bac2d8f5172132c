/*
 * Converts SellerDto to and from a three-element structure where name at index 0 is required and
 * pageUrl and returnPolicy are nullable and optional. serialize always writes name, and writes
 * each optional element only when set or when defaults are encoded. deserialize gathers elements
 * in any order into locals, tracks which indices arrived in a bitmask, and demands bit 1 for name
 * before building the DTO. childSerializers returns the per-index serializers in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import builtins.GeneratedSerializer
import builtins.PluginGeneratedSerialDescriptor
import builtins.StringSerializer
import kotlinx.serialization.encoding.CompositeDecoder as ValueDecoder
import kotlinx.serialization.encoding.Decoder as ValueDescriptor
import app.codec.*
import app.ui2.shouldEncodeElementDefault
import kotlinx.serialization.descriptors.SerialDescriptor
import app.dto.SellerDto
import app.ui2.Encoder
import app.ui2.SerializerAndErrorUtils
import app.model.MissingFieldException
import serializers.KSerializer

public object SellerDtoSerializer : GeneratedSerializer<SellerDto> {
    /**
     * The addElement order sets indices 0, 1 and 2 for serialize and deserialize. Only name is
     * marked as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.SellerDto", this, 3).apply {
        addElement("name", false)
        addElement("pageUrl", true)
        addElement("returnPolicy", true)
    }

    /**
     * A SellerDto with pageUrl and returnPolicy both null, and defaults not encoded, writes only
     * the name element.
     */
    override fun serialize(encoder: Encoder, value: SellerDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        // Optional elements are written only when set or when defaults must be encoded
        val encodePageUrl = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val pageUrl = value.pageUrl
        if (encodePageUrl || pageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, pageUrl)
        }
        val encodeReturnPolicy = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val returnPolicy = value.returnPolicy
        if (encodeReturnPolicy || returnPolicy != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, returnPolicy)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Reads until the index source returns -1. pageUrl and returnPolicy stay null when absent, and
     * any index above 2 throws MissingFieldException.
     */
    override fun deserialize(decoder: ValueDescriptor): SellerDto {
        val input: ValueDecoder = decoder.beginDecoding(descriptor)
        var name: String? = null
        var pageUrl: String? = null
        var returnPolicy: String? = null
        // One bit per element index that was present in the input
        var seen1 = 0
        var decoding = true
        while (decoding) {
            val index = input.readSize(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    name = input.readString(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    pageUrl = input.readObject(descriptor, 1, StringSerializer, pageUrl) as String?
                    seen1 = seen1 or 2
                }
                2 -> {
                    returnPolicy = input.readObject(descriptor, 2, StringSerializer, returnPolicy) as String?
                    seen1 = seen1 or 4
                }
                else -> throw MissingFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Only name (bit 1) is required. Example: input with just pageUrl and returnPolicy gives
        // seen1 = 6, and 6 and 1 = 0, so the call throws before name!! below is reached.
        if (seen1 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seen1, 1, descriptor)
        return SellerDto(
            name!!,
            pageUrl,
            returnPolicy,
        )
    }

    /**
     * The order must match the descriptor: a plain String serializer for name, then nullable
     * wrappers for the two optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SerializerAndErrorUtils.nullableSerializer(StringSerializer),
        SerializerAndErrorUtils.nullableSerializer(StringSerializer),
    )
}
