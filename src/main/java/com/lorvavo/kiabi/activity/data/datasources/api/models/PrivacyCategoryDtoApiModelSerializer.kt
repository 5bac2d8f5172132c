/*
 * Converts PrivacyCategoryDtoApiModel values to and from a kotlinx.serialization format as two
 * optional, nullable elements: an integer id at index 0, and a vendors list at index 1 whose
 * serializer is slot 1 of PrivacyCategoryDtoApiModel.childSerializers. Encoding omits a null
 * element unless the format encodes defaults. Decoding leaves any absent element null and rejects
 * indices other than 0 and 1.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// plugin-internal descriptor and serializer types are used directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.PrivacyCategoryDtoApiModel
import app.dto.PrivacyVendorDtoApiModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [PrivacyCategoryDtoApiModel]; every element is optional and nullable.
 */
object PrivacyCategoryDtoApiModelSerializer : GeneratedSerializer<PrivacyCategoryDtoApiModel>
{
  /**
   * Count 2 matches the two addElement calls. Both elements are optional, so an empty structure
   * decodes to an id and a vendors list that are both null.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.PrivacyCategoryDtoApiModel", this, 2).apply {
      addElement("id", true)
      addElement("vendors", true)
    }

  override fun serialize(
    encoder: Encoder,
    value  : PrivacyCategoryDtoApiModel,
  )
  {
    val compositeOutput = encoder.beginStructure(descriptor)

    // null elements are written only when defaults are encoded
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.id)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.vendors != null)
    {
      // The list serializer is read as KSerializer<List<*>> so it accepts the list without naming
      // its element type, and the cast is unchecked.
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, PrivacyCategoryDtoApiModel.childSerializers[1] as KSerializer<List<*>>, value.vendors)
    }

    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PrivacyCategoryDtoApiModel
  {
    val compositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = PrivacyCategoryDtoApiModel.childSerializers

    var bitMask = 0
    var id: Int? = null
    // Held as List<*> while decoding and given its element type only when the result is built.
    var vendors: List<*>? = null

    mainLoop@ while (true)
    {
      // Example: input with id 3 and a vendors list of two entries reports indices 0 and 1 in
      // either order, then DECODE_DONE, giving id 3 and that two-item list. Any other index throws
      // UnknownFieldException.
      when (val index = compositeDecoder.decodeElementIndex(descriptor))
      {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0        -> {
          id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, id)
          bitMask = bitMask or (1 shl 0)
        }
        1        -> {
          // The list decoded so far is passed as the previous value, and a repeated vendors key
          // decodes again and reassigns the variable.
          vendors = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<*>>, vendors)
          bitMask = bitMask or (1 shl 1)
        }
        else     -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // The unchecked cast only fixes the static element type. The elements are whatever the index-1
    // serializer produced.
    return PrivacyCategoryDtoApiModel(id, vendors as List<PrivacyVendorDtoApiModel>?)
  }

  /**
   * Returns nullable serializers in index order, which the descriptor uses for its element
   * descriptors.
   */
  override fun childSerializers(): Array<KSerializer<*>>
  {
    val sers = PrivacyCategoryDtoApiModel.childSerializers
    return arrayOf(
      IntSerializer.nullable,
      (sers[1] as KSerializer<List<*>>).nullable,
    )
  }
}
