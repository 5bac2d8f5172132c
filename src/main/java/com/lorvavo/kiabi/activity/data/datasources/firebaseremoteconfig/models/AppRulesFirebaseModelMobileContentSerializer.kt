/*
 * Converts a MobileContent value to and from any kotlinx.serialization format as a structure with
 * two elements, android then ios. Each element is handled by the OperatingSystem serializer
 * object. Encoding writes both elements in index order. Decoding reads the elements in whatever
 * order the format reports them and keeps the last value seen for each. It then passes the
 * collected values, with a bit mask of which ones appeared, to the MobileContent constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.MobileContent
import app.remoteconfig2.OperatingSystem

object `AppRulesFirebaseModel$MobileContent$$serializer` : GeneratedSerializer<MobileContent> {
    /**
     * Element indices 0 and 1 come from the order of the addElement calls and must match the
     * indices used in childSerializers, serialize and deserialize; false marks each element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.AppRulesFirebaseModel.MobileContent", this, 2).apply {
        addElement("android", false)
        addElement("ios", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val result = arrayOfNulls<KSerializer<*>?>(2)
        result[0] = `AppRulesFirebaseModel$OperatingSystem$$serializer`
        result[1] = `AppRulesFirebaseModel$OperatingSystem$$serializer`
        return result as Array<KSerializer<*>>
    }

    override fun serialize(encoder: Encoder, value: MobileContent) {
        val structEncoder = encoder.beginStructure(descriptor)
        structEncoder.encodeSerializableElement(descriptor, 0, `AppRulesFirebaseModel$OperatingSystem$$serializer`, value.android)
        structEncoder.encodeSerializableElement(descriptor, 1, `AppRulesFirebaseModel$OperatingSystem$$serializer`, value.ios)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MobileContent {
        val structDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // one bit per decoded element, handed to the model
        var seenMask = 0
        var field0: OperatingSystem? = null
        var field1: OperatingSystem? = null

        fields@ while (true) {
            // decodeElementIndex yields the next element's index, or DECODE_DONE once the
            // structure has no more; any other index ends decoding with UnknownFieldException. If
            // an element appears twice, the later value overwrites field0 or field1, and the OR
            // leaves the bit set.
            when (structDecoder.decodeElementIndex(descriptor).also { index = it }) {
                0 -> {
                    field0 = structDecoder.decodeSerializableElement<OperatingSystem?>(
                        descriptor,
                        0,
                        `AppRulesFirebaseModel$OperatingSystem$$serializer`,
                        field0,
                    )
                    seenMask = seenMask or 1
                }

                1 -> {
                    field1 = structDecoder.decodeSerializableElement<OperatingSystem?>(
                        descriptor,
                        1,
                        `AppRulesFirebaseModel$OperatingSystem$$serializer`,
                        field1,
                    )
                    // Bit 2 marks ios: a payload holding both elements ends with mask 1 or 2 = 3,
                    // and one holding only ios ends with 2.
                    seenMask = seenMask or 2
                }

                CompositeDecoder.DECODE_DONE -> break@fields
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return MobileContent(
            seenMask,
            field0,
            field1,
        )
    }
}
