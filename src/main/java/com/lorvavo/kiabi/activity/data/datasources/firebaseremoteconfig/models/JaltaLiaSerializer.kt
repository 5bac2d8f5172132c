/*
 * Converts JaltaLia, a structure with one required element, android. That element is an OS value
 * whose conversion is delegated to the OS serializer object. serialize writes the single element,
 * and deserialize reads it and passes a one-bit mask with the result to the JaltaLia constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.OS
import app.remoteconfig2.JaltaLia

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$JaltaLia$$serializer` : GeneratedSerializer<JaltaLia> {
    /**
     * There is one element, so android is index 0 in both directions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.JaltaLia", this, 1
    ).apply {
        addElement("android", false)
    }

    override fun serialize(encoder: Encoder, value: JaltaLia) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // The OS serializer object writes the nested clientId, domain and scheme structure inside
        // this element.
        output.encodeSerializableElement(
            this.descriptor,
            0,
            `LocaleFirebaseModel$Environment$JaltaLia$OS$$serializer`,
            value.android
        )
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): JaltaLia {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var copy: OS? = null
        var decoding = true
        // This stays 0 when android is absent and becomes 1 when it is read.
        var seenMask = 0
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            when (index) {
                -1 -> decoding = false
                // With only one element, setting the mask to 1 outright gives the same result as
                // or-ing in bit 1. The previous OS value is passed along as the previous value for
                // a repeated key.
                0 -> {
                    copy =
                        output.decodeSerializableElement(serialClassDescImpl,
                            0,
                            `LocaleFirebaseModel$Environment$JaltaLia$OS$$serializer`, copy) as OS?
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // An absent android arrives at the constructor as null together with mask 0.
        return JaltaLia(seenMask, copy) as JaltaLia
    }

    /**
     * The single slot is the OS serializer, not a nullable wrapper, because android is required.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(`LocaleFirebaseModel$Environment$JaltaLia$OS$$serializer`)
    }
}
