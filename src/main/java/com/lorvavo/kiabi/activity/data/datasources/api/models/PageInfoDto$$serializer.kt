/*
 * Converts PageInfoDto to and from a structure of two required Long elements, totalElements and
 * totalPages. deserialize reads them in either order and throws a missing-field exception unless
 * both were present. serialize writes both unconditionally.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.PageInfoDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `PageInfoDto$$serializer` : GeneratedSerializer<PageInfoDto> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.PageInfoDto", this, 2).apply {
    // Neither element is optional, so deserialize checks mask 3 and serialize has no default
    // check.
    addElement("totalElements", isOptional = false)
    addElement("totalPages", isOptional = false)
  }

  public override fun deserialize(decoder: Decoder): PageInfoDto {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    // 0L is a placeholder only; the mask check ensures both Longs were actually read before they
    // are used.
    var local0: Long = 0L
    var local1: Long = 0L
    val composite: CompositeDecoder = decoder.beginStructure(localDescriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      var i: Int = composite.decodeElementIndex(localDescriptor)
      if (i == -1) {
        shouldDecode = false
      } else if (i == 0) {
        // Each element is read as a plain Long, so an explicit null in the input is not accepted
        // here.
        local0 = composite.decodeLongElement(descriptor, 0)
        seen = seen or 1
      } else if (i == 1) {
        local1 = composite.decodeLongElement(descriptor, 1)
        seen = seen or 2
      } else {
        // Any index other than 0 or 1 ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // For example, input {"totalElements": 10} gives seen 1, 1 and 3 is 1, which is not 3, so a
    // missing-field exception is thrown for totalPages.
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
    // Both values are passed as read.
    return PageInfoDto(local0, local1)
  }

  public override fun serialize(encoder: Encoder, value: PageInfoDto) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // The !! means a null totalElements raises NullPointerException at this point; nothing is
    // written for it.
    output.encodeLongElement(descriptor, 0, value.totalElements!!)
    output.encodeLongElement(descriptor, 1, value.totalPages!!)
    output.endStructure(descriptor)
  }

  /**
   * Two plain Long serializers, matching indices 0 and 1.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      LongSerializer,
      LongSerializer
  )
}
