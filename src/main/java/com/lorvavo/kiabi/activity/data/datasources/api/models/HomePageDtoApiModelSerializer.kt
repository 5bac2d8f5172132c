/*
 * Converts HomePageDtoApiModel to and from a structure with two optional, nullable list elements:
 * values and items. The element serializers are not built here. They are read from
 * HomePageDtoApiModel.childSerializers at indexes 0 and 1, and that same array serves decoding,
 * encoding and childSerializers, which keeps the three consistent. Because neither element is
 * required, any input decodes, including an empty object, and an absent list becomes null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.HomePageDtoApiModel
import app.dto.HomePageContentDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `HomePageDtoApiModel$$serializer` : GeneratedSerializer<HomePageDtoApiModel> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel", this, 2)
        pluginGeneratedSerialDescriptor.addElement("values", true)
        pluginGeneratedSerialDescriptor.addElement("items", true)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): HomePageDtoApiModel {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        // Read once before the loop. Index 0 decodes values and index 1 decodes items.
        val childSerializers = HomePageDtoApiModel.childSerializers
        var values: List<*>? = null
        var decoding = true
        // one bit per element that was read
        var seen = 0
        var items: List<*>? = null
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    // The decoded result comes back as Any? and is cast to List<*>?. The element
                    // type is asserted only by the cast at the return.
                    values = compositeDecoder.decodeNullableSerializableElement(desc, 0, childSerializers[0], values) as List<*>?
                    seen = seen or 1
                }
                1 -> {
                    items = compositeDecoder.decodeNullableSerializableElement(desc, 1, childSerializers[1], items) as List<*>?
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // No required-field check follows the loop, because both elements are optional. An absent
        // element leaves its local null, so the model is built with a null list.
        return HomePageDtoApiModel(values as List<HomePageContentDTO>?, items as List<HomePageContentDTO>?)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: HomePageDtoApiModel) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        val companion = HomePageDtoApiModel.Companion
        val shouldEncodeValues = compositeEncoder.shouldEncodeElementDefault(desc, 0)
        val childSerializers = HomePageDtoApiModel.childSerializers
        // A null list is omitted unless the format asks for defaults. A non-null list is always
        // written, even when it is empty.
        if (shouldEncodeValues || value.values != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 0, childSerializers[0], value.values)
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || value.items != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 1, childSerializers[1], value.items)
        }
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = HomePageDtoApiModel.childSerializers
        // Each entry is wrapped as nullable because both properties admit null, matching the
        // nullable decode and encode calls above.
        return arrayOf<KSerializer<*>>(serializers[0].nullable, serializers[1].nullable)
    }
}
