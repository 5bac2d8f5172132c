/*
 * Converts an AppRulesFirebaseModel to and from a three-element structure. The first element,
 * appDisabled, is encoded with the first serializer the model exposes in childSerializers and may
 * be null. The other two, suggestedVersion and forcedVersion, are MobileContent values handled by
 * the MobileContent serializer object. Decoding collects the three values in whatever order they
 * arrive and passes them, with a three-bit presence mask, to the model's constructor.
 * MobileContent in turn delegates to the OperatingSystem serializer, so one decode walks all three
 * levels.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import app.remoteconfig2.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.AppRulesFirebaseModel
import app.remoteconfig2.MobileContent

object `AppRulesFirebaseModel$$serializer` : GeneratedSerializer<AppRulesFirebaseModel> {
    /**
     * appDisabled is not marked optional even though its value may be null: a decoded null still
     * sets bit 1, which differs from the element being absent, where the bit stays clear.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.AppRulesFirebaseModel", this, 3).apply {
        addElement("appDisabled", false)
        addElement("suggestedVersion", false)
        addElement("forcedVersion", false)
    }

    /**
     * The first entry wraps the model's own serializer in nullable, matching the nullable encode
     * and decode calls used for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (AppRulesFirebaseModel.childSerializers[0] as KSerializer<Any>).nullable,
            `AppRulesFirebaseModel$MobileContent$$serializer`,
            `AppRulesFirebaseModel$MobileContent$$serializer`,
        )
    }

    override fun serialize(encoder: Encoder, value: AppRulesFirebaseModel) {
        val structEncoder = encoder.beginStructure(descriptor)
        // encodeNullableSerializableElement takes the non-null serializer and handles a null
        // appDisabled itself.
        structEncoder.encodeNullableSerializableElement(descriptor, 0, AppRulesFirebaseModel.childSerializers[0] as KSerializer<Any>, value.appDisabled)
        structEncoder.encodeSerializableElement(descriptor, 1, `AppRulesFirebaseModel$MobileContent$$serializer`, value.suggestedVersion)
        structEncoder.encodeSerializableElement(descriptor, 2, `AppRulesFirebaseModel$MobileContent$$serializer`, value.forcedVersion)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRulesFirebaseModel {
        val structDecoder = decoder.beginStructure(descriptor)
        val _childSerializers = AppRulesFirebaseModel.childSerializers
        var index: Int
        // one bit per decoded element, handed to the model
        var seenMask = 0
        var field0: Map<*, *>? = null
        var field1: MobileContent? = null
        var field2: MobileContent? = null

        fields@ while (true) {
            when (structDecoder.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> { break@fields }

                0 -> {
                    // The decoded value is cast to Map<*, *>?, so the model's first child
                    // serializer has to produce a map or null.
                    field0 = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        _childSerializers[0],
                        field0,
                    ) as Map<*, *>?
                    seenMask = seenMask or 1
                }

                1 -> {
                    field1 = structDecoder.decodeSerializableElement<MobileContent?>(
                        descriptor,
                        1,
                        `AppRulesFirebaseModel$MobileContent$$serializer`,
                        field1,
                    )
                    seenMask = seenMask or 2
                }

                2 -> {
                    field2 = structDecoder.decodeSerializableElement<MobileContent?>(
                        descriptor,
                        2,
                        `AppRulesFirebaseModel$MobileContent$$serializer`,
                        field2,
                    )
                    // Worked mask: with appDisabled and forcedVersion present but suggestedVersion
                    // missing, the mask is 1 or 4 = 5; with all three present it is 7.
                    seenMask = seenMask or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return AppRulesFirebaseModel(
            seenMask,
            field0,
            field1,
            field2,
        )
    }
}
