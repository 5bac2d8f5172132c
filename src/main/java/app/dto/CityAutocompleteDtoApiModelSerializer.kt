/*
 * Reads and writes CityAutocompleteDto, whose only element, localities, is required and non-null.
 * Every method takes the list serializer from index 0 of CityAutocompleteDto.childSerializers.
 * Decoding fails with a missing-field error when the input has no localities.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin descriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dto

import app.dto.CityAutocompleteDto
import app.dto.Locality
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CityAutocompleteDtoApiModelSerializer : GeneratedSerializer<CityAutocompleteDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.CityAutocompleteDtoApiModel",
            this,
            1,
        ).apply {
            // The false flag makes localities required, and deserialize enforces this through the
            // seen mask.
            addElement("localities", false)
        }

    override fun deserialize(decoder: Decoder): CityAutocompleteDto {
        val decoder2 = decoder.beginStructure(descriptor)
        val modelSerializers = CityAutocompleteDto.childSerializers
        // Bit mask of the elements read from the input
        var seen = 0
        var localities: List<Locality>? = null
        while (true) {
            // Any index other than 0 raises UnknownFieldException, and -1 ends the loop.
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    localities =
                        decoder2.decodeSerializableElement(
                            descriptor,
                            0,
                            modelSerializers[0] as KSerializer<List<Locality>>,
                            localities,
                        )
                    // With a single element the mask needs only bit 1, so a plain assignment gives
                    // the same result as or-ing.
                    seen = 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // This check runs after endStructure. For input such as an empty object, seen stays 0 and
        // the exception names localities as missing, which also keeps the !! below from failing.
        if (seen and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
        return CityAutocompleteDto(localities!!)
    }

    override fun serialize(encoder: Encoder, value: CityAutocompleteDto) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.run {
            // The element is written unconditionally, because a required element has no default to
            // omit.
            encodeSerializableElement(
                descriptor,
                0,
                CityAutocompleteDto.childSerializers[0] as KSerializer<List<Locality>>,
                value.localities,
            )
            endStructure(descriptor)
        }
    }

    /**
     * Index 0 reuses the same shared serializer that deserialize and serialize cast and use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            CityAutocompleteDto.childSerializers[0],
        )
}
