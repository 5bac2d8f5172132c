/*
 * Converts CompositionCertification to and from a structure of four optional string elements. The
 * first, certification, is a non-null String whose default is the empty string. The other three
 * are nullable and default to null. Decoding leaves any element it does not see at its default,
 * with no missing-field check. Encoding omits an element equal to its default unless the encoder
 * asks for defaults.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import app.dto.CompositionCertification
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

object CompositionCertificationSerializer : GeneratedSerializer<CompositionCertification> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.CompositionCertification",
            this,
            4,
        ).apply {
            // All four elements are optional, so an empty object decodes to certification "" and
            // three nulls.
            addElement("certification", true)
            addElement("label", true)
            addElement("certificationLabel", true)
            addElement("textileTypeLabel", true)
        }

    override fun deserialize(decoder: Decoder): CompositionCertification {
        val decoder2 = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        // The local is nullable only so that an absent certification can be told apart and
        // replaced by the empty string at construction.
        var certification: String? = null
        var label: String? = null
        var certificationLabel: String? = null
        var textileTypeLabel: String? = null
        while (true) {
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index above 3 raises UnknownFieldException.
            when (elementIndex) {
                -1 -> break
                0 -> {
                    // The value is decoded as a plain string, not a nullable one, which matches
                    // the non-null StringSerializer at index 0 of childSerializers.
                    certification = decoder2.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // For the nullable labels, the current value is passed as the previous value,
                    // which a decoder may use if the key repeats.
                    label = decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seen = seen or 2
                }
                2 -> {
                    certificationLabel =
                        decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer, certificationLabel)
                    seen = seen or 4
                }
                3 -> {
                    textileTypeLabel =
                        decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer, textileTypeLabel)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // The elvis operator supplies "" when index 0 never appeared. The three labels pass
        // through as decoded, or null if absent.
        return CompositionCertification(certification ?: "", label, certificationLabel, textileTypeLabel)
    }

    override fun serialize(encoder: Encoder, value: CompositionCertification) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.run {
            // Any non-empty certification is always written. The empty string is written only if
            // the encoder asks for defaults.
            val shouldEncode0 = shouldEncodeElementDefault(descriptor, 0) || value.certification != ""
            if (shouldEncode0) {
                encodeStringElement(descriptor, 0, value.certification)
            }
            // Each nullable label is skipped when null, unless the encoder asks for defaults.
            val shouldEncode1 = shouldEncodeElementDefault(descriptor, 1) || value.label != null
            if (shouldEncode1) {
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.label)
            }
            val shouldEncode2 = shouldEncodeElementDefault(descriptor, 2) || value.certificationLabel != null
            if (shouldEncode2) {
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.certificationLabel)
            }
            val shouldEncode3 = shouldEncodeElementDefault(descriptor, 3) || value.textileTypeLabel != null
            if (shouldEncode3) {
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.textileTypeLabel)
            }
            endStructure(descriptor)
        }
    }

    /**
     * Index 0 is non-nullable to match the decodeStringElement and encodeStringElement calls.
     * Indices 1 to 3 are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
}
