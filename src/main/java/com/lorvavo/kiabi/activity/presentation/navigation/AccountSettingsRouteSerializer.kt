/*
 * Converts an AccountSettingsRoute to and from kotlinx.serialization formats, using three optional
 * elements: additionalTrackingArgs, showNavigationBar and dummyParam. deserialize reads elements
 * in decoder order into locals, marks each one in seen, and builds the route from dummyParam
 * alone. serialize runs ListFlagRoute.write in the companion's scope. It then writes dummyParam at
 * index 2, but only when that value is non-null or the format wants defaults. The descriptor, the
 * decode branches and childSerializers share one index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import app.navigation2.AccountSettingsRoute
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
object `Route$AccountSettingsRoute$$serializer` : GeneratedSerializer<AccountSettingsRoute> {
    /**
     * All three elements are optional. Even an empty structure decodes, giving a route built with
     * a null dummyParam.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.AccountSettingsRoute", this, 3).apply {
            addElement("additionalTrackingArgs", true)
            addElement("showNavigationBar", true)
            addElement("dummyParam", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): AccountSettingsRoute {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = AccountSettingsRoute.childSerializers
        var seen = 0
        var index: List<*>? = null
        var index1: Boolean = false
        var index2: String? = null

        var flag = true
        while (flag) {
            // -1 ends the loop. An index above 2, or any other negative marker, throws
            // UnknownFieldException.
            when (val index3 = input.decodeElementIndex(descriptor)) {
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
                    // Decoded as nullable, so an explicit null in the input gives null, just as a
                    // missing key does. Only the explicit null sets bit 0x4.
                    index2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, index2) as String?
                    seen = seen or  0x4
                }
                else -> throw UnknownFieldException(index3)
            }
        }
        
        // Must follow the loop, so that the decoder closes the structure only after the last
        // element has been read.
        input.endStructure(descriptor)

        // The bitmask of decoded fields lets the route apply defaults and check required fields.
        return AccountSettingsRoute(index2)
    }

    override fun serialize(
        encoder: Encoder,
        value: AccountSettingsRoute
    ) {
        val output = encoder.beginStructure(descriptor)
        with(AccountSettingsRoute.Companion)
        {
            ListFlagRoute.write(value = value, encoder = output, descriptor = descriptor)
            // For example, dummyParam = null with default encoding off writes nothing at index 2.
            // Any non-null string is always written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.dummyParam != null) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = StringSerializer,
                    value = value.dummyParam
                )
            }
        }
        output.endStructure(descriptor)
    }

    /**
     * Entry order must match the addElement order, because the descriptor reads its element
     * descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AccountSettingsRoute.childSerializers
        return arrayOf(
            childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer.nullable
        )
    }
}
