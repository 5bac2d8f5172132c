/*
 * Converts OpeningHoursDayDto to and from a structure with a required Long day and an optional,
 * nullable hours object. The hours element is handled by the OpeningHoursDto serializer object, so
 * its shape is defined there. Decoding accepts the elements in any order and requires only day;
 * absent hours become null. Encoding always writes day and writes hours only when non-null or when
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.OpeningHoursDayDto
import app.dto.OpeningHoursDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `OpeningHoursDayDto$$serializer` : GeneratedSerializer<OpeningHoursDayDto> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.OpeningHoursDayDto", this, 2)
        pluginGeneratedSerialDescriptor.addElement("day", false)
        pluginGeneratedSerialDescriptor.addElement("hours", true)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): OpeningHoursDayDto {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        var hours: OpeningHoursDto? = null
        // 0L exists only so the local has a value. The missing-field check after the loop stops an
        // absent day from reaching the constructor as 0.
        var day = 0L
        var decoding = true
        // one bit per element that was read
        var seen = 0
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    day = compositeDecoder.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    // A nullable decode: an explicit null and an absent key both leave hours null.
                    hours = compositeDecoder.decodeNullableSerializableElement(desc, 1, `OpeningHoursDto$$serializer`, hours)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // Only bit 1 is tested, because day is the only required element. Example: input with only
        // hours gives seen 2; 2 and 1 = 0, so it throws. Input with only day gives seen 1, which
        // passes and builds the object with null hours.
        if (seen and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
        return OpeningHoursDayDto(day, hours)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: OpeningHoursDayDto) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        // day is written unconditionally because a required element has no default to skip.
        compositeEncoder.encodeLongElement(desc, 0, value.day)
        val shouldEncodeHours = compositeEncoder.shouldEncodeElementDefault(desc, 1)
        val hours = value.hours
        if (shouldEncodeHours || hours != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 1, `OpeningHoursDto$$serializer`, hours)
        }
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val hoursSerializer = `OpeningHoursDto$$serializer`.nullable
        // The order matches the indexes: LongSerializer for day, then the nullable hours
        // serializer.
        return arrayOf<KSerializer<*>>(LongSerializer, hoursSerializer)
    }
}
