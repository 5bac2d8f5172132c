/*
 * Converts a SortValue to and from a structure of two optional, nullable strings, field and sort.
 * Encoding applies the same rule to each: write it when it is non-null or when the format asks for
 * defaults. With a format that skips defaults, a SortValue whose two strings are both null is
 * therefore written as an empty structure. Decoding accepts the elements in any order, allows
 * either to be missing, and passes both values with a two-bit presence mask to the SortValue
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.remoteconfig2.SortValue

object `ProductSortFirebaseModel$SortValue$$serializer` : GeneratedSerializer<SortValue> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.ProductSortFirebaseModel.SortValue", this, 2).apply {
        // Both elements are flagged optional, so either index may be absent from the input.
        addElement("field", true)
        addElement("sort", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: SortValue) {
        val structEncoder = encoder.beginStructure(descriptor)
        // Each element reads shouldEncodeElementDefault separately, so field and sort are kept or
        // dropped independently; for example, a null field with a set sort writes only sort.
        val shouldEncode0 = structEncoder.shouldEncodeElementDefault(descriptor, 0)
        val field0 = value.field
        if (shouldEncode0 || field0 != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.field)
        }
        val shouldEncode1 = structEncoder.shouldEncodeElementDefault(descriptor, 1)
        val field1 = value.sort
        if (shouldEncode1 || field1 != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.sort)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SortValue {
        val structDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // one bit per decoded element, handed to the model
        var seenMask = 0
        var field0: String? = null
        var field1: String? = null

        fields@ while (true) {
            when (structDecoder.decodeElementIndex(descriptor).also { index = it }) {
                0 -> {
                    field0 = structDecoder.decodeNullableSerializableElement<String>(
                        descriptor,
                        0,
                        StringSerializer,
                        field0,
                    )
                    seenMask = seenMask or 1
                }

                1 -> {
                    field1 = structDecoder.decodeNullableSerializableElement<String>(
                        descriptor,
                        1,
                        StringSerializer,
                        field1,
                    )
                    // Masks: empty input gives 0 with both strings null, input with only sort
                    // gives 2, and input with both gives 3; an element that is present but null
                    // still sets its bit.
                    seenMask = seenMask or 2
                }

                CompositeDecoder.DECODE_DONE -> break@fields
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return SortValue(
            seenMask,
            field0,
            field1,
        )
    }
}
