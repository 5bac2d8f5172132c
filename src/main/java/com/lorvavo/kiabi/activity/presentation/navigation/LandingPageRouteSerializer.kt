/*
 * Converts LandingPageRoute to and from a four-element kotlinx.serialization structure. The
 * descriptor fixes each element's index and optionality, and childSerializers lists serializers in
 * that same index order. deserialize gathers elements in whatever order the decoder reports them
 * and tracks each one in a bit mask. serialize calls ListFlagRoute.`write$Self` before writing url
 * and title itself.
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
import app.navigation2.LandingPageRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$LandingPageRoute$$serializer` : GeneratedSerializer<LandingPageRoute> {
    /**
     * Indices follow the addElement order: 0 additionalTrackingArgs, 1 showNavigationBar, 2 url, 3
     * title. Reordering them breaks deserialize, serialize and childSerializers together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.presentation.navigation.Route.LandingPageRoute",
            this,
            4,
        ).also { descrptor ->
            descrptor.addElement("additionalTrackingArgs", true)
            descrptor.addElement("showNavigationBar", true)
            // url is the only non-optional element, which is why deserialize checks bit 4 alone.
            descrptor.addElement("url", false)
            descrptor.addElement("title", true)
        }

    /**
     * Position n must hold the serializer for descriptor element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Z5_2.f(LandingPageRoute.childSerializers[0]),
            BooleanSerializer,
            StringSerializer,
            Z5_2.f(StringSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): LandingPageRoute {
        val descrptor = descriptor
        val compositeDecoder = decoder.beginStructure(descrptor)
        var childSerializers3 = LandingPageRoute.childSerializers
        // bit n is set once element n has been read
        var bitMask0 = 0
        var saved0: List<Any?>? = null
        var saved1 = false
        var saved2: String? = null
        var saved3: String? = null
        var readMore =
            true
        while (readMore) {
            // -1 ends the loop, and any index above 3 throws UnknownFieldException, so only the
            // four declared elements are accepted.
            val load = compositeDecoder.decodeElementIndex(descrptor)
            when (load) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    // The earlier value is passed back in, so a repeated element 0 is decoded
                    // against what was read before.
                    saved0 =
                        compositeDecoder.decodeNullableSerializableElement(
                            descrptor,
                            0,
                            childSerializers3[0],
                            saved0
                        ) as List<Any?>?
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    saved1 = compositeDecoder.decodeBooleanElement(descrptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    saved2 = compositeDecoder.decodeStringElement(descrptor, 2)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    saved3 =
                        compositeDecoder.decodeNullableSerializableElement(descrptor, 3, StringSerializer, saved3) as String?
                    bitMask0 =
                        bitMask0 or 0x00000008
                }
                else -> throw UnknownFieldException(load)
            }
        }
        compositeDecoder.endStructure(descrptor)
        // Example: input holding only title gives bitMask0 = 8. Since 8 and 4 is 0, not 4, a
        // missing-field error is raised for url.
        if (bitMask0 and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 4, descriptor)
        // saved2!! cannot fail after that check. title stays null when element 3 never appeared.
        return LandingPageRoute(
            url = saved2!!,
            title = saved3,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LandingPageRoute) {
        val descrptor = descriptor
        val compositeEncoder = encoder.f(descrptor)
        // This call runs before indices 2 and 3 are written, and this method writes only those two
        // indices itself.
        ListFlagRoute.`write$Self`(value, compositeEncoder, descrptor)
        compositeEncoder.C(descrptor, 2, value.url)
        // A null title is written only when G returns true for this descriptor. Otherwise it is
        // skipped, and decoding restores the null default of saved3.
        if (compositeEncoder.G(descrptor) || value.title != null) compositeEncoder.x(
            descrptor,
            3,
            StringSerializer,
            value.title
        )
        compositeEncoder.E(descrptor)
    }
}
