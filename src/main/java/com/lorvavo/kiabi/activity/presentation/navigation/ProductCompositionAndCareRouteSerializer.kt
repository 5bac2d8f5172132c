/*
 * Converts ProductCompositionAndCareRoute to and from a three-element kotlinx.serialization
 * structure. The descriptor and childSerializers share one index order. deserialize loops over the
 * indices the decoder reports, records each one in maskOne, and rejects input lacking productId.
 * serialize calls ListFlagRoute.`write$Self` and then writes productId at index 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Af.BooleanSerializer
import Af.GeneratedSerializer
import Af.PluginGeneratedSerialDescriptor
import Af.StringSerializer
import Cf.UnknownFieldException
import Ie.d_2
import Y7.S6_2
import Y7.*
import Y7.Z5_2
import app.navigation2.ListFlagRoute
import app.navigation2.ProductCompositionAndCareRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$ProductCompositionAndCareRoute$$serializer` : GeneratedSerializer<ProductCompositionAndCareRoute> {
    /**
     * Indices: 0 additionalTrackingArgs, 1 showNavigationBar, 2 productId. productId alone is
     * added as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductCompositionAndCareRoute",
            this,
            3,
        ).also { serial ->
            serial.addElement("additionalTrackingArgs", true)
            serial.addElement("showNavigationBar", true)
            serial.addElement("productId", false)
        }

    /**
     * The order must match the descriptor: element 0 goes through Z5_2.f, element 1 is Boolean and
     * element 2 is a plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Z5_2.f(ProductCompositionAndCareRoute.childSerializers[0]),
            BooleanSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ProductCompositionAndCareRoute {
        val serial = descriptor
        val compositeDecoder = decoder.beginStructure(serial)
        var childSerializers =
            ProductCompositionAndCareRoute.childSerializers
        // bit n is set once element n has been read
        var maskOne = 0
        var saved0: List<Any?>? = null
        var saved1 = false
        var saved2: String? = null
        var readMore = true

        while (readMore) {
            // The decoder may report indices in any order. -1 stops the loop, and anything outside
            // 0 to 2 throws UnknownFieldException.
            val idx = compositeDecoder.decodeElementIndex(serial)

            when (idx) {
                -1 -> readMore = false
                0 -> {
                    // Passing saved0 back in means a repeated element 0 is decoded against its
                    // earlier value.
                    saved0 =
                        compositeDecoder.decodeNullableSerializableElement(serial, 0, childSerializers[0], saved0) as List<Any?>?
                    maskOne = maskOne or 0x00000001
                }
                1 -> {
                    saved1 = compositeDecoder.decodeBooleanElement(serial, 1)
                    maskOne = maskOne or 0x00000002
                }
                2 -> {
                    saved2 = compositeDecoder.decodeStringElement(serial, 2)
                    maskOne = maskOne or 0x00000004
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // This is reached only after the loop has ended on -1, and it closes what beginStructure
        // opened.
        compositeDecoder.endStructure(serial)

        // Example: when all three elements arrive, maskOne = 7, and since 7 and 4 is 4 there is no
        // error. With maskOne = 3, 3 and 4 is 0, so a missing-field error is thrown.
        if (maskOne and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(maskOne, 4, descriptor)
        // saved2!! is reached only after bit 4 has been seen.
        return ProductCompositionAndCareRoute(
            productId = saved2!!,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: ProductCompositionAndCareRoute,
    ) {
        val serial = descriptor
        val compositeEncoder = encoder.f(serial)
        ListFlagRoute.`write$Self`(value, compositeEncoder, serial)
        // productId is always written because decoding treats it as required.
        compositeEncoder.C(serial, 2, value.productId)
        compositeEncoder.E(serial)
    }
}
