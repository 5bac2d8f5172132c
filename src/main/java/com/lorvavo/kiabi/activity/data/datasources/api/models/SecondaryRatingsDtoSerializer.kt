/*
 * Converts SecondaryRatingsDto to and from an eight-element structure, using one descriptor that
 * fixes each field's name and index and whether it may be left out. serialize writes the elements
 * in index order. It always writes id and valueRange, and writes the six nullable fields only when
 * set or when defaults are to be encoded. deserialize reads elements in whatever order the input
 * gives, records each index seen in a bitmask, and rejects input lacking id or valueRange before
 * building the DTO. childSerializers lists one serializer per index and must stay aligned with the
 * descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import builtins.DoubleSerializer
import builtins.GeneratedSerializer
import builtins.LongSerializer
import builtins.PluginGeneratedSerialDescriptor
import builtins.StringSerializer
import kotlinx.serialization.encoding.CompositeDecoder as ValueDecoder
import kotlinx.serialization.encoding.Decoder as ValueDescriptor
import app.codec.*
import app.ui2.shouldEncodeElementDefault
import kotlinx.serialization.descriptors.SerialDescriptor
import app.dto.SecondaryRatingsDto
import app.ui2.Encoder
import app.ui2.SerializerAndErrorUtils
import app.model.MissingFieldException
import serializers.KSerializer

public object SecondaryRatingsDtoSerializer : GeneratedSerializer<SecondaryRatingsDto> {
    /**
     * The element count 8 and the order of the addElement calls define indices 0 to 7, which
     * serialize, deserialize and childSerializers all use. The second argument marks an element
     * optional, so only id (index 2) and valueRange (index 7) are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.SecondaryRatingsDto", this, 8).apply {
        addElement("averageRating", true)
        addElement("displayType", true)
        addElement("id", false)
        addElement("label", true)
        addElement("maxLabel", true)
        addElement("minLabel", true)
        addElement("valueLabel", true)
        addElement("valueRange", false)
    }

    /**
     * id and valueRange are written unconditionally at their fixed indices. Each nullable field is
     * skipped when null unless the default check passes, so a DTO with every optional field null
     * writes just id and valueRange.
     */
    override fun serialize(encoder: Encoder, value: SecondaryRatingsDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Optional elements are written only when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.averageRating != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer, value.averageRating)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.displayType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.displayType)
        }
        compositeEncoder.encodeStringElement(descriptor, 2, value.id)
        val encodeLabel = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val label = value.label
        if (encodeLabel || label != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
        }
        val encodeMaxLabel = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val maxLabel = value.maxLabel
        if (encodeMaxLabel || maxLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, maxLabel)
        }
        val encodeMinLabel = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val minLabel = value.minLabel
        if (encodeMinLabel || minLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, minLabel)
        }
        val encodeValueLabel = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val valueLabel = value.valueLabel
        if (encodeValueLabel || valueLabel != null) {
            // valueLabel is a list, so its serializer comes from the DTO's own childSerializers
            // table at index 6, the same entry that deserialize and childSerializers use.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, SecondaryRatingsDto.childSerializers[6], valueLabel)
        }
        compositeEncoder.encodeLongElement(descriptor, 7, value.valueRange)
        // endStructure must follow the last element so the structure opened by beginStructure is
        // closed.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Fields start null or zero and are filled as elements arrive. Example: input holding only id
     * and valueRange leaves seen1 at 0x84, with averageRating, the four label strings and
     * valueLabel all null.
     */
    override fun deserialize(decoder: ValueDescriptor): SecondaryRatingsDto {
        val input: ValueDecoder = decoder.beginDecoding(descriptor)
        var averageRating: Double? = null
        var displayType: String? = null
        var id: String? = null
        var label: String? = null
        var maxLabel: String? = null
        var minLabel: String? = null
        var valueLabel: List<*>? = null
        // 0L is only a placeholder, because the mask check below rejects any input that never
        // supplied valueRange.
        var valueRange: Long = 0L
        // One bit per element index that was present in the input
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // Each returned index selects one element, and -1 ends the loop. A repeated index
            // overwrites the earlier value, and nullable elements pass their current value into
            // readObject.
            val index = input.readSize(descriptor)
            // Any index outside -1 to 7 falls to the else branch and throws MissingFieldException
            // with that index.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    averageRating = input.readObject(descriptor, 0, DoubleSerializer, averageRating) as Double?
                    seen1 = seen1 or 1
                }
                1 -> {
                    displayType = input.readObject(descriptor, 1, StringSerializer, displayType) as String?
                    seen1 = seen1 or 2
                }
                2 -> {
                    id = input.readString(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    label = input.readObject(descriptor, 3, StringSerializer, label) as String?
                    seen1 = seen1 or 8
                }
                4 -> {
                    maxLabel = input.readObject(descriptor, 4, StringSerializer, maxLabel) as String?
                    seen1 = seen1 or 0x10
                }
                5 -> {
                    minLabel = input.readObject(descriptor, 5, StringSerializer, minLabel) as String?
                    seen1 = seen1 or 0x20
                }
                6 -> {
                    valueLabel = input.readObject(descriptor, 6, SecondaryRatingsDto.childSerializers[6], valueLabel) as List<*>?
                    seen1 = seen1 or 0x40
                }
                7 -> {
                    valueRange = input.readLong(descriptor, 7)
                    seen1 = seen1 or 0x80
                }
                else -> throw MissingFieldException(index)
            }
        }
        // The structure is closed before the required-field check, which needs only the collected
        // mask.
        input.endStructure(descriptor)
        // 0x84 is bit 2 (id) plus bit 7 (valueRange), and both must be set. Example: if only id is
        // present, seen1 = 4 and 4 and 0x84 = 4, which is not 0x84, so the call throws for the
        // missing valueRange.
        if (seen1 and 0x84 != 0x84) kotlinx.serialization.internal.throwMissingFieldException(seen1, 0x84, descriptor)
        // id!! holds because the check above passed. valueLabel, read as an untyped list, is cast
        // to List<String>? to match the DTO constructor.
        return SecondaryRatingsDto(averageRating, displayType, id!!, label, maxLabel, minLabel, valueLabel as List<String>?, valueRange)
    }

    /**
     * Entries line up with descriptor indices 0 to 7. The six optional elements are wrapped as
     * nullable, and index 6 reuses the DTO's list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SecondaryRatingsDto.childSerializers
        return arrayOf(
            SerializerAndErrorUtils.nullableSerializer(DoubleSerializer),
            SerializerAndErrorUtils.nullableSerializer(StringSerializer),
            StringSerializer,
            SerializerAndErrorUtils.nullableSerializer(StringSerializer),
            SerializerAndErrorUtils.nullableSerializer(StringSerializer),
            SerializerAndErrorUtils.nullableSerializer(StringSerializer),
            SerializerAndErrorUtils.nullableSerializer(serializers[6]),
            LongSerializer,
        )
    }
}
