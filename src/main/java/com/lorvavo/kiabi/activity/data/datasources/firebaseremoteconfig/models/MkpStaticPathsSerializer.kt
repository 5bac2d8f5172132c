/*
 * Converts MkpStaticPaths, a structure of four string paths (faq, becomeVendor, cgu,
 * businessConditions), all marked optional. serialize skips any path equal to "" unless the format
 * asks for defaults to be written. deserialize sets one mask bit per path it reads. The
 * MkpStaticPaths constructor receives the mask and the four values, with null for each path that
 * did not appear.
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
import app.remoteconfig2.MkpStaticPaths

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$MkpStaticPaths$$serializer` : GeneratedSerializer<MkpStaticPaths> {
    /**
     * The true arguments mark all four elements optional, so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.MkpStaticPaths", this, 4
    ).apply {
        addElement("faq", true)
        addElement("becomeVendor", true)
        addElement("cgu", true)
        addElement("businessConditions", true)
    }

    /**
     * Each path is written only if the format wants defaults or the value differs from "". With
     * defaults off, an object where only cgu is set writes just the cgu key.
     */
    override fun serialize(encoder: Encoder, value: MkpStaticPaths) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // The same pattern repeats for indexes 1, 2 and 3, each checked against its own property.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                0
            ) || value.faq != ""
        ) {
            output.encodeStringElement(this.descriptor, 0, value.faq)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                1
            ) || value.becomeVendor != ""
        ) {
            output.encodeStringElement(this.descriptor, 1, value.becomeVendor)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                2
            ) || value.cgu != ""
        ) {
            output.encodeStringElement(this.descriptor, 2, value.cgu)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                3
            ) || value.businessConditions != ""
        ) {
            output.encodeStringElement(this.descriptor, 3, value.businessConditions)
        }

        output.endStructure(this.descriptor)
    }

    /**
     * Collects whichever of the four paths are present, in input order, then builds the result.
     */
    override fun deserialize(decoder: Decoder): MkpStaticPaths {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var decoding = true
        // Bits 1, 2, 4 and 8 stand for faq, becomeVendor, cgu and businessConditions. Input with
        // faq and businessConditions gives 1 + 8 = 9.
        var seenMask = 0
        var faq: String? = null
        var becomeVendor: String? = null
        var cgu: String? = null
        var businessConditions: String? = null
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            // -1 ends the loop and any index above 3 throws UnknownFieldException. A repeated path
            // overwrites the earlier string.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    faq = output.decodeStringElement(serialClassDescImpl, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    becomeVendor = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    cgu = output.decodeStringElement(serialClassDescImpl, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    businessConditions = output.decodeStringElement(serialClassDescImpl, 3)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // Values are passed in descriptor order after the mask, and any path that was not read is
        // null.
        return MkpStaticPaths(
            seenMask,
            faq as String?,
            becomeVendor as String?,
            cgu as String?,
            businessConditions as String?
        ) as MkpStaticPaths
    }

    /**
     * All four slots are non-null string serializers, since the paths are optional but not
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }
}
