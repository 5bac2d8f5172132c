/*
 * Maps CommandersActLocalizedModel to a structure of four required elements: locale, siteId,
 * sourceKey and privacyId. The descriptor fixes their names and indexes 0 to 3, and
 * childSerializers lists their String and Int serializers in the same order. serialize writes each
 * field at its index. deserialize accepts the elements in whatever order the format yields them,
 * records each in a bit mask, and builds the model only once all four bits are set.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.models.CommandersActLocalizedModel

@OptIn(InternalSerializationApi::class)
public object `CommandersActLocalizedModel$$serializer` : GeneratedSerializer<CommandersActLocalizedModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.lorvavo.kiabi.activity.data.datasources.embedded.models.CommandersActLocalizedModel", this,
        4).apply {
    // Element order here sets the indexes that serialize and deserialize use, so reordering these
    // lines must be matched in both methods.
    addElement("locale", false)
    addElement("siteId", false)
    addElement("sourceKey", false)
    addElement("privacyId", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      Int.serializer(),
      String.serializer(),
      Int.serializer()
  )

  override fun serialize(encoder: Encoder, value: CommandersActLocalizedModel) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.locale)
    compositeOutput.encodeIntElement(descriptor, 1, value.siteId)
    compositeOutput.encodeStringElement(descriptor, 2, value.sourceKey)
    compositeOutput.encodeIntElement(descriptor, 3, value.privacyId)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CommandersActLocalizedModel {
    // Each set bit marks an element that was read from the input
    var bitMask0 = 0
    var local0: String? = null
    // The zero is a placeholder; a missing siteId throws at the mask check before it could reach
    // the model.
    var local1: Int = 0
    var local2: String? = null
    var local3: Int = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = compositeDecoder.decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = compositeDecoder.decodeIntElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0xf covers bits 0x1 to 0x8. If sourceKey is absent the mask is 0xb, and 0xb and 0xf is 0xb,
    // so the call throws naming sourceKey.
    if (bitMask0 and 0xf != 0xf) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0xf, descriptor)
    // The !! cannot fail here, because both string bits were checked above and each string read
    // returns a non-null String.
    return CommandersActLocalizedModel(local0!!, local1, local2!!, local3)
  }
}
