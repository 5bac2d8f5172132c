/*
 * Converts AddCookies values to and from any kotlinx.serialization format as a structure with two
 * string elements, name and value, and the descriptor marks both as required. serialize writes
 * both elements in index order. deserialize reads element indexes until the decoder reports the
 * end of the structure, and records each index it sees as a bit in a mask. It then hands that mask
 * and the two values to the AddCookies constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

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
import app.remoteconfig2.AddCookies

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$AddCookies$$serializer` : GeneratedSerializer<AddCookies> {
    /**
     * The element count passed here (2) must equal the number of addElement calls below. The
     * element indexes 0 and 1 used in serialize and deserialize follow the order of those calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.AddCookies", this, 2
    ).apply {
        // The second argument is isOptional, so false marks name as an element the input is
        // expected to contain.
        addElement("name", false)
        addElement("value", false)
    }

    override fun serialize(encoder: Encoder, value: AddCookies) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.name)
        output.encodeStringElement(this.descriptor, 1, value.value)
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): AddCookies {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var copy: String? = null
        var decoding = true
        // Bit 0 means name was read and bit 1 means value was read. Input with both gives 3; input
        // with only value gives 2.
        var seenMask = 0
        var cookieValue: String? = null
        while (decoding) {
            val updatedMask: Int
            val index = output.decodeElementIndex(serialClassDescImpl)
            // -1 is the library's end-of-structure signal. Any other index outside 0 and 1 throws
            // UnknownFieldException. A repeated name overwrites the earlier string, and its bit
            // stays set.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    copy = output.decodeStringElement(serialClassDescImpl, 0)
                    updatedMask = seenMask or 1
                    seenMask = updatedMask
                }
                1 -> {
                    cookieValue = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // An element missing from the input reaches the constructor as null, with its bit clear in
        // the mask.
        return AddCookies(seenMask, copy, cookieValue)
    }

    /**
     * Both slots are plain string serializers, in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
}
