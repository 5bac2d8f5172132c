/*
 * Converts PageInfoDtoApiModel to and from a structure with two optional, nullable Long elements,
 * totalElements and totalPages. Unlike the PageInfoDto serializer above, either element may be
 * absent or null. deserialize applies no missing-field check and passes on whatever was read.
 * serialize omits a null element unless the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.PageInfoDtoApiModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `PageInfoDtoApiModel$$serializer` : GeneratedSerializer<PageInfoDtoApiModel> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.PageInfoDtoApiModel", this, 2).apply {
    // Both elements are optional, so missing keys leave the matching constructor argument null
    // instead of failing.
    addElement("totalElements", isOptional = true)
    addElement("totalPages", isOptional = true)
  }

  public override fun deserialize(decoder: Decoder): PageInfoDtoApiModel {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    // null is both the starting value and the result when the element is absent.
    var local0: Long? = null
    var local1: Long? = null
    val composite: CompositeDecoder = decoder.beginStructure(localDescriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      var i: Int = composite.decodeElementIndex(localDescriptor)
      if (i == -1) {
        shouldDecode = false
      } else if (i == 0) {
        // An explicit null in the input is accepted and stored as null.
        local0 = composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer, local0) as Long?
        seen = seen or 1
      } else if (i == 1) {
        local1 = composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer, local1) as Long?
        seen = seen or 2
      } else {
        // Any index other than 0 or 1 ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // No required-field check follows; for example, {"totalPages": 3} yields
    // PageInfoDtoApiModel(null, 3).
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    return PageInfoDtoApiModel(local0, local1)
  }

  public override fun serialize(encoder: Encoder, value: PageInfoDtoApiModel) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // A null totalElements is left out unless the format encodes defaults; a non-null value is
    // always written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.totalElements !== null) {
      output.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.totalElements)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.totalPages !== null) {
      output.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.totalPages)
    }
    output.endStructure(descriptor)
  }

  /**
   * Nullable Long serializers, matching the nullable properties at indices 0 and 1.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      LongSerializer.nullable,
      LongSerializer.nullable
  )
}
