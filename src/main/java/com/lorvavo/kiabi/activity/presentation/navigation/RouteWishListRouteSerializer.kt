/*
 * Encodes and decodes a WishListRoute as a three-element structure at indices 0 to 2:
 * additionalTrackingArgs, showNavigationBar and dummyParam, all optional. Every index used by
 * deserialize and serialize comes from the descriptor's addElement order, and childSerializers
 * must list serializers in that same order. Reading yields a route built from dummyParam. Writing
 * runs ListFlagRoute.write$Self on the open structure and then emits dummyParam under the default
 * rule.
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
import app.navigation2.WishListRoute

@d_2
object `Route$WishListRoute$$serializer` : GeneratedSerializer<WishListRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.WishListRoute",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // Reordering these calls would shift the indices and break agreement with the when
        // branches, childSerializers and the index passed in serialize.
        addElement(name = "additionalTrackingArgs", isOptional = true)
        addElement(name = "showNavigationBar", isOptional = true)
        addElement(name = "dummyParam", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 takes the WishListRoute class's own entry 0 made nullable. Index 1 is the plain
        // Boolean serializer, matching decodeBooleanElement.
        val result = arrayOf(
            WishListRoute.childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer.nullable,
        )

        return result
    }

    override fun deserialize(decoder: Decoder): WishListRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val childSerializers = WishListRoute.childSerializers
        // one bit per element found in the input
        var decodingStage = 0
        var localAdditionalTrackingArgs3: List<String>? = null
        var localShowNavigationBar4 = false
        var localDummyParam5: String? = null
        var shouldReadObject = true

        // Consumes elements until decodeElementIndex returns -1. An input with no elements ends at
        // once and gives a route with dummyParam null.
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
                    // previousValue passes along any value already read for index 2, letting a
                    // format that meets the key twice merge or overwrite it.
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

        // Closing the structure comes before construction, after every element has been consumed.
        compositeDecoder.endStructure(serialDescriptor)

        return WishListRoute(
            dummyParam = localDummyParam5,
        )
    }

    override fun serialize(encoder: Encoder, value: WishListRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // This method writes nothing for indices 0 and 1 itself; their output depends on this call
        // on the open structure.
        ListFlagRoute.`write$Self`(value, compositeEncoder, serialDescriptor)

        // Example: a null dummyParam with Json defaults off writes no dummyParam key, while "x"
        // writes it in any case.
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
