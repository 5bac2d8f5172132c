/*
 * Converts GenericErrorApiModel to and from any kotlinx.serialization format as a two-element
 * structure whose string elements "code" and "message" are both required. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bit mask. It
 * rejects input that lacks either element. serialize always writes both elements in index order.
 * The single descriptor is shared by both directions and by childSerializers, so indices 0 and 1
 * must mean the same element in all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.GenericErrorApiModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GenericErrorApiModelSerializer : GeneratedSerializer<GenericErrorApiModel> {
    /**
     * The serial name identifies the structure to formats, and the order of addElement calls fixes
     * the element indices used in deserialize, serialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.GenericErrorApiModel",
        this,
        2
    ).apply {
        addElement("code", isOptional = false)
        addElement("message", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): GenericErrorApiModel {
        val input = decoder.beginStructure(descriptor)
        var code: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var message: String? = null

        main@
        while (true) {
            // The loop runs until the decoder signals DECODE_DONE; if an index arrives twice, the
            // later value overwrites the earlier one.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@main
                0 -> {
                    code = input.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    message = input.decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // Both bits must be set: input with only "code" leaves seen at 1, and 1 and 3 is 1, not 3,
        // so the missing-field exception is thrown; this check is what keeps the `!!` below from
        // failing.
        if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
        return GenericErrorApiModel(code!!, message!!)
    }

    override fun serialize(encoder: Encoder, value: GenericErrorApiModel) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.code)
            encodeStringElement(descriptor, 1, value.message)
            endStructure(descriptor)
        }
    }

    /**
     * Listed in element index order, both as non-null String serializers to match the required
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())
}
