/*
 * Converts Customization values to and from a five-element structure: a boolean enabled flag
 * followed by four required strings (url, callbackURL, env, bu). serialize writes every element in
 * index order. deserialize fills local variables as indexes arrive, in whatever order the input
 * presents them, and sets one mask bit per element. The mask and values then go to the
 * Customization constructor. The element names here differ from the Kotlin property names for two
 * elements: callbackURL maps to callbackUrl and bu maps to businessUnit.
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
import app.remoteconfig2.Customization

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$Customization$$serializer` : GeneratedSerializer<Customization> {
    /**
     * The five addElement calls fix the indexes: enabled 0, url 1, callbackURL 2, env 3, bu 4.
     * Both serialize and deserialize rely on these numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.Customization", this, 5
    ).apply {
        addElement("enabled", false)
        addElement("url", false)
        addElement("callbackURL", false)
        addElement("env", false)
        addElement("bu", false)
    }

    override fun serialize(encoder: Encoder, value: Customization) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // enabled uses the boolean encoder; every other element goes through encodeStringElement.
        output.encodeBooleanElement(
            this.descriptor,
            0,
            value.enabled
        )
        output.encodeStringElement(this.descriptor, 1, value.url)
        output.encodeStringElement(this.descriptor, 2, value.callbackUrl)
        output.encodeStringElement(this.descriptor, 3, value.env)
        output.encodeStringElement(this.descriptor, 4, value.businessUnit)
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): Customization {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var decoding = true
        // Bits 1, 2, 4, 8 and 16 stand for enabled, url, callbackURL, env and bu. Input carrying
        // enabled, url and env gives 1 + 2 + 8 = 11.
        var seenMask = 0
        // enabled starts false, not null. A missing enabled therefore reaches the constructor as
        // false, and only the clear bit 1 in the mask tells it apart from an explicit false.
        var enabled = false
        var url: String? = null
        var callbackUrl: String? = null
        var env: String? = null
        var businessUnit: String? = null
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            // Index -1 ends the loop. An index outside 0 to 4 throws UnknownFieldException. A
            // repeated element overwrites the earlier value.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    enabled = output.decodeBooleanElement(serialClassDescImpl, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    url = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    callbackUrl = output.decodeStringElement(serialClassDescImpl, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    env = output.decodeStringElement(serialClassDescImpl, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    businessUnit = output.decodeStringElement(serialClassDescImpl, 4)
                    seenMask = seenMask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // The argument order is the mask, the four strings in index order, then enabled last. This
        // differs from the descriptor order and must match the Customization constructor.
        return Customization(
            seenMask,
            url as String?,
            callbackUrl as String?,
            env as String?,
            businessUnit as String?,
            enabled
        ) as Customization
    }

    /**
     * One serializer per descriptor element, in index order: the boolean first, then four strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }
}
