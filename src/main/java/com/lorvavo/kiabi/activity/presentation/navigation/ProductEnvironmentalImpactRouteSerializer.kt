/*
 * Converts ProductEnvironmentalImpactRoute to and from a three-element kotlinx.serialization
 * structure whose one required element is productId. The descriptor's index order is shared by
 * childSerializers and by the when branches in deserialize, which record each index in
 * selectedFlags. serialize calls ListFlagRoute.`write$Self`, then writes productId at index 2.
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
import app.navigation2.ProductEnvironmentalImpactRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$ProductEnvironmentalImpactRoute$$serializer` : GeneratedSerializer<ProductEnvironmentalImpactRoute> {
    /**
     * Indices: 0 additionalTrackingArgs, 1 showNavigationBar, 2 productId. Only productId has
     * isOptional = false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductEnvironmentalImpactRoute",
            this,
            3,
        ).also { descriptor ->
            descriptor.addElement("additionalTrackingArgs", isOptional = true)
            descriptor.addElement("showNavigationBar", isOptional = true)
            descriptor.addElement("productId", isOptional = false)
        }

    /**
     * Element 0 wraps the first companion child serializer with Z5_2.f. Element 2 is the plain
     * String serializer for the non-null productId.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Z5_2.f(ProductEnvironmentalImpactRoute.childSerializers[0]),
            BooleanSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ProductEnvironmentalImpactRoute {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // This is read through Companion, and entry 0 is the same serializer that childSerializers
        // wraps for element 0.
        val childSerializers = ProductEnvironmentalImpactRoute.Companion.childSerializers

        // bit n is set once element n has been read
        var selectedFlags = 0
        var additionalTrackingArgs: List<Any?>? = null
        var showNavigationBar = false
        var productId: String? = null

        var continueDecoding = true

        while (continueDecoding) {
            // -1 ends decoding, and an index above 2 throws UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> continueDecoding = false
                0 -> {
                    // The previous value is passed in, so a repeat of element 0 sees what was read
                    // first.
                    additionalTrackingArgs = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], additionalTrackingArgs) as List<Any?>?
                    selectedFlags = selectedFlags or 0x00000001
                }
                1 -> {
                    showNavigationBar = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    selectedFlags = selectedFlags or 0x00000002
                }
                2 -> {
                    productId = compositeDecoder.decodeStringElement(descriptor, 2)
                    selectedFlags = selectedFlags or 0x00000004
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Example: elements 0 and 1 alone give selectedFlags = 3, and since 3 and 4 is 0, a
        // missing-field error is raised for productId. Any mask with bit 4 set, such as 4 or 7,
        // passes.
        if (selectedFlags and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(selectedFlags, 4, descriptor)
        // productId!! is reached only with bit 4 set.
        return ProductEnvironmentalImpactRoute(
            productId = productId!!,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: ProductEnvironmentalImpactRoute,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.f(descriptor)
        ListFlagRoute.`write$Self`(value, compositeEncoder, descriptor)
        // productId is written unconditionally because decoding requires it.
        compositeEncoder.C(descriptor, 2, value.productId)
        compositeEncoder.E(descriptor)
    }
}
