/*
 * Serializes a StoreServicesRoute whose third element, services, is a required list of strings,
 * next to the optional additionalTrackingArgs and showNavigationBar. Decoding records each index
 * it reads as a bit in decodingStage. Once the structure ends, it throws if the services bit is
 * missing, so the route is only built when services arrived. Encoding calls
 * ListFlagRoute.write$Self on the open structure and then always writes services.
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
import app.navigation2.StoreServicesRoute

@d_2
object `Route$StoreServicesRoute$$serializer` : GeneratedSerializer<StoreServicesRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.StoreServicesRoute",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "additionalTrackingArgs", isOptional = true)
        addElement(name = "showNavigationBar", isOptional = true)
        // isOptional = false marks services as required, matching the bit check in deserialize and
        // the unconditional write in serialize.
        addElement(name = "services", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 2 is not wrapped in nullable, so the descriptor reports services as a non-null
        // list.
        val result = arrayOf(
            StoreServicesRoute.childSerializers[0].nullable,
            BooleanSerializer,
            StoreServicesRoute.childSerializers[2],
        )

        return result
    }

    override fun deserialize(decoder: Decoder): StoreServicesRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val childSerializers = StoreServicesRoute.childSerializers
        // one bit per element found in the input
        var decodingStage = 0
        var localAdditionalTrackingArgs3: List<String>? = null
        var localShowNavigationBar4 = false
        // This is nullable only until index 2 is read; the missing-field check below covers the
        // case where it never is.
        var localServices5: List<String>? = null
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
                    // Read with decodeSerializableElement, the non-null variant, unlike index 0
                    // above.
                    localServices5 = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = childSerializers[2],
                        previousValue = localServices5,
                    ) as List<String>

                    decodingStage = decodingStage or 0x4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(serialDescriptor)

        // Worked case: input with only showNavigationBar leaves decodingStage at 0x2. Then 0x2 and
        // 4 is 0, not 4, so throwMissingFieldException reports services as missing using the
        // descriptor's names.
        if (decodingStage and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(decodingStage, 4, descriptor)
        // The check above guarantees index 2 was decoded, so localServices5 holds a list here.
        return StoreServicesRoute(
            services = localServices5!!,
        )
    }

    override fun serialize(encoder: Encoder, value: StoreServicesRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        ListFlagRoute.`write$Self`(value, compositeEncoder, serialDescriptor)

        // There is no null or default check: services is non-null and required, so it is written
        // every time, even as an empty list.
        compositeEncoder.encodeSerializableElement(
            descriptor = serialDescriptor,
            index = 2,
            serializer = StoreServicesRoute.childSerializers[2],
            value = value.services,
        )

        compositeEncoder.endStructure(serialDescriptor)
    }
}
