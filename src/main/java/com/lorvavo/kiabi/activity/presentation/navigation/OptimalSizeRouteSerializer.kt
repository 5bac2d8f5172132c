/*
 * Converts OptimalSizeRoute to and from a three-element kotlinx.serialization structure whose only
 * required element is productId. childSerializers mirrors the descriptor's index order.
 * deserialize collects elements in any order and refuses input without productId. serialize calls
 * ListFlagRoute.`write$Self` and then writes productId.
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
import app.navigation2.OptimalSizeRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$OptimalSizeRoute$$serializer` : GeneratedSerializer<OptimalSizeRoute> {
    /**
     * Indices: 0 additionalTrackingArgs, 1 showNavigationBar, 2 productId. Only productId is
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.OptimalSizeRoute",
            this,
            3,
        ).also { serial ->
            serial.addElement("additionalTrackingArgs", true)
            serial.addElement("showNavigationBar", true)
            serial.addElement("productId", false)
        }

    /**
     * productId at index 2 uses the plain String serializer, matching the non-null
     * decodeStringElement read in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Z5_2.f(OptimalSizeRoute.childSerializers[0]),
            BooleanSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): OptimalSizeRoute {
        val serial = descriptor
        val compositeDecoder = decoder.beginStructure(serial)
        var childSerializers2 = OptimalSizeRoute.childSerializers
        // bit n is set once element n has been read
        var accumulated = 0
        var saved0: List<Any?>? = null
        var saved1 = false
        var saved2: String? = null
        var readMore = true
        while (readMore) {
            // -1 ends the loop, and indices above 2 throw UnknownFieldException.
            val idx = compositeDecoder.decodeElementIndex(serial)
            when (idx) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    saved0 = compositeDecoder.decodeNullableSerializableElement(serial, 0, childSerializers2[0], saved0) as List<Any?>?
                    accumulated = accumulated or 0x00000001
                }
                1 -> {
                    saved1 = compositeDecoder.decodeBooleanElement(serial, 1)
                    accumulated = accumulated or 0x00000002
                }
                2 -> {
                    // Setting bit 4 here is what lets the required-field check after the loop
                    // pass.
                    saved2 = compositeDecoder.decodeStringElement(serial, 2)
                    accumulated = accumulated or 0x00000004
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        compositeDecoder.endStructure(serial)
        // Example: input with only showNavigationBar gives accumulated = 2. Since 2 and 4 is 0, a
        // missing-field error is thrown for productId.
        if (accumulated and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(accumulated, 4, descriptor)
        // productId!! cannot fail once the check above has passed.
        return OptimalSizeRoute(
            productId = saved2!!,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: OptimalSizeRoute,
    ) {
        val serial = descriptor
        val compositeEncoder = encoder.f(serial)
        ListFlagRoute.`write$Self`(value, compositeEncoder, serial)
        // productId is written unconditionally because decoding requires it.
        compositeEncoder.C(serial, 2, value.productId)
        compositeEncoder.E(serial)
    }
}
