/*
 * Converts an AllCategoriesInFiltersRoute to and from kotlinx.serialization formats using seven
 * elements. pageName, categoryId, universeId and universeName are required;
 * additionalTrackingArgs, showNavigationBar and subCategoryId are optional. deserialize gathers
 * elements in decoder order and sets bit 1 shl i in seen for element i. It then checks the
 * required bits against 0x6c before building the route from the five elements at indices 2 to 6.
 * serialize runs ListFlagRoute.write in the companion's scope, writes the four required strings
 * unconditionally, and writes subCategoryId only when it is non-null or defaults are wanted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import app.navigation2.AllCategoriesInFiltersRoute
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
object `Route$AllCategoriesInFiltersRoute$$serializer` : GeneratedSerializer<AllCategoriesInFiltersRoute> {
    /**
     * The required flags fix the mask: indices 2, 3, 5 and 6 give 0x4 + 0x8 + 0x20 + 0x40 = 0x6c.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.AllCategoriesInFiltersRoute", this, 7).apply {
            addElement("additionalTrackingArgs", true)
            addElement("showNavigationBar", true)
            addElement("pageName", false)
            addElement("categoryId", false)
            addElement("subCategoryId", true)
            addElement("universeId", false)
            addElement("universeName", false)
        }

    override fun deserialize(
        decoder: Decoder
    ): AllCategoriesInFiltersRoute {
        val input = decoder.beginStructure(descriptor)
        // Only index 0 of the companion array is used. The string elements use StringSerializer
        // directly.
        val childSerializers = AllCategoriesInFiltersRoute.childSerializers
        var seen = 0
        var index: List<*>? = null
        var index1: Boolean = false
        var index2: String? = null
        var index3: String? = null
        var index4: String? = null
        var index5: String? = null
        var index6: String? = null

        var flag = true
        while (flag) {
            // -1 ends the loop. Any index above 6, or any other negative marker, throws
            // UnknownFieldException.
            when (val index7 = input.decodeElementIndex(descriptor)) {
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
                    index2 = input.decodeStringElement(descriptor, 2)
                    seen = seen or  0x4
                }
                3 -> {
                    index3 = input.decodeStringElement(descriptor, 3)
                    seen = seen or  0x8
                }
                4 -> {
                    // subCategoryId is the only nullable string. An explicit null and a missing
                    // key both leave it null, but only the explicit null sets bit 0x10.
                    index4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, index4) as String?
                    seen = seen or  0x10
                }
                5 -> {
                    index5 = input.decodeStringElement(descriptor, 5)
                    seen = seen or  0x20
                }
                6 -> {
                    index6 = input.decodeStringElement(descriptor, 6)
                    seen = seen or  0x40
                }
                else -> throw UnknownFieldException(index7)
            }
        }
        
        // Closes the structure before the required-field check, so a missing field is reported
        // only after the whole input has been read.
        input.endStructure(descriptor)

        // The bitmask of decoded fields lets the route apply defaults and check required fields.
        if (seen and 0x6c != 0x6c) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x6c, descriptor)
        // After the mask check, index2, index3, index5 and index6 each hold a decoded string, so
        // the !! calls cannot fail. For example, seen 0x2f gives 0x2f and 0x6c = 0x2c, which is
        // not 0x6c, so decoding throws for universeName before reaching this line.
        return AllCategoriesInFiltersRoute(index2!!, index3!!, index4, index5!!, index6!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: AllCategoriesInFiltersRoute
    ) {
        val output = encoder.beginStructure(descriptor)
        with(AllCategoriesInFiltersRoute.Companion)
        {
            ListFlagRoute.write(value = value, encoder = output, descriptor = descriptor)
            // Required elements are written without a default check, because decoding rejects
            // input that lacks any of them.
            output.encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.pageName
            )
            output.encodeStringElement(
                descriptor = descriptor,
                index = 3,
                value = value.categoryId
            )
            // For example, subCategoryId = null with default encoding off writes nothing at index
            // 4, and decoding then leaves it null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.subCategoryId != null) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = StringSerializer,
                    value = value.subCategoryId
                )
            }
            output.encodeStringElement(
                descriptor = descriptor,
                index = 5,
                value = value.universeId
            )
            output.encodeStringElement(
                descriptor = descriptor,
                index = 6,
                value = value.universeName
            )
        }
        output.endStructure(descriptor)
    }

    /**
     * The four plain StringSerializer entries line up with the required indices, and the nullable
     * one lines up with index 4. The order must follow the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AllCategoriesInFiltersRoute.childSerializers
        return arrayOf(
            childSerializers[0].nullable,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer
        )
    }
}
