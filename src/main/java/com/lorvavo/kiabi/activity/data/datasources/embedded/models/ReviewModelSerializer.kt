/*
 * Serializes ReviewModel as a structure of ten required elements: four strings (id, nickname,
 * title, comment), four Longs (rating, positive, negative, date) and two Booleans (isRecommended,
 * isVerified). Each field is written and read with the primitive element call for its type, so no
 * nested serializers are looked up. childSerializers lists the same types in element order for
 * formats that inspect them. deserialize loops over element indexes in whatever order the input
 * gives, records each in one bit mask, and builds the model only once all ten bits are set.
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
import app.models.ReviewModel

@OptIn(InternalSerializationApi::class)
public object `ReviewModel$$serializer` : GeneratedSerializer<ReviewModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ReviewModel", this, 10).apply {
    addElement("id", false)
    addElement("nickname", false)
    addElement("title", false)
    addElement("comment", false)
    addElement("rating", false)
    addElement("positive", false)
    addElement("negative", false)
    addElement("isRecommended", false)
    addElement("isVerified", false)
    // Ten elements fit in the low ten bits of the one Int mask, the highest being 0x200 for date.
    addElement("date", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Long.serializer(),
      Long.serializer(),
      Long.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Long.serializer()
  )

  override fun serialize(encoder: Encoder, value: ReviewModel) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.id)
    compositeOutput.encodeStringElement(descriptor, 1, value.nickname)
    compositeOutput.encodeStringElement(descriptor, 2, value.title)
    compositeOutput.encodeStringElement(descriptor, 3, value.comment)
    // rating, the two counts and date are written as plain Long elements with no range check, so
    // negative values pass through as given.
    compositeOutput.encodeLongElement(descriptor, 4, value.rating)
    compositeOutput.encodeLongElement(descriptor, 5, value.positive)
    compositeOutput.encodeLongElement(descriptor, 6, value.negative)
    compositeOutput.encodeBooleanElement(descriptor, 7, value.isRecommended)
    compositeOutput.encodeBooleanElement(descriptor, 8, value.isVerified)
    compositeOutput.encodeLongElement(descriptor, 9, value.date)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ReviewModel {
    // Each set bit marks an element that was read from the input
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    // The Long and Boolean locals start at zero and false only as placeholders; a missing one
    // makes the mask check throw before use.
    var local4: Long = 0L
    var local5: Long = 0L
    var local6: Long = 0L
    var local7: Boolean = false
    var local8: Boolean = false
    var local9: Long = 0L
    val compositeDecoder = decoder.beginStructure(descriptor)
    loop@ while (true) {
      // Elements may arrive in any order. If one appears twice the later value replaces the
      // earlier one, and its bit is simply set again.
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = compositeDecoder.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 = compositeDecoder.decodeLongElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = compositeDecoder.decodeLongElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = compositeDecoder.decodeLongElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          local7 = compositeDecoder.decodeBooleanElement(descriptor, 7)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          local8 = compositeDecoder.decodeBooleanElement(descriptor, 8)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          local9 = compositeDecoder.decodeLongElement(descriptor, 9)
          bitMask0 = bitMask0 or 0x200
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0x3ff covers bits 0x1 through 0x200. If isVerified alone is missing the mask is 0x2ff, which
    // differs from 0x3ff, so the call throws naming isVerified.
    if (bitMask0 and 0x3ff != 0x3ff) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x3ff, descriptor)
    // Arguments follow element order, and the !! on the four strings cannot fail once the mask
    // check has passed.
    return ReviewModel(local0!!, local1!!, local2!!, local3!!, local4, local5, local6, local7, local8, local9)
  }
}
