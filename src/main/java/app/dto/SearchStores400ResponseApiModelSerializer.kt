/*
 * Converts SearchStores400Response to and from a structure with one optional nullable String
 * element, message. deserialize reads until the decoder returns -1 and builds the response from
 * whatever message arrived, or null if none, with no presence check. serialize writes message only
 * when it is non-null or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.SearchStores400Response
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
 * Serializer for SearchStores400Response.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object SearchStores400ResponseApiModelSerializer : GeneratedSerializer<SearchStores400Response> {
    /**
     * With one element, the only valid index is 0; any other index reaching the decode loop raises
     * UnknownFieldException.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.SearchStores400ResponseApiModel", this, 1).apply {
        addElement("message", true)
    }

    override fun deserialize(decoder: Decoder): SearchStores400Response {
        var message: String? = null

        var decoding = 1
        var seenMask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    // The current message is passed as the previous value, and an explicit null is
                    // accepted.
                    message = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), message)
                    seenMask = 1
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Example: an input with no elements decodes to SearchStores400Response(null).
        return SearchStores400Response(message)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SearchStores400Response) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Example: for message = null with defaults not encoded, the output is an empty structure,
        // which decodes back to the same value.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.message)
        }
        composite.endStructure(descriptor)
    }
}
