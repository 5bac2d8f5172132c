/*
 * Converts Locality to and from a structure of four elements: a required nested location, a
 * required description string, and two optional nullable strings whose input keys are postal_town
 * and name. Every method handles the nested location at index 0 through
 * CityAutocompleteLocationSerializer. Decoding checks the two required bits before it builds the
 * value. Encoding always writes location and description, and writes each optional string when it
 * is non-null or when defaults are requested.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import app.dto.CityAutocompleteLocation
import app.dto.Locality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocalitySerializer : GeneratedSerializer<Locality> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.CityAutocompleteDtoApiModel.Locality",
            this,
            4,
        ).apply {
            // location and description are required and use bits 1 and 2, which form mask 3.
            // postal_town and name are optional.
            addElement("location", false)
            addElement("description", false)
            // The serial name postal_town differs from the property postalTown, so input keys must
            // use the underscore form.
            addElement("postal_town", true)
            addElement("name", true)
        }

    override fun deserialize(decoder: Decoder): Locality {
        val decoder2 = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var location: CityAutocompleteLocation? = null
        var description: String? = null
        var postalTown: String? = null
        var name: String? = null
        while (true) {
            // -1 ends the loop, and any index above 3 raises UnknownFieldException.
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    // The location is decoded through the nested serializer, which reads lat and
                    // lng from an inner structure.
                    location =
                        decoder2.decodeSerializableElement(
                            descriptor,
                            0,
                            CityAutocompleteLocationSerializer,
                            location,
                        )
                    seen = seen or 1
                }
                1 -> {
                    description = decoder2.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    postalTown = decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer, postalTown)
                    seen = seen or 4
                }
                3 -> {
                    name = decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer, name)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // Only the low two bits are compared. For input with location, postal_town and name but no
        // description, seen is 0b1101, and 0b1101 and 3 is 1, so description is reported missing.
        // Passing this check is what makes the !! on location and description hold.
        if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
        // postalTown and name stay null when they are absent from the input.
        return Locality(location!!, description!!, postalTown, name)
    }

    override fun serialize(encoder: Encoder, value: Locality) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.run {
            // The required elements are written unconditionally: first the nested location, then
            // the description.
            encodeSerializableElement(
                descriptor,
                0,
                CityAutocompleteLocationSerializer,
                value.location,
            )
            encodeStringElement(descriptor, 1, value.description)
            // Each optional string is skipped when null, unless the encoder asks for defaults.
            val shouldEncode2 = shouldEncodeElementDefault(descriptor, 2) || value.postalTown != null
            if (shouldEncode2) {
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.postalTown)
            }
            val shouldEncode3 = shouldEncodeElementDefault(descriptor, 3) || value.name != null
            if (shouldEncode3) {
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.name)
            }
            endStructure(descriptor)
        }
    }

    /**
     * These serializers follow descriptor order. The two required elements are non-nullable and
     * the two optional strings are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            CityAutocompleteLocationSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
}
