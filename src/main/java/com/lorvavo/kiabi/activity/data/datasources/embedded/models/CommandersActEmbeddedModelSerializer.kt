/*
 * Converts CommandersActEmbeddedModel to and from any kotlinx.serialization format as a structure
 * with one required element, commandersActData. The descriptor fixes that element's name and index
 * 0. serialize writes it through the list serializer at index 0 of the model's serializers array.
 * deserialize reads elements by index until the format reports the end, then checks that the
 * element was seen before it builds the model.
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
import app.models.CommandersActEmbeddedModel
import app.models.CommandersActLocalizedModel

@OptIn(InternalSerializationApi::class)
internal object `CommandersActEmbeddedModel$$serializer` : GeneratedSerializer<CommandersActEmbeddedModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.lorvavo.kiabi.activity.data.datasources.embedded.models.CommandersActEmbeddedModel", this,
        1).apply {
    // False marks the element as required, which is why deserialize demands bit 0x1 before
    // returning.
    addElement("commandersActData", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      CommandersActEmbeddedModel.serializers[0]
  )

  override fun serialize(encoder: Encoder, value: CommandersActEmbeddedModel) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeSerializableElement(descriptor, 0,
        CommandersActEmbeddedModel.serializers[0], value.commandersActData)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CommandersActEmbeddedModel {
    // Each set bit marks an element that was read from the input
    var bitMask0 = 0
    var local0: List<*>? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    val serializers = CommandersActEmbeddedModel.serializers
    loop@ while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          // The list read so far is passed back in, so a format that meets this element again can
          // build on it instead of starting over.
          local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0],
              local0) as List<*>?
          bitMask0 = bitMask0 or 0x1
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // With no commandersActData in the input the mask stays 0, and 0 and 1 is 0, so the call
    // throws and names the element.
    if (bitMask0 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 1, descriptor)
    // The cast checks only that the value is a List; its element type rests on serializers[0].
    return CommandersActEmbeddedModel(local0 as List<CommandersActLocalizedModel>)
  }
}
