/*
 * Converts OpeningHoursDto to and from a two-element structure of optional, nullable strings named
 * "from" and "to" for kotlinx.serialization formats. deserialize reads elements in whatever order
 * the decoder reports them until the decoder signals the end. serialize writes only the non-null
 * elements unless the format asks for defaults to be encoded. The descriptor, the index branches
 * in both methods and childSerializers must list the elements in the same order, because index 0
 * is "from" and index 1 is "to" everywhere.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.OpeningHoursDto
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `OpeningHoursDto$$serializer` : GeneratedSerializer<OpeningHoursDto> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.OpeningHoursDto", this, 2).apply {
    // Optional means input without "from" or "to" is not an error, and deserialize leaves that
    // value null.
    addElement("from", isOptional = true)
    addElement("to", isOptional = true)
  }

  public override fun deserialize(decoder: Decoder): OpeningHoursDto {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    var local0: String? = null
    var local1: String? = null
    val composite: CompositeDecoder = decoder.beginStructure(localDescriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      var i: Int = composite.decodeElementIndex(localDescriptor)
      // -1 is the decoder's end-of-structure signal, so it ends the loop; each other index selects
      // the element to read next.
      if (i == -1) {
        shouldDecode = false
      } else if (i == 0) {
        // If "from" appears twice, the later value overwrites the earlier one, and an explicit
        // null in the input stores null.
        local0 = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0) as String?
        seen = seen or 1
      } else if (i == 1) {
        local1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1) as String?
        seen = seen or 2
      } else {
        // Any index the descriptor does not define ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // No missing-field check follows because both elements are optional; for example, input {}
    // yields OpeningHoursDto(null, null).
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    return OpeningHoursDto(local0, local1)
  }

  public override fun serialize(encoder: Encoder, value: OpeningHoursDto) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // A null value is left out unless the format is set to encode defaults; for example, from =
    // null and to = "x" writes only "to".
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.from !== null) {
      output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.from)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.to !== null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.to)
    }
    output.endStructure(descriptor)
  }

  /**
   * Both entries are nullable String serializers, in the same order as the descriptor's elements.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer.nullable,
      StringSerializer.nullable
  )
}
