/*
 * Converts a ProductSort entry to and from a structure of three elements: id (a string), value (a
 * SortValue, via the SortValue serializer object) and an optional, nullable param string. Encoding
 * always writes id and value. It writes param only when param is non-null or when the format asks
 * for default values to be written. Decoding gathers whatever elements arrive and passes them,
 * with a presence mask, to the ProductSort constructor.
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
import app.remoteconfig2.ProductSort
import app.remoteconfig2.SortValue

object `ProductSortFirebaseModel$ProductSort$$serializer` : GeneratedSerializer<ProductSort> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.ProductSortFirebaseModel.ProductSort", this, 3).apply {
        addElement("id", false)
        addElement("value", false)
        // true marks param as the only optional element of the three.
        addElement("param", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            `ProductSortFirebaseModel$SortValue$$serializer`,
            StringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: ProductSort) {
        val structEncoder = encoder.beginStructure(descriptor)
        structEncoder.encodeStringElement(descriptor, 0, value.id)
        structEncoder.encodeSerializableElement(descriptor, 1, `ProductSortFirebaseModel$SortValue$$serializer`, value.value)
        // shouldEncodeElementDefault asks the format whether default values should be written.
        // With a format that answers false, a null param is left out of the output entirely, while
        // a non-null param is always written.
        val shouldEncode0 = structEncoder.shouldEncodeElementDefault(descriptor, 2)
        val param0 = value.param
        if (shouldEncode0 || param0 != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.param)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProductSort {
        val structDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // one bit per decoded element, handed to the model
        var seenMask = 0
        var field0: String? = null
        var field1: SortValue? = null
        var field2: String? = null

        fields@ while (true) {
            when (structDecoder.decodeElementIndex(descriptor).also { index = it }) {
                0 -> {
                    field0 = structDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    field1 = structDecoder.decodeSerializableElement<SortValue>(
                        descriptor,
                        1,
                        `ProductSortFirebaseModel$SortValue$$serializer`,
                        field1,
                    )
                    seenMask = seenMask or 2
                }

                2 -> {
                    // A param that is present but decoded as null still sets bit 4; an absent one
                    // leaves the bit clear, so the mask separates missing from explicit null. With
                    // only id and value the mask is 3; with all three it is 7.
                    field2 = structDecoder.decodeNullableSerializableElement<String>(
                        descriptor,
                        2,
                        StringSerializer,
                        field2,
                    )
                    seenMask = seenMask or 4
                }

                CompositeDecoder.DECODE_DONE -> break@fields
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return ProductSort(
            seenMask,
            field0,
            field1,
            field2,
        )
    }
}
