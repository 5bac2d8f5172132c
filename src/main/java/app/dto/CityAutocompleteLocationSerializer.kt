/*
 * Converts CityAutocompleteLocation to and from a structure holding two Double elements, lat at
 * index 0 and lng at index 1. Decoding reads them in any order and passes the seen bit mask to the
 * constructor together with both values. Encoding always writes both.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import app.dto.CityAutocompleteLocation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CityAutocompleteLocationSerializer : GeneratedSerializer<CityAutocompleteLocation> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.CityAutocompleteDtoApiModel.Locality.Location",
            this,
            2,
        ).apply {
            // Both elements are declared required with false, yet deserialize raises no
            // missing-field error itself.
            addElement("lat", false)
            addElement("lng", false)
        }

    override fun deserialize(decoder: Decoder): CityAutocompleteLocation {
        val decoder2 = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        // An absent coordinate keeps 0.0, and its bit in seen stays clear.
        var lat = 0.0
        var lng = 0.0
        while (true) {
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index other than 0 or 1 raises UnknownFieldException.
            when (elementIndex) {
                -1 -> break
                0 -> {
                    lat = decoder2.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lng = decoder2.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // The mask is the first argument. For input that carries only lat, seen is 1 and lng is
        // 0.0.
        return CityAutocompleteLocation(seen, lat, lng)
    }

    override fun serialize(encoder: Encoder, value: CityAutocompleteLocation) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.run {
            // Both coordinates are written unconditionally, in index order.
            encodeDoubleElement(descriptor, 0, value.lat)
            encodeDoubleElement(descriptor, 1, value.lng)
            endStructure(descriptor)
        }
    }

    /**
     * Primitive Double serializers in descriptor order, one for each coordinate.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            DoubleSerializer,
            DoubleSerializer,
        )
}
