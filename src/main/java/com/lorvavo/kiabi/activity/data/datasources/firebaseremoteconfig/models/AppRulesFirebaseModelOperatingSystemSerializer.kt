/*
 * Converts an OperatingSystem value to and from a one-element structure whose only element, named
 * default, is the string held in defaultOs. Decoding loops until the format signals the end and
 * keeps the last string seen. It hands that string to the OperatingSystem constructor with a mask
 * that is 1 if the element appeared and 0 if it did not.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import app.remoteconfig2.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.remoteconfig2.OperatingSystem

object `AppRulesFirebaseModel$OperatingSystem$$serializer` : GeneratedSerializer<OperatingSystem> {
    /**
     * Index 0 is the only element this descriptor defines and the only index deserialize accepts;
     * false marks it as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.AppRulesFirebaseModel.OperatingSystem", this, 1).apply {
        addElement("default", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val result = arrayOfNulls<KSerializer<*>?>(1)
        result[0] = StringSerializer
        return result as Array<KSerializer<*>>
    }

    override fun serialize(encoder: Encoder, value: OperatingSystem) {
        val structEncoder = encoder.beginStructure(descriptor)
        structEncoder.encodeStringElement(descriptor, 0, value.defaultOs)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OperatingSystem {
        val structDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // one bit per decoded element, handed to the model
        var seenMask = 0
        // Stays null when the element never appears, as with an empty structure; the constructor
        // then receives mask 0 and a null string.
        var field0: String? = null

        fields@ while (true) {
            when (structDecoder.decodeElementIndex(descriptor).also { index = it }) {
                0 -> {
                    field0 = structDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                CompositeDecoder.DECODE_DONE -> break@fields
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return OperatingSystem(
            seenMask,
            field0,
        )
    }
}
