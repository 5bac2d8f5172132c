/*
 * Converts the root LocaleFirebaseModel: a required country string and a required environments
 * list. The list serializer at index 1 comes from LocaleFirebaseModel.childSerializers, and
 * serialize, deserialize and childSerializers() all read that same slot. Each Environment2 inside
 * the list is then handled by whatever element serializer that list serializer carries.
 * deserialize collects both elements, tracks them in a two-bit mask, and builds the model.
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
import app.remoteconfig2.Environment2
import app.remoteconfig2.LocaleFirebaseModel

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$$serializer` : GeneratedSerializer<LocaleFirebaseModel> {
    /**
     * Two elements fix the indexes: country is 0 and environments is 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel",
        this,
        2
    ).apply {
        addElement("country", false)
        addElement("environments", false)
    }

    override fun serialize(encoder: Encoder, value: LocaleFirebaseModel) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.country)
        // The shared list serializer is cast to KSerializer<Any?> so it can accept the
        // environments value.
        output.encodeSerializableElement(
            this.descriptor,
            1,
            LocaleFirebaseModel.childSerializers[1] as KSerializer<Any?>,
            value.environments
        )
        output.endStructure(this.descriptor)
    }

    /**
     * Reads country and environments in any order until the decoder signals the end, then builds
     * the model.
     */
    override fun deserialize(decoder: Decoder): LocaleFirebaseModel {
        val output = decoder.beginStructure(descriptor)
        val serialClassDescImpl = this.descriptor
        // Only slot 1 of this array is used, for environments.
        val childSerializers = LocaleFirebaseModel.childSerializers
        var copy: String? = null
        var decoding = true
        var seenMask = 0
        // The list is held untyped while reading and is cast to List<Environment2> when the model
        // is built.
        var environments: List<*>? = null
        while (decoding) {
            val updatedMask: Int
            val index: Int = output.decodeElementIndex(serialClassDescImpl)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    copy = output.decodeStringElement(serialClassDescImpl, 0)
                    updatedMask = seenMask or 1
                    seenMask = updatedMask
                }
                // The current list is passed as the previous value, so a repeated environments key
                // is handed the list read so far. Bit 2 marks the list as present.
                1 -> {
                    environments = output.decodeSerializableElement(
                        serialClassDescImpl, 1, childSerializers[1], environments
                    ) as List<Environment2>?
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // With both elements present the mask is 3. With only country it is 1, and environments
        // then reaches the constructor as null.
        return LocaleFirebaseModel(seenMask, copy, environments as List<Environment2>?) as LocaleFirebaseModel
    }

    /**
     * Slot 0 is a plain string and slot 1 is the shared list serializer, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), LocaleFirebaseModel.childSerializers[1]
        )
    }
}
