/*
 * Converts a SearchQueryRoute to and from any kotlinx.serialization format as a structure of three
 * elements, additionalTrackingArgs, showNavigationBar and dummyParam, at indices 0 to 2. The
 * descriptor fixes those names and indices, childSerializers supplies the serializer the
 * descriptor reports for each index, and deserialize and serialize walk the same indices between
 * beginStructure and endStructure. Decoding accepts the elements in any order the format yields
 * them and builds the route from dummyParam. Encoding passes the structure to
 * ListFlagRoute.write$Self and then writes index 2 itself.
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
import app.navigation2.SearchQueryRoute

@d_2
object `Route$SearchQueryRoute$$serializer` : GeneratedSerializer<SearchQueryRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.SearchQueryRoute",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // Indices come from the addElement order and must line up with the when branches and the
        // childSerializers array. All three elements are optional, so input missing any of them
        // still decodes.
        addElement(name = "additionalTrackingArgs", isOptional = true)
        addElement(name = "showNavigationBar", isOptional = true)
        addElement(name = "dummyParam", isOptional = true)
    }

    /**
     * The order must match the descriptor, which gets each element's descriptor from this object
     * through generatedSerializer = this. Index 1 stays non-null because it is read with
     * decodeBooleanElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val result = arrayOf(
            SearchQueryRoute.childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer.nullable,
        )

        return result
    }

    override fun deserialize(decoder: Decoder): SearchQueryRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // This is the route class's own serializer array, not the method above; its entry 0
        // decodes additionalTrackingArgs.
        val childSerializers = SearchQueryRoute.childSerializers
        // one bit per element found in the input
        var decodingStage = 0
        var localAdditionalTrackingArgs3: List<String>? = null
        var localShowNavigationBar4 = false
        var localDummyParam5: String? = null
        var shouldReadObject = true

        // Runs until decodeElementIndex returns -1, the library's end marker. Any index other than
        // 0, 1 or 2 throws UnknownFieldException.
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

        compositeDecoder.endStructure(serialDescriptor)

        return SearchQueryRoute(
            dummyParam = localDummyParam5,
        )
    }

    override fun serialize(encoder: Encoder, value: SearchQueryRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // This method never writes indices 0 or 1, so their output rests on this call, which is
        // placed after beginStructure and before endStructure.
        ListFlagRoute.`write$Self`(value, compositeEncoder, serialDescriptor)

        // Null counts as the default here. A null dummyParam is skipped unless the format asks for
        // defaults, such as Json with encodeDefaults, while "abc" is always written.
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
