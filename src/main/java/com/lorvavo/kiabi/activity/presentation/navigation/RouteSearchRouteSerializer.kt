/*
 * Reads and writes a SearchRoute as three indexed elements, additionalTrackingArgs,
 * showNavigationBar and trackingArgs, two of them lists of strings. Both list elements take their
 * serializers from the route class's childSerializers array, made nullable here for the
 * descriptor. Decoding loops over whatever indices the format reports and constructs the route
 * from trackingArgs alone. Encoding calls ListFlagRoute.write$Self on the open structure and then
 * adds trackingArgs when it is non-null or defaults are requested.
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
import app.navigation2.ListFlagRoute
import app.navigation2.SearchRoute

@d_2
object `Route$SearchRoute$$serializer` : GeneratedSerializer<SearchRoute> {
    /**
     * serialName is the identity formats see for this type, for instance as a polymorphic class
     * discriminator, so changing it changes the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.SearchRoute",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "additionalTrackingArgs", isOptional = true)
        addElement(name = "showNavigationBar", isOptional = true)
        addElement(name = "trackingArgs", isOptional = true)
    }

    /**
     * Entry 2 wraps the route's own list serializer in nullable because trackingArgs may be null.
     * This array is the source PluginGeneratedSerialDescriptor uses for element descriptors.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val result = arrayOf(
            SearchRoute.childSerializers[0].nullable,
            BooleanSerializer,
            SearchRoute.childSerializers[2].nullable,
        )

        return result
    }

    override fun deserialize(decoder: Decoder): SearchRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val childSerializers = SearchRoute.childSerializers
        // one bit per element found in the input
        var decodingStage = 0
        // These start at the values kept when an element is absent from the input: null for both
        // lists and false for the flag.
        var localAdditionalTrackingArgs3: List<String>? = null
        var localShowNavigationBar4 = false
        var localTrackingArgs5: List<String>? = null
        var shouldReadObject = true

        // Each pass reads one index from the format. -1 ends the object, and an unexpected index
        // raises UnknownFieldException.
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
                    // Uses the route class's entry 2 directly. decodeNullableSerializableElement
                    // handles an explicit null itself, so the serializer need not be nullable.
                    localTrackingArgs5 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = childSerializers[2],
                        previousValue = localTrackingArgs5,
                    ) as List<String>?

                    decodingStage = decodingStage or 0x4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Must run after the loop so the format can close the object before the route is built.
        compositeDecoder.endStructure(serialDescriptor)

        return SearchRoute(
            trackingArgs = localTrackingArgs5,
        )
    }

    override fun serialize(encoder: Encoder, value: SearchRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        ListFlagRoute.`write$Self`(value, compositeEncoder, serialDescriptor)

        // An empty list is non-null and is written. Only a null trackingArgs is left out, and even
        // a null one is written when shouldEncodeElementDefault returns true for index 2.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.trackingArgs != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescriptor,
                index = 2,
                serializer = SearchRoute.childSerializers[2],
                value = value.trackingArgs,
            )
        }

        compositeEncoder.endStructure(serialDescriptor)
    }
}
