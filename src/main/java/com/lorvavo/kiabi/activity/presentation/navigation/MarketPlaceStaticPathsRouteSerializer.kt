/*
 * Converts MarketPlaceStaticPathsRoute to and from a three-element kotlinx.serialization structure
 * in which every element is optional. childSerializers follows the descriptor's index order, and
 * deserialize reads elements as the decoder reports them. serialize calls
 * ListFlagRoute.`write$Self` before writing dummyParam itself.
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
import app.navigation2.MarketPlaceStaticPathsRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$MarketPlaceStaticPathsRoute$$serializer` : GeneratedSerializer<MarketPlaceStaticPathsRoute> {
    /**
     * Indices: 0 additionalTrackingArgs, 1 showNavigationBar, 2 dummyParam. All three are added as
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.MarketPlaceStaticPathsRoute",
            this,
            3,
        ).also { serial ->
            serial.addElement("additionalTrackingArgs", true)
            serial.addElement("showNavigationBar", true)
            serial.addElement("dummyParam", true)
        }

    /**
     * Position n is the serializer for descriptor element n. dummyParam at index 2 passes the
     * String serializer through Z5_2.f, matching the nullable read in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Z5_2.f(MarketPlaceStaticPathsRoute.childSerializers[0]),
            BooleanSerializer,
            Z5_2.f(StringSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): MarketPlaceStaticPathsRoute {
        val serial = descriptor
        val compositeDecoder = decoder.beginStructure(serial)
        var childSerializers2 = MarketPlaceStaticPathsRoute.childSerializers
        // bit n is set once element n has been read
        var bit = 0
        var saved0: List<Any?>? = null
        var saved1 = false
        var saved2: String? = null
        var readMore = true
        while (readMore) {
            // -1 ends the loop, and any index above 2 throws UnknownFieldException.
            val idx = compositeDecoder.decodeElementIndex(serial)
            when (idx) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    saved0 = compositeDecoder.decodeNullableSerializableElement(serial, 0, childSerializers2[0], saved0) as List<Any?>?
                    bit = bit or 0x00000001
                }
                1 -> {
                    saved1 = compositeDecoder.decodeBooleanElement(serial, 1)
                    bit = bit or 0x00000002
                }
                2 -> {
                    // Element 2 is read as a nullable String, with the earlier value passed back
                    // in case the element repeats.
                    saved2 = compositeDecoder.decodeNullableSerializableElement(serial, 2, StringSerializer, saved2) as String?
                    bit = bit or 0x00000004
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        compositeDecoder.endStructure(serial)
        // There is no missing-field check because no element is required, so an empty structure
        // yields dummyParam = null.
        return MarketPlaceStaticPathsRoute(
            dummyParam = saved2,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: MarketPlaceStaticPathsRoute,
    ) {
        val serial = descriptor
        val compositeEncoder = encoder.f(serial)
        ListFlagRoute.`write$Self`(value, compositeEncoder, serial)
        // dummyParam is written when G returns true for this descriptor or when the value is
        // non-null. A skipped null comes back through the null default of saved2.
        if (compositeEncoder.G(serial) || value.dummyParam != null) compositeEncoder.x(serial, 2, StringSerializer, value.dummyParam)
        compositeEncoder.E(serial)
    }
}
