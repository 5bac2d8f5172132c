/*
 * Converts Origin to and from a structure with a required "key" string and a required "value" list
 * of strings. This object does not build the list serializer itself. deserialize, serialize and
 * childSerializers all take it from Origin.childSerializers[1], so all three use the same
 * serializer for that element. Both elements must appear in the input, which the seen mask
 * enforces after the structure is closed.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.Origin
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `Origin$$serializer` : GeneratedSerializer<Origin> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.Origin", this, 2).apply {
    addElement("key", isOptional = false)
    addElement("value", isOptional = false)
  }

  public override fun deserialize(decoder: Decoder): Origin {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    var local0: String? = null
    // This stays null until "value" is read; the mask check later guarantees that it was.
    var local1: List<String>? = null
    val composite: CompositeDecoder = decoder.beginStructure(localDescriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      var i: Int = composite.decodeElementIndex(localDescriptor)
      if (i == -1) {
        shouldDecode = false
      } else if (i == 0) {
        local0 = composite.decodeStringElement(descriptor, 0)
        seen = seen or 1
      } else if (i == 1) {
        // The entry in Origin.childSerializers is typed loosely, so the decoded result is cast to
        // List<String>? here. The previous value is handed to the decoder as well.
        local1 = composite.decodeSerializableElement(descriptor, 1,
            Origin.childSerializers[1], local1)
                as List<String>?
        seen = seen or 2
      } else {
        // Any index other than 0 or 1 ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // Mask 3 requires both key and value; for example, input with only "key" gives seen 1 and a
    // missing-field exception.
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
    // Both !! are safe here because the mask check has already required bits 1 and 2.
    return Origin(local0!!, local1!!)
  }

  public override fun serialize(encoder: Encoder, value: Origin) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.key)
    // The cast is unchecked because generic types are erased at runtime; it is the same serializer
    // used for decoding element 1.
    @Suppress("UNCHECKED_CAST")
    output.encodeSerializableElement(descriptor, 1, Origin.childSerializers[1] as KSerializer<List<String>>, value.value)
    output.endStructure(descriptor)
  }

  /**
   * Element 1 reuses the entry from Origin.childSerializers, so the descriptor's element
   * description matches what the two methods use.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      Origin.childSerializers[1]
  )
}
