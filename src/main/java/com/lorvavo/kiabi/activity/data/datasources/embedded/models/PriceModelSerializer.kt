/*
 * Converts PriceModel to and from a structure of seven elements. currency, onSale, price and
 * startFrom are required, and the three discount values are optional nullable Doubles. serialize
 * always writes the required fields but writes each discount only when it is non-null or the
 * format asks for defaults. deserialize tracks which elements arrived in a bit mask whose required
 * part is 0x71. The required and optional flags in the descriptor must agree with that mask and
 * with the conditional writes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.models.PriceModel

@OptIn(InternalSerializationApi::class)
public object `PriceModel$$serializer` : GeneratedSerializer<PriceModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.lorvavo.kiabi.activity.data.datasources.embedded.models.PriceModel", this, 7).apply {
    addElement("currency", false)
    // True marks discount as optional, so it is left out of the required mask and the input may
    // omit it.
    addElement("discount", true)
    addElement("discountPercentage", true)
    addElement("discountPrice", true)
    addElement("onSale", false)
    addElement("price", false)
    addElement("startFrom", false)
  }

  /**
   * The discount serializers are nullable so formats can describe a null element. serialize and
   * deserialize instead pass the non-null Double serializer through the nullable element calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      Double.serializer().nullable,
      Double.serializer().nullable,
      Double.serializer().nullable,
      Boolean.serializer(),
      Double.serializer(),
      Boolean.serializer()
  )

  override fun serialize(encoder: Encoder, value: PriceModel) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.currency)
    // Optional discount values are written only when set or when defaults are encoded
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.discount != null)
        // When shouldEncodeElementDefault returns false and discount is null, nothing is written
        // for element 1, so the output has no discount entry.
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, Double.serializer(),
        value.discount)
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.discountPercentage !=
        null)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, Double.serializer(),
        value.discountPercentage)
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.discountPrice != null)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, Double.serializer(),
        value.discountPrice)
    compositeOutput.encodeBooleanElement(descriptor, 4, value.onSale)
    compositeOutput.encodeDoubleElement(descriptor, 5, value.price)
    compositeOutput.encodeBooleanElement(descriptor, 6, value.startFrom)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PriceModel {
    // Each set bit marks an element that was read from the input
    var bitMask0 = 0
    var local0: String? = null
    // Null is the value each discount keeps when its element is absent, and deserialize passes it
    // to the model as it is.
    var local1: Double? = null
    var local2: Double? = null
    var local3: Double? = null
    var local4: Boolean = false
    var local5: Double = 0.0
    var local6: Boolean = false
    val compositeDecoder = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // decodeNullableSerializableElement accepts an explicit null from the input as well as a
          // number.
          local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
              Double.serializer(), local1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              Double.serializer(), local2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
              Double.serializer(), local3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = compositeDecoder.decodeDoubleElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = compositeDecoder.decodeBooleanElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0x71 is bits 0x1, 0x10, 0x20 and 0x40, so only currency, onSale, price and startFrom are
    // demanded. Input with just those four gives exactly 0x71 and passes. Dropping price gives
    // 0x51, which throws naming price.
    if (bitMask0 and 0x71 != 0x71) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x71, descriptor)
    // Only currency needs !!, as it is the one required reference type; the discounts may be null.
    return PriceModel(local0!!, local1, local2, local3, local4, local5, local6)
  }
}
