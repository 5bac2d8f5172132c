/*
 * Converts SecondaryContents to and from a structure with two required elements: the list
 * secondaryContentsItems and the Int total. The list serializer is not built here. It is taken
 * from SecondaryContents.childSerializers at index 0, and deserialize, serialize and
 * childSerializers all share it. Decoding rejects input that lacks either element, and encoding
 * always writes both with no default checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.SecondaryContents
import app.dto.HomePageContentDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `HomePageDtoApiModel$SecondaryContents$$serializer` : GeneratedSerializer<SecondaryContents> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel.SecondaryContents", this, 2)
        pluginGeneratedSerialDescriptor.addElement("secondaryContentsItems", false)
        pluginGeneratedSerialDescriptor.addElement("total", false)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): SecondaryContents {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        // Read once before the loop. Only index 0 is used, for secondaryContentsItems.
        val childSerializers = SecondaryContents.childSerializers
        var secondaryContentsItems: List<*>? = null
        var decoding = true
        // one bit per element that was read
        var seen = 0
        // 0 is only a placeholder. The mask check below stops an absent total from being built as
        // 0.
        var total = 0
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    // This is a non-nullable decode, so an explicit null is not accepted here. The
                    // result is cast to List<*>, and the element type is asserted only by the cast
                    // at the return.
                    secondaryContentsItems = compositeDecoder.decodeSerializableElement(desc, 0, childSerializers[0], secondaryContentsItems) as List<*>
                    seen = seen or 1
                }
                1 -> {
                    total = compositeDecoder.decodeIntElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // Mask 3 covers both elements. Example: items present but total absent gives seen 1; 1 and
        // 3 = 1, which is not 3, so it throws. Unlike position in the content model, a total of 0
        // is never assumed.
        if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
        return SecondaryContents(secondaryContentsItems as List<HomePageContentDTO>, total)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: SecondaryContents) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        // This uses the same childSerializers entry as deserialize, so the list is written with
        // the element format it is read back with.
        compositeEncoder.encodeSerializableElement(desc, 0, SecondaryContents.childSerializers[0], value.secondaryContentsItems)
        // total is written even when it is 0, because a required element has no default to skip.
        compositeEncoder.encodeIntElement(desc, 1, value.total)
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 matches secondaryContentsItems and IntSerializer matches total. Neither is
        // wrapped as nullable, because both elements are required and non-null.
        return arrayOf<KSerializer<*>>(SecondaryContents.childSerializers[0], IntSerializer)
    }
}
