/*
 * Converts UniversalLinks, a structure of a required language string and a required alias map. The
 * map serializer is slot 1 of UniversalLinks.childSerializers, and serialize, deserialize and
 * childSerializers() all read that same slot. deserialize reads both elements in any order, marks
 * each in a two-bit mask, and builds the result with the mask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import app.remoteconfig2.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.UniversalLinks

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$UniversalLinks$$serializer` : GeneratedSerializer<UniversalLinks> {
    /**
     * language is index 0 and alias is index 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.UniversalLinks", this, 2
    ).apply {
        addElement("language", false)
        addElement("alias", false)
    }

    /**
     * Both elements are required, so both are written without a default check.
     */
    override fun serialize(encoder: Encoder, value: UniversalLinks) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.language)
        // The shared map serializer is cast to KSerializer<Any?> so it can take the alias value.
        output.encodeSerializableElement(
            this.descriptor,
            1,
            UniversalLinks.childSerializers[1] as KSerializer<Any?>,
            value.alias
        )
        output.endStructure(this.descriptor)
    }

    /**
     * Reads language and alias until -1, then closes the structure and builds the result.
     */
    override fun deserialize(decoder: Decoder): UniversalLinks {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        // Only slot 1 of this array, the map serializer, is used.
        val childSerializers = UniversalLinks.childSerializers
        var decoding = true
        var seenMask = 0
        var language: String? = null
        // The map is held untyped while reading and is cast to Map<String, String> when read and
        // when the result is built.
        var alias: Map<*, *>? = null
        while (decoding) {
            val updatedMask: Int
            val index = output.decodeElementIndex(serialClassDescImpl)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    language = output.decodeStringElement(serialClassDescImpl, 0)
                    updatedMask = seenMask or 1
                    seenMask = updatedMask
                }
                // The current map is passed as the previous value, so a repeated alias key is
                // handed the map read so far. Bit 2 marks alias as present.
                1 -> {
                    alias = output.decodeSerializableElement(
                        serialClassDescImpl, 1, childSerializers[1], alias
                    ) as Map<String, String>?
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // Both present gives mask 3; only language gives 1, and alias is then null.
        return UniversalLinks(seenMask, language, alias as Map<String, String>?) as UniversalLinks
    }

    /**
     * Slot 0 is a plain string and slot 1 is the shared map serializer, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), UniversalLinks.childSerializers[1]
        )
    }
}
