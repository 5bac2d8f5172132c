/*
 * Converts ProductEcoContributionsRoute to and from a four-element kotlinx.serialization structure
 * in which both productId and skuId are required. childSerializers follows the descriptor's index
 * order. deserialize records each decoded index in selectedFlags and rejects input missing either
 * string. serialize calls ListFlagRoute.`write$Self` before writing both strings.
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
import app.navigation2.ProductEcoContributionsRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$ProductEcoContributionsRoute$$serializer` : GeneratedSerializer<ProductEcoContributionsRoute> {
    /**
     * Indices: 0 additionalTrackingArgs, 1 showNavigationBar, 2 productId, 3 skuId. The two
     * strings are the only non-optional elements.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductEcoContributionsRoute",
            this,
            4,
        ).also { descriptor ->
            descriptor.addElement("additionalTrackingArgs", isOptional = true)
            descriptor.addElement("showNavigationBar", isOptional = true)
            descriptor.addElement("productId", isOptional = false)
            descriptor.addElement("skuId", isOptional = false)
        }

    /**
     * Positions 2 and 3 use the plain String serializer, matching the non-null decodeStringElement
     * reads in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Z5_2.f(ProductEcoContributionsRoute.childSerializers[0]),
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ProductEcoContributionsRoute {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ProductEcoContributionsRoute.childSerializers

        // bit n is set once element n has been read
        var selectedFlags = 0
        var additionalTrackingArgs: List<Any?>? = null
        var showNavigationBar = false
        var productId: String? = null
        var skuId: String? = null

        var continueDecoding = true

        while (continueDecoding) {
            // -1 ends decoding, and any index above 3 throws UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> continueDecoding = false
                0 -> {
                    additionalTrackingArgs = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], additionalTrackingArgs) as List<Any?>?
                    selectedFlags = selectedFlags or 0x00000001
                }
                1 -> {
                    showNavigationBar = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    selectedFlags = selectedFlags or 0x00000002
                }
                2 -> {
                    // Bit 4 marks productId and bit 8 marks skuId. Together they form the 0xc mask
                    // checked after the loop.
                    productId = compositeDecoder.decodeStringElement(descriptor, 2)
                    selectedFlags = selectedFlags or 0x00000004
                }
                3 -> {
                    skuId = compositeDecoder.decodeStringElement(descriptor, 3)
                    selectedFlags = selectedFlags or 0x00000008
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // 0xc is 4 + 8, the bits for indices 2 and 3. Example: reading only productId gives
        // selectedFlags = 4, and since 4 and 12 is 4, not 12, a missing-field error is thrown for
        // skuId. Reading both gives 12, and decoding continues.
        if (selectedFlags and 0xc != 0xc) kotlinx.serialization.internal.throwMissingFieldException(selectedFlags, 0xc, descriptor)
        // Both !! succeed once the 0xc check has passed.
        return ProductEcoContributionsRoute(
            productId = productId!!,
            skuId = skuId!!,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: ProductEcoContributionsRoute,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.f(descriptor)
        ListFlagRoute.`write$Self`(value, compositeEncoder, descriptor)
        // Both strings are written unconditionally, in index order 2 then 3, because decoding
        // requires each one.
        compositeEncoder.C(descriptor, 2, value.productId)
        compositeEncoder.C(descriptor, 3, value.skuId)
        compositeEncoder.E(descriptor)
    }
}
