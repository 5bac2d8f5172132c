/*
 * Converts Recyclability to and from a structure with a required String key and an optional
 * nullable String value. deserialize reads elements until the decoder returns -1, noting each one
 * in a bit mask, and throws a missing-field exception if key never appeared. serialize always
 * writes key, and writes value only when it is non-null or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.Recyclability
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for Recyclability.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object RecyclabilityApiModelSerializer : GeneratedSerializer<Recyclability> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.Recyclability", this, 2).apply {
        // Key at index 0 is required and value at index 1 is optional. These are the indices used
        // by the decode branches and the encode calls.
        addElement("key", false)
        addElement("value", true)
    }

    override fun deserialize(decoder: Decoder): Recyclability {
        var value: String? = null
        var key: String? = null

        var decoding = 1
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    key = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // Value accepts an explicit null as well as a string. Key uses
                    // decodeStringElement, so it must be a non-null string.
                    value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                    seenMask = seenMask or 2
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Only bit 1 is checked. Example: input holding only value gives seenMask 2, and 2 and 1 =
        // 0, so a missing-field exception is raised. Input holding only key gives 1 and passes,
        // with value left null.
        if (seenMask and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 1, descriptor)
        // key!! cannot throw, because bit 1 is set only after key has been assigned.
        return Recyclability(key!!, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Recyclability) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.key)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
        }
        composite.endStructure(descriptor)
    }
}
