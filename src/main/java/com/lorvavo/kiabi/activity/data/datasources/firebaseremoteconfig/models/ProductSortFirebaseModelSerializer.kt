/*
 * Converts a ProductSortFirebaseModel to and from a one-element structure whose single element,
 * sorts, holds the list of ProductSort entries. The list serializer is taken from the model's own
 * childSerializers at index 0, and the list is handed to it as a whole in both directions.
 * Decoding keeps the last list seen and passes it to the ProductSortFirebaseModel constructor with
 * a mask of 1, or 0 if sorts never appeared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import app.remoteconfig2.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.ProductSort
import app.remoteconfig2.ProductSortFirebaseModel

object `ProductSortFirebaseModel$$serializer` : GeneratedSerializer<ProductSortFirebaseModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.ProductSortFirebaseModel", this, 1).apply {
        addElement("sorts", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ProductSortFirebaseModel.childSerializers[0],
        )
    }

    override fun serialize(encoder: Encoder, value: ProductSortFirebaseModel) {
        val structEncoder = encoder.beginStructure(descriptor)
        // The shared serializer is cast to KSerializer<Any?> so it can take value.sorts directly;
        // deserialize uses the same array entry, which keeps both directions in step.
        structEncoder.encodeSerializableElement(descriptor, 0, ProductSortFirebaseModel.childSerializers[0] as KSerializer<Any?>, value.sorts)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProductSortFirebaseModel {
        val structDecoder = decoder.beginStructure(descriptor)
        val _childSerializers = ProductSortFirebaseModel.childSerializers
        var index: Int
        // one bit per decoded element, handed to the model
        var seenMask = 0
        var field0: List<ProductSort>? = null

        fields@ while (true) {
            when (structDecoder.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> { break@fields }

                0 -> {
                    // The result is cast to List<ProductSort>?, so index 0 of the model's child
                    // serializers must decode a list of ProductSort.
                    field0 = structDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        _childSerializers[0],
                        field0,
                    ) as List<ProductSort>?
                    seenMask = seenMask or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return ProductSortFirebaseModel(
            seenMask,
            field0,
        )
    }
}
