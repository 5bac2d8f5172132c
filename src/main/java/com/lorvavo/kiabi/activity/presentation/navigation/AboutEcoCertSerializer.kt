/*
 * Converts a FilteredListRoute to and from any kotlinx.serialization format under the serial name
 * ending in Route.AboutEcoCert, with two optional elements, additionalTrackingArgs and
 * showNavigationBar. deserialize reads elements in whatever order the decoder reports them and
 * sets one bit per element in seen. It then hands that mask, together with both values, to the
 * FilteredListRoute constructor. serialize leaves all element writing to ListFlagRoute.write,
 * called in the companion's scope. The descriptor, the decode branches and childSerializers share
 * one index order, so any element change must be made in all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Ie.d_2
import app.navigation2.FilteredListRoute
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

@d_2
object `Route$AboutEcoCert$$serializer` : GeneratedSerializer<FilteredListRoute> {
    /**
     * Indices follow the addElement order: 0 is additionalTrackingArgs and 1 is showNavigationBar.
     * Passing true marks each as optional, so neither can cause a missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.AboutEcoCert", this, 2).apply {
            addElement("additionalTrackingArgs", true)
            addElement("showNavigationBar", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): FilteredListRoute {
        val input = decoder.beginStructure(descriptor)
        // Index 0 of the companion's array serves additionalTrackingArgs here and again in
        // childSerializers below.
        val childSerializers = FilteredListRoute.`$childSerializers`
        var seen = 0
        var index: List<*>? = null
        // Stays false when showNavigationBar is absent from the input, and bit 0x2 of seen then
        // stays clear.
        var index1: Boolean = false

        var flag = true
        while (flag) {
            // -1 means the decoder has no more elements. Any other index outside 0 and 1 throws
            // UnknownFieldException.
            when (val index2 = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false

                0 -> {
                    // The current value is passed in as the previous value, so a repeated key is
                    // decoded with what was read before.
                    index = input.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], index) as List<*>?
                    seen = seen or  0x1
                }
                1 -> {
                    index1 = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or  0x2
                }
                else -> throw UnknownFieldException(index2)
            }
        }
        
        input.endStructure(descriptor)

        // The bitmask of decoded fields lets the route apply defaults and check required fields.
        return FilteredListRoute(
            seen,
            index,
            index1
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FilteredListRoute
    ) {
        val output = encoder.beginStructure(descriptor)
        with(FilteredListRoute.Companion)
        {
            ListFlagRoute.write(value = value, encoder = output, descriptor = descriptor)
        }
        output.endStructure(descriptor)
    }

    /**
     * The descriptor takes its element descriptors from this array, so the order must match
     * addElement. The cast is there so that nullable can wrap the list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FilteredListRoute.`$childSerializers`
        return arrayOf(
            (childSerializers[0] as KSerializer<Any>).nullable,
            BooleanSerializer
        )
    }
}
