/*
 * Converts an AllCategoriesRoute to and from kotlinx.serialization formats. It uses the same seven
 * element names, order and required set as the AllCategoriesInFiltersRoute serializer, under its
 * own serial name. deserialize reads elements as the decoder yields them and sets bit 1 shl i in
 * seen for element i. It then requires bits 2, 3, 5 and 6 before building the route from indices 2
 * to 6. serialize first runs ListFlagRoute.write in the companion's scope, then writes pageName,
 * categoryId, universeId and universeName every time, and subCategoryId only when it is non-null
 * or defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import app.navigation2.AllCategoriesRoute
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
object `Route$AllCategoriesRoute$$serializer` : GeneratedSerializer<AllCategoriesRoute> {
    /**
     * pageName, categoryId, universeId and universeName are added with false, so they are
     * required. Their bits 0x4, 0x8, 0x20 and 0x40 add up to the mask 0x6c checked after decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.AllCategoriesRoute", this, 7).apply {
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
    ): AllCategoriesRoute {
        val input = decoder.beginStructure(descriptor)
        // Only entry 0 is taken from this array. Every string element uses StringSerializer
        // directly.
        val childSerializers = AllCategoriesRoute.childSerializers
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
            // -1 signals that no elements are left. Indices above 6, and other negative markers,
            // throw UnknownFieldException.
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
                    // Decoded as non-null, so index2 is assigned a string whenever bit 0x4 gets
                    // set.
                    index2 = input.decodeStringElement(descriptor, 2)
                    seen = seen or  0x4
                }
                3 -> {
                    index3 = input.decodeStringElement(descriptor, 3)
                    seen = seen or  0x8
                }
                4 -> {
                    // A repeated subCategoryId key is assigned over the earlier value, and an
                    // explicit null still sets bit 0x10.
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
        
        // The required-field check runs only after this call, so the whole input has been consumed
        // before any missing field is reported.
        input.endStructure(descriptor)

        // The bitmask of decoded fields lets the route apply defaults and check required fields.
        if (seen and 0x6c != 0x6c) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x6c, descriptor)
        // Once the mask check passes, the four required locals hold decoded strings, so the !!
        // calls cannot fail. For example, input without pageName has bit 0x4 clear, and seen and
        // 0x6c then falls short of 0x6c, so the missing-field exception is thrown before this
        // line.
        return AllCategoriesRoute(index2!!, index3!!, index4, index5!!, index6!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: AllCategoriesRoute
    ) {
        val output = encoder.beginStructure(descriptor)
        with(AllCategoriesRoute.Companion)
        {
            ListFlagRoute.write(value = value, encoder = output, descriptor = descriptor)
            // Required strings are written without consulting shouldEncodeElementDefault, because
            // decoding rejects any input that lacks them.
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
            // For example, subCategoryId = null with default encoding off leaves index 4 out of
            // the output, and decoding restores it as null.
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
     * The descriptor derives its element descriptors from this array. The entries must keep the
     * addElement order, with only index 4 nullable among the strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AllCategoriesRoute.childSerializers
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
