/*
 * Converts an AccountRoute to and from kotlinx.serialization formats, using four optional
 * elements: additionalTrackingArgs, showNavigationBar, redirectUrl and trackingArgs. deserialize
 * loops over the indices the decoder reports, fills one local per element and sets one bit per
 * element in seen. It then builds the route from redirectUrl and trackingArgs. serialize first
 * calls ListFlagRoute.write in the companion's scope, then writes elements 2 and 3 itself, each
 * only when it is non-null or when the format asks for defaults. The descriptor order, the decode
 * branches, the encode indices and childSerializers must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import app.navigation2.AccountRoute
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
object `Route$AccountRoute$$serializer` : GeneratedSerializer<AccountRoute> {
    /**
     * Index 2 is redirectUrl and index 3 is trackingArgs. All four elements are optional, so even
     * an empty structure decodes without a missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.AccountRoute", this, 4).apply {
            addElement("additionalTrackingArgs", true)
            addElement("showNavigationBar", true)
            addElement("redirectUrl", true)
            addElement("trackingArgs", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): AccountRoute {
        val input = decoder.beginStructure(descriptor)
        // Indices 0 and 3 of this array serve the two list elements. The string element uses
        // StringSerializer directly.
        val childSerializers = AccountRoute.childSerializers
        var seen = 0
        var index: List<*>? = null
        var index1: Boolean = false
        var index2: String? = null
        var index3: List<*>? = null

        var flag = true
        while (flag) {
            // Elements 0 and 1 are still read when present, because the decoder expects each index
            // it reports to be consumed before the next decodeElementIndex call.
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
                    // If the key appears twice, the later value is assigned over the earlier
                    // redirectUrl.
                    index2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, index2) as String?
                    seen = seen or  0x4
                }
                3 -> {
                    index3 = input.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], index3) as List<*>?
                    seen = seen or  0x8
                }
                else -> throw UnknownFieldException(index4)
            }
        }
        
        input.endStructure(descriptor)

        // The bitmask of decoded fields lets the route apply defaults and check required fields.
        return AccountRoute(index2, index3 as List<String>?)
    }

    override fun serialize(
        encoder: Encoder,
        value: AccountRoute
    ) {
        val output = encoder.beginStructure(descriptor)
        with(AccountRoute.Companion)
        {
            ListFlagRoute.write(value = value, encoder = output, descriptor = descriptor)
            // With a format that skips defaults, a null redirectUrl is left out entirely, so
            // nothing is written at index 2. A value such as "x" is always written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.redirectUrl != null) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = StringSerializer,
                    value = value.redirectUrl
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.trackingArgs != null) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = AccountRoute.childSerializers[3],
                    value = value.trackingArgs
                )
            }
        }
        output.endStructure(descriptor)
    }

    /**
     * The descriptor builds its element descriptors from this array. The four entries must
     * therefore stay in addElement order and keep their nullability.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AccountRoute.childSerializers
        return arrayOf(
            childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            childSerializers[3].nullable
        )
    }
}
