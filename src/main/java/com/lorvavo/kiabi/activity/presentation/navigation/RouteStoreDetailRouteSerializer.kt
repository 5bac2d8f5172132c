/*
 * Maps a StoreDetailRoute onto four indexed elements: additionalTrackingArgs, showNavigationBar,
 * storeId and storeName. The descriptor and childSerializers agree index by index, with both store
 * fields described as nullable strings. Decoding collects whichever elements the format supplies,
 * leaving null or false for absent ones, and builds the route from storeId and storeName. Encoding
 * delegates the open structure to ListFlagRoute.write$Self and then writes the two store fields,
 * each on its own condition.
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
import app.navigation2.StoreDetailRoute

@d_2
object `Route$StoreDetailRoute$$serializer` : GeneratedSerializer<StoreDetailRoute> {
    /**
     * elementsCount must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.StoreDetailRoute",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        addElement(name = "additionalTrackingArgs", isOptional = true)
        addElement(name = "showNavigationBar", isOptional = true)
        // storeId and storeName occupy indices 2 and 3. Both are optional, so a payload carrying
        // neither still decodes to a route with both null.
        addElement(name = "storeId", isOptional = true)
        addElement(name = "storeName", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val result = arrayOf(
            StoreDetailRoute.childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

        return result
    }

    override fun deserialize(decoder: Decoder): StoreDetailRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val childSerializers = StoreDetailRoute.childSerializers
        // one bit per element found in the input
        var decodingStage = 0
        var localAdditionalTrackingArgs3: List<String>? = null
        var localShowNavigationBar4 = false
        var localStoreId5: String? = null
        var localStoreName6: String? = null
        var shouldReadObject = true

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
                    // StringSerializer is passed without nullable, because
                    // decodeNullableSerializableElement reads an explicit null itself and returns
                    // null.
                    localStoreId5 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = localStoreId5,
                    ) as String?

                    decodingStage = decodingStage or 0x4
                }

                // Index 3 sets bit 0x8, so input with all four elements leaves decodingStage at
                // 0xF.
                3 -> {
                    localStoreName6 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = localStoreName6,
                    ) as String?

                    decodingStage = decodingStage or 0x8
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Closes the structure before construction, since the format expects endStructure once the
        // element loop has finished.
        compositeDecoder.endStructure(serialDescriptor)

        return StoreDetailRoute(
            storeId = localStoreId5,
            storeName = localStoreName6,
        )
    }

    override fun serialize(encoder: Encoder, value: StoreDetailRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // Indices 0 and 1 are written nowhere in this method, so they depend on this call, which
        // runs on the already open structure.
        ListFlagRoute.`write$Self`(value, compositeEncoder, serialDescriptor)

        // Each store field is checked separately. With storeId "12", storeName null and defaults
        // not requested, only index 2 is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.storeId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.storeId,
            )
        }

        // The same rule applies to index 3: a null storeName is omitted unless
        // shouldEncodeElementDefault asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.storeName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescriptor,
                index = 3,
                serializer = StringSerializer,
                value = value.storeName,
            )
        }

        compositeEncoder.endStructure(serialDescriptor)
    }
}
