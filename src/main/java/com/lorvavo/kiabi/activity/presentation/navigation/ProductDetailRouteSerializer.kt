/*
 * Converts ProductDetailRoute to and from a four-element kotlinx.serialization structure in which
 * productId is required and trackingArgs is optional. The list elements at indices 0 and 3 both
 * take their serializers from ProductDetailRoute.childSerializers, so childSerializers,
 * deserialize and serialize must agree on those positions. serialize calls
 * ListFlagRoute.`write$Self`, writes productId, and writes trackingArgs when the condition allows.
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
import app.navigation2.ProductDetailRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$ProductDetailRoute$$serializer` : GeneratedSerializer<ProductDetailRoute> {
    /**
     * Indices: 0 additionalTrackingArgs, 1 showNavigationBar, 2 productId, 3 trackingArgs. Only
     * productId is non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductDetailRoute",
            this,
            4,
        ).also { desc ->
            desc.addElement("additionalTrackingArgs", true)
            desc.addElement("showNavigationBar", true)
            desc.addElement("productId", false)
            desc.addElement("trackingArgs", true)
        }

    /**
     * Positions 0 and 3 wrap entries of ProductDetailRoute.childSerializers with Z5_2.f. Position
     * 2 is the plain String serializer, matching decodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ProductDetailRoute.childSerializers
        return arrayOf(
            Z5_2.f(serializers[0]),
            BooleanSerializer,
            StringSerializer,
            Z5_2.f(serializers[3]),
        )
    }

    override fun deserialize(decoder: Decoder): ProductDetailRoute {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        val serializers = ProductDetailRoute.childSerializers

        // bit n is set once element n has been read
        var flags = 0
        var slot0: List<Any?>? = null
        var slot1 = false
        var slot2: String? = null
        var slot3: List<Any?>? = null
        var keepReading = true

        while (keepReading) {
            // -1 ends the loop, and any index above 3 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    keepReading = false
                }
                0 -> {
                    slot0 = compositeDecoder.decodeNullableSerializableElement(desc, 0, serializers[0], slot0) as List<Any?>?
                    flags = flags or 0x00000001
                }
                1 -> {
                    slot1 = compositeDecoder.decodeBooleanElement(desc, 1)
                    flags = flags or 0x00000002
                }
                2 -> {
                    slot2 = compositeDecoder.decodeStringElement(desc, 2)
                    flags = flags or 0x00000004
                }
                3 -> {
                    // This uses serializers[3], the same entry serialize uses for trackingArgs, so
                    // both directions agree on the list's form. The earlier slot3 is passed back
                    // in case element 3 repeats.
                    slot3 =
                        compositeDecoder.decodeNullableSerializableElement(desc, 3, serializers[3], slot3) as List<Any?>?
                    flags = flags or 0x00000008
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)

        // Example: productId plus trackingArgs gives flags = 4 or 8 = 12, and since 12 and 4 is 4,
        // decoding continues. Without productId, flags = 8 and a missing-field error is raised.
        if (flags and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(flags, 4, descriptor)
        // productId comes from slot2, which the check above guarantees is set. trackingArgs is
        // slot3 cast to List<String>?, and it is null when element 3 was absent.
        return ProductDetailRoute(
            productId = slot2!!,
            trackingArgs = slot3 as List<String>?,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: ProductDetailRoute,
    ) {
        val desc = descriptor
        val compositeEncoder = encoder.f(desc)
        ListFlagRoute.`write$Self`(value, compositeEncoder, desc)
        compositeEncoder.C(desc, 2, value.productId)
        // trackingArgs is written when G returns true for this descriptor or when the list is
        // non-null. A skipped null comes back as null on decoding.
        if (compositeEncoder.G(desc) ||
            value.trackingArgs != null
        ) {
            compositeEncoder.x(
                desc,
                3,
                ProductDetailRoute.childSerializers[3],
                value.trackingArgs,
            )
        }
        compositeEncoder.E(desc)
    }
}
