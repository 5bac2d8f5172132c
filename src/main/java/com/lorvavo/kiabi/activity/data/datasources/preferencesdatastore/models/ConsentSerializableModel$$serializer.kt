/*
 * Converts ConsentSerializableModel to and from a kotlinx.serialization format as three elements:
 * a required Boolean granted, an optional nullable consentType and a required String date.
 * deserialize collects them in input order with a mask of the indices read. serialize always
 * writes granted and date, but writes consentType only when it is non-null or the format wants
 * defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.preferencesdatastore.models

import app.datastore.models.*
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object `ConsentSerializableModel$$serializer` : GeneratedSerializer<ConsentSerializableModel> {
    /**
     * Index order is granted, consentType, date; the mask bits, the serialize order and
     * childSerializers follow this order, not the constructor's parameter order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.preferencesdatastore.models.ConsentSerializableModel", this, 3).apply {
        addElement("granted", false)
        addElement("consentType", true)
        addElement("date", false)
    }

    /**
     * consentType starts null and the two required locals start with fixed initial values. If only
     * granted and date are read, seen is 0x1 or 0x4 = 0x5 and consentType stays null.
     */
    override fun deserialize(decoder: Decoder): ConsentSerializableModel {
        val desc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        var consentType: String? = null
        var inputReading = true
        // Bit mask of the element indices that were read
        var seen = 0
        var granted = false
        var date = ""
        while (inputReading) {
            val readSize = input.decodeElementIndex(desc)
            when (readSize) {
                -1 -> inputReading = false
                0 -> {
                    granted = input.decodeBooleanElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    consentType = input.decodeNullableSerializableElement(desc, 1, String.serializer(), consentType)
                    seen = seen or 0x2
                }
                2 -> {
                    date = input.decodeStringElement(desc, 2)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(readSize)
            }
        }
        input.endStructure(desc)
        // The constructor takes seen, then consentType, date and granted, an order different from
        // the descriptor's. The bits still mean descriptor indices, so granted is 0x1 and
        // consentType 0x2.
        return ConsentSerializableModel(seen, consentType, date, granted)
    }

    override fun serialize(encoder: Encoder, value: ConsentSerializableModel) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        output.encodeBooleanElement(desc, 0, value.granted)
        // The only conditional write in this object; granted and date have no null case and are
        // always written.
        if (output.shouldEncodeElementDefault(desc, 1) || value.consentType != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.consentType)
        }
        output.encodeStringElement(desc, 2, value.date)
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 1 is wrapped with .nullable, matching the single nullable element.
        return arrayOf(Boolean.serializer(), String.serializer().nullable, String.serializer())
    }
}
