/*
 * Converts the OS structure of three required strings: clientId, domain and scheme. serialize
 * writes them in index order. deserialize reads them in any order, sets one mask bit for each, and
 * passes the values and the mask to the OS constructor. The JaltaLia serializer uses this object
 * for its android element.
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
import app.remoteconfig2.OS

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$JaltaLia$OS$$serializer` : GeneratedSerializer<OS> {
    /**
     * The addElement order gives clientId 0, domain 1 and scheme 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.JaltaLia.OS", this, 3
    ).apply {
        addElement("clientId", false)
        addElement("domain", false)
        addElement("scheme", false)
    }

    /**
     * All three elements are required, so each is written unconditionally.
     */
    override fun serialize(encoder: Encoder, value: OS) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.clientId)
        output.encodeStringElement(this.descriptor, 1, value.domain)
        output.encodeStringElement(this.descriptor, 2, value.scheme)
        output.endStructure(this.descriptor)
    }

    /**
     * Reads indexes until -1, filling one variable per element, then builds the OS.
     */
    override fun deserialize(decoder: Decoder): OS {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        // This variable holds clientId, which is element 0.
        var copy: String? = null
        var decoding = true
        // Bits 1, 2 and 4 stand for clientId, domain and scheme. Complete input gives 7; input
        // missing scheme gives 3.
        var seenMask = 0
        var domain: String? = null
        var scheme: String? = null
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            // An index above 2 throws UnknownFieldException. A repeated element overwrites its
            // earlier value.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    copy = output.decodeStringElement(serialClassDescImpl, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    domain = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    scheme = output.decodeStringElement(serialClassDescImpl, 2)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // Arguments go in the order the OS constructor takes them: clientId, mask, domain, scheme.
        // Elements that were not read are passed as null.
        return OS(copy as String?, seenMask, domain as String?, scheme as String?) as OS
    }

    /**
     * Three string serializers, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }
}
