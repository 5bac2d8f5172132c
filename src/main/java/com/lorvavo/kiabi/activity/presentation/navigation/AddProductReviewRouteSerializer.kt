/*
 * Converts an AddProductReviewRoute to and from kotlinx.serialization formats. productId is its
 * one required element, while additionalTrackingArgs, showNavigationBar and preview are optional.
 * deserialize collects elements in decoder order and sets one bit per element in seen. After
 * closing the structure, it rejects input that lacks productId, then builds the route from
 * productId and preview. serialize calls ListFlagRoute.write in the companion's scope, always
 * writes productId at index 2, and writes preview at index 3 only when it is non-null or the
 * format encodes defaults. The index order must stay the same across descriptor, decode, encode
 * and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import app.navigation2.AddProductReviewRoute
import app.navigation2.ListFlagRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@d_2
object `Route$AddProductReviewRoute$$serializer` : GeneratedSerializer<AddProductReviewRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.AddProductReviewRoute", this, 4).apply {
            addElement("additionalTrackingArgs", true)
            addElement("showNavigationBar", true)
            // false makes productId required. Bit 0x4 of seen is the one checked for it after
            // decoding.
            addElement("productId", false)
            addElement("preview", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): AddProductReviewRoute {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = AddProductReviewRoute.childSerializers
        var seen = 0
        var index: List<*>? = null
        var index1: Boolean = false
        var index2: String? = null
        var index3: String? = null

        var flag = true
        while (flag) {
            when (val index4 = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false

                0 -> {
                    index = input.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], index) as List<*>?
                    seen = seen or  0x1
                }
                1 -> {
                    index1 = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or  0x2
                }
                2 -> {
                    // Decoded as non-null: unlike preview, productId cannot be null in the input.
                    index2 = input.decodeStringElement(descriptor, 2)
                    seen = seen or  0x4
                }
                3 -> {
                    index3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, index3) as String?
                    seen = seen or  0x8
                }
                else -> throw UnknownFieldException(index4)
            }
        }
        
        input.endStructure(descriptor)

        // The bitmask of decoded fields lets the route apply defaults and check required fields.
        if (seen and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(seen, 4, descriptor)
        // This line is reached only when bit 0x4 is set, which means index2 holds a decoded
        // string, so the !! cannot fail. For example, input with only preview gives seen 0x8; 0x8
        // and 4 is 0, so the missing-field exception is thrown for productId instead.
        return AddProductReviewRoute(index2!!, index3)
    }

    override fun serialize(
        encoder: Encoder,
        value: AddProductReviewRoute
    ) {
        val output = encoder.beginStructure(descriptor)
        with(AddProductReviewRoute.Companion)
        {
            ListFlagRoute.write(value = value, encoder = output, descriptor = descriptor)
            // productId is written unconditionally. Without it, this route's own output would fail
            // the required-field check on decode.
            output.encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.productId
            )
            // With preview null and default encoding off, nothing is written at index 3, and
            // decoding then leaves preview null.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.preview != null) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = StringSerializer,
                    value = value.preview
                )
            }
        }
        output.endStructure(descriptor)
    }

    /**
     * The plain StringSerializer at index 2 matches the required, non-null productId. Entry order
     * must match the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AddProductReviewRoute.childSerializers
        return arrayOf(
            childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer,
            StringSerializer.nullable
        )
    }
}
