/*
 * Converts HomePageCallToActionDTO to and from a structure with two required string elements: url
 * at index 0 and word at index 1. The descriptor is built once in init and shared by deserialize,
 * serialize and descriptor, so the order of its addElement calls fixes the indexes those methods
 * use. Decoding accepts elements in any order the decoder reports them, records each one in a
 * bitmask, and rejects input that lacks either element. Encoding always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.HomePageCallToActionDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `HomePageDtoApiModel$HomePageCallToActionDTO$$serializer` : GeneratedSerializer<HomePageCallToActionDTO> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        // The count 2 must equal the number of addElement calls. The false flag marks each element
        // as required, which is what lets the mask check in deserialize reject an absent key.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel.HomePageCallToActionDTO", this, 2)
        pluginGeneratedSerialDescriptor.addElement("url", false)
        pluginGeneratedSerialDescriptor.addElement("word", false)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): HomePageCallToActionDTO {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        var url: String? = null
        var decoding = true
        // one bit per element that was read
        var seen = 0
        var word: String? = null
        while (decoding) {
            // decodeElementIndex returns the index of the next element in input order, or -1 when
            // the structure ends. Any other index falls to the else branch and throws.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    url = compositeDecoder.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    word = compositeDecoder.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // Mask 3 is bits 1 and 2 together. For example, input with only url leaves seen at 1; 1
        // and 3 is 1, not 3, so the missing-field exception names word. Because of this check, the
        // !! on the next line cannot fail.
        if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
        return HomePageCallToActionDTO(url!!, word!!)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: HomePageCallToActionDTO) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeStringElement(desc, 0, value.url)
        compositeEncoder.encodeStringElement(desc, 1, value.word)
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order here must match the element indexes: url first, then word.
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer)
    }
}
