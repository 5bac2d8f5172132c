/*
 * Converts PrivacyVendorDtoApiModel values to and from a kotlinx.serialization format as three
 * optional, nullable elements: an integer id, a name string and a policyUrl string. All three are
 * handled by built-in serializers, with no lookup in the model's companion. Encoding writes an
 * element when it is non-null or the format encodes defaults. Decoding fills whichever elements
 * appear and leaves the rest null.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// plugin-internal descriptor and serializer types are used directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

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
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [PrivacyVendorDtoApiModel]; every element is optional and nullable.
 */
object PrivacyVendorDtoApiModelSerializer : GeneratedSerializer<PrivacyVendorDtoApiModel>
{
  /**
   * Element count 3 must match the addElement calls. id is index 0, name is 1 and policyUrl is 2,
   * and the same indices select the branches in serialize and deserialize.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.PrivacyVendorDtoApiModel", this, 3).apply {
      addElement("id", true)
      addElement("name", true)
      addElement("policyUrl", true)
    }

  override fun serialize(encoder: Encoder, value: PrivacyVendorDtoApiModel)
  {
    // Example: a vendor with id 7, a name and a null policyUrl writes elements 0 and 1 only. If
    // the format encodes defaults, element 2 is also written, as null.
    val compositeOutput = encoder.beginStructure(descriptor)

    // null elements are written only when defaults are encoded
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.id)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.name != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.policyUrl != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.policyUrl)
    }

    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PrivacyVendorDtoApiModel
  {
    val compositeDecoder = decoder.beginStructure(descriptor)

    var bitMask = 0
    // Each variable starts null, so a key missing from the input leaves that constructor argument
    // null.
    var id: Int? = null
    var name: String? = null
    var policyUrl: String? = null

    // Loops until DECODE_DONE, taking elements in any order. An index above 2 throws
    // UnknownFieldException, and a repeated key decodes again and replaces the earlier value.
    mainLoop@ while (true)
    {
      when (val index = compositeDecoder.decodeElementIndex(descriptor))
      {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0        -> {
          id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, id)
          bitMask = bitMask or (1 shl 0)
        }
        1        -> {
          name = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
          bitMask = bitMask or (1 shl 1)
        }
        2        -> {
          policyUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, policyUrl)
          bitMask = bitMask or (1 shl 2)
        }
        else     -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Positional arguments follow index order: id, name, policyUrl.
    return PrivacyVendorDtoApiModel(id, name, policyUrl)
  }

  /**
   * Returns a new array on each call, with one nullable serializer per element in index order. The
   * descriptor reads its element descriptors from it, so it must match the serializers used above.
   */
  override fun childSerializers(): Array<KSerializer<*>>
  {
    return arrayOf(
      IntSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
    )
  }
}
