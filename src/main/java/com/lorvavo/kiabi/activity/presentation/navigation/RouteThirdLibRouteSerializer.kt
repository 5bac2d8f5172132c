/*
 * Carries a ThirdLibRoute through kotlinx.serialization as three optional elements:
 * additionalTrackingArgs, showNavigationBar and dummyParam. The descriptor names them, and
 * childSerializers gives their serializers in the same order. Both directions open a structure,
 * handle the indices, then close it. deserialize assembles the route from dummyParam, while
 * serialize lets ListFlagRoute.write$Self fill the open structure before adding dummyParam when
 * required.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import kotlinx.serialization.InternalSerializationApi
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
import app.navigation2.ListFlagRoute
import app.navigation2.ThirdLibRoute

@d_2
object `Route$ThirdLibRoute$$serializer` : GeneratedSerializer<ThirdLibRoute> {
    /**
     * The serialName identifies this type in encoded data, for example as a polymorphic
     * discriminator; changing it changes the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.ThirdLibRoute",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "additionalTrackingArgs", isOptional = true)
        addElement(name = "showNavigationBar", isOptional = true)
        addElement(name = "dummyParam", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries align with indices 0 to 2 of the descriptor. Entry 2 is StringSerializer made
        // nullable because dummyParam may be null.
        val result = arrayOf(
            ThirdLibRoute.childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer.nullable,
        )

        return result
    }

    override fun deserialize(decoder: Decoder): ThirdLibRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // The array here belongs to the ThirdLibRoute class, not to the childSerializers method;
        // only its entry 0 is used in the loop.
        val childSerializers = ThirdLibRoute.childSerializers
        // one bit per element found in the input
        var decodingStage = 0
        // These initial values remain when an element is absent: null for the list and for
        // dummyParam, false for showNavigationBar.
        var localAdditionalTrackingArgs3: List<String>? = null
        var localShowNavigationBar4 = false
        var localDummyParam5: String? = null
        var shouldReadObject = true

        // The format decides element order. The loop stops on -1 and rejects any index beyond 2
        // with UnknownFieldException.
        while (shouldReadObject) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> shouldReadObject = false
                0 -> {
                    localAdditionalTrackingArgs3 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 0,
                        deserializer = childSerializers[0],
                        previousValue = localAdditionalTrackingArgs3,
                    ) as List<String>?

                    decodingStage = decodingStage or 0x1
                }

                1 -> {
                    localShowNavigationBar4 = compositeDecoder.decodeBooleanElement(
                        descriptor = serialDescriptor,
                        index = 1,
                    )

                    decodingStage = decodingStage or 0x2
                }

                2 -> {
                    localDummyParam5 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = localDummyParam5,
                    ) as String?

                    decodingStage = decodingStage or 0x4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Ends the structure after the last element so the format can consume the object's
        // closing.
        compositeDecoder.endStructure(serialDescriptor)

        return ThirdLibRoute(
            dummyParam = localDummyParam5,
        )
    }

    override fun serialize(encoder: Encoder, value: ThirdLibRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        ListFlagRoute.`write$Self`(value, compositeEncoder, serialDescriptor)

        // A non-null dummyParam is always written. A null one is written only when
        // shouldEncodeElementDefault returns true for index 2, for example Json with
        // encodeDefaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.dummyParam != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.dummyParam,
            )
        }

        compositeEncoder.endStructure(serialDescriptor)
    }
}
