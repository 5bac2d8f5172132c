/*
 * Converts HomePageMediaDTO to and from a structure of three required strings (description, title
 * and url) and an optional imageFallBack that is itself a HomePageMediaDTO. The object passes
 * itself as the serializer for that element, so a fallback can carry its own fallback, and only
 * the input limits how deep the nesting goes. Decoding tracks the elements it reads in a bitmask
 * and rejects input that lacks any required string. Encoding writes the fallback only when it is
 * present or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.HomePageMediaDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `HomePageDtoApiModel$HomePageMediaDTO$$serializer` : GeneratedSerializer<HomePageMediaDTO> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel.HomePageMediaDTO", this, 4)
        pluginGeneratedSerialDescriptor.addElement("description", false)
        pluginGeneratedSerialDescriptor.addElement("title", false)
        pluginGeneratedSerialDescriptor.addElement("url", false)
        // This is the only optional element. true lets it be absent from input and skipped on
        // output.
        pluginGeneratedSerialDescriptor.addElement("imageFallBack", true)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): HomePageMediaDTO {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        // one bit per element that was read
        var seen = 0
        var description: String? = null
        var title: String? = null
        var url: String? = null
        var imageFallBack: HomePageMediaDTO? = null
        var decoding = true
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    description = compositeDecoder.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    url = compositeDecoder.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Passing this makes decoding recursive: the nested object goes through the
                    // same loop, so each level must carry its own description, title and url or it
                    // throws. Example: a media whose imageFallBack holds only description, title
                    // and url decodes to a fallback whose own imageFallBack is null.
                    imageFallBack = compositeDecoder.decodeNullableSerializableElement(desc, 3, this, imageFallBack)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // Mask 7 covers indexes 0 to 2. With url missing, seen is at most 1 or 2 or 8 = 11; 11 and
        // 7 = 3, which is not 7, so it throws. Bit 8 from imageFallBack never counts.
        if (seen and 7 != 7) kotlinx.serialization.internal.throwMissingFieldException(seen, 7, descriptor)
        return HomePageMediaDTO(description!!, title!!, url!!, imageFallBack)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: HomePageMediaDTO) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeStringElement(desc, 0, value.description)
        compositeEncoder.encodeStringElement(desc, 1, value.title)
        compositeEncoder.encodeStringElement(desc, 2, value.url)
        val shouldEncodeImageFallBack = compositeEncoder.shouldEncodeElementDefault(desc, 3)
        val imageFallBack = value.imageFallBack
        if (shouldEncodeImageFallBack || imageFallBack != null) {
            // Encoding recurses the same way and stops at the first null fallback.
            compositeEncoder.encodeNullableSerializableElement(desc, 3, this, imageFallBack)
        }
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A nullable wrapper around this object, because the fallback element may be null.
        val imageFallBackSerializer = this.nullable
        val stringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, imageFallBackSerializer)
    }
}
