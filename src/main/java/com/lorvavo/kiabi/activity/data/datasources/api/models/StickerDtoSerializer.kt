/*
 * Converts StickerDto to and from a three-element structure with a required label, an optional
 * nullable priority and an optional nullable type. serialize always writes label, and writes
 * priority and type only when set or when defaults are encoded. deserialize reads elements in any
 * order, notes each index in a bitmask, and throws when label never arrived. The type element's
 * serializer comes from StickerDto.childSerializers at index 2, and serialize, deserialize and
 * childSerializers all use that same entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import builtins.GeneratedSerializer
import builtins.LongSerializer
import builtins.PluginGeneratedSerialDescriptor
import builtins.StringSerializer
import kotlinx.serialization.encoding.CompositeDecoder as ValueDecoder
import kotlinx.serialization.encoding.Decoder as ValueDescriptor
import app.codec.*
import app.ui2.shouldEncodeElementDefault
import kotlinx.serialization.descriptors.SerialDescriptor
import app.dto.StickerDto
import app.dto.StickerTypeDto as StickerType
import app.ui2.Encoder
import app.ui2.SerializerAndErrorUtils
import app.model.MissingFieldException
import serializers.KSerializer

public object StickerDtoSerializer : GeneratedSerializer<StickerDto> {
    /**
     * This addElement order sets index 0 for label, 1 for priority and 2 for type. Only label is
     * marked as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.StickerDto", this, 3).apply {
        addElement("label", false)
        addElement("priority", true)
        addElement("type", true)
    }

    /**
     * label is always written. A StickerDto with priority and type both null, and defaults not
     * encoded, writes only label.
     */
    override fun serialize(encoder: Encoder, value: StickerDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.label)
        // Optional elements are written only when set or when defaults must be encoded
        val encodePriority = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val priority = value.priority
        if (encodePriority || priority != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer, priority)
        }
        val encodeType = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val type = value.type
        if (encodeType || type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StickerDto.childSerializers[2], type)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Reads until the index source returns -1. priority and type stay null when absent, and any
     * index above 2 throws MissingFieldException.
     */
    override fun deserialize(decoder: ValueDescriptor): StickerDto {
        val input: ValueDecoder = decoder.beginDecoding(descriptor)
        var label: String? = null
        var priority: Long? = null
        var type: StickerType? = null
        // One bit per element index that was present in the input
        var seen1 = 0
        var decoding = true
        while (decoding) {
            val index = input.readSize(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    label = input.readString(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    priority = input.readObject(descriptor, 1, LongSerializer, priority) as Long?
                    seen1 = seen1 or 2
                }
                2 -> {
                    type = input.readObject(descriptor, 2, StickerDto.childSerializers[2], type) as StickerType?
                    seen1 = seen1 or 4
                }
                else -> throw MissingFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Mask 1 is bit 0, for label. Example: input carrying only priority and type gives seen1 =
        // 6, and 6 and 1 = 0, so the call throws before label!! is reached.
        if (seen1 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seen1, 1, descriptor)
        return StickerDto(label!!, priority, type)
    }

    /**
     * The order matches the descriptor. priority and type are wrapped as nullable so that null
     * values are accepted for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = StickerDto.childSerializers
        return arrayOf(
            StringSerializer,
            SerializerAndErrorUtils.nullableSerializer(LongSerializer),
            SerializerAndErrorUtils.nullableSerializer(serializers[2]),
        )
    }
}
