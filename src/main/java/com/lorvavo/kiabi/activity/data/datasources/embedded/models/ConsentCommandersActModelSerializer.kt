/*
 * Reads and writes ConsentCommandersActModel as a structure of two required string lists, vendors
 * and categories. Both element serializers come from the model's serializers array at the matching
 * index. childSerializers, serialize and deserialize all use that array, so the list type is
 * defined in one place. deserialize collects the lists by index, in any order, and returns the
 * model only after both have been seen.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.models.ConsentCommandersActModel

@OptIn(InternalSerializationApi::class)
internal object `ConsentCommandersActModel$$serializer` : GeneratedSerializer<ConsentCommandersActModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ConsentCommandersActModel", this,
        2).apply {
    addElement("vendors", false)
    addElement("categories", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      ConsentCommandersActModel.serializers[0],
      ConsentCommandersActModel.serializers[1]
  )

  override fun serialize(encoder: Encoder, value: ConsentCommandersActModel) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // The array is read once and indexed by element position, so index 0 must stay vendors and
    // index 1 categories.
    val serializers = ConsentCommandersActModel.serializers
    compositeOutput.encodeSerializableElement(descriptor, 0, serializers[0], value.vendors)
    compositeOutput.encodeSerializableElement(descriptor, 1, serializers[1], value.categories)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ConsentCommandersActModel {
    // Each set bit marks an element that was read from the input
    var bitMask0 = 0
    var local0: List<*>? = null
    var local1: List<*>? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    val serializers = ConsentCommandersActModel.serializers
    loop@ while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0],
              local0) as List<*>?
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // As with vendors, the list read so far is handed back, which lets the format build on
          // it if categories appears again.
          local1 = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1],
              local1) as List<*>?
          bitMask0 = bitMask0 or 0x2
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // If only vendors is present the mask is 1, and 1 and 3 is 1, not 3, so the call throws naming
    // categories.
    if (bitMask0 and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
    // Each cast checks the List type only; the String elements rest on the serializers at indexes
    // 0 and 1.
    return ConsentCommandersActModel(local0 as List<String>, local1 as List<String>)
  }
}
