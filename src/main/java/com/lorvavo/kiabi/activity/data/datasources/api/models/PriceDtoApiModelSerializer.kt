/*
 * Converts PriceDtoApiModel values to and from a kotlinx.serialization format as a structure of
 * seven optional, nullable elements: a currency string, two booleans and four numeric values whose
 * serializers come from PriceDtoApiModel.childSerializers. The descriptor fixes each element's
 * name and index. serialize, deserialize and childSerializers all address elements by those
 * indices, so they must change together. Encoding skips null elements unless the format encodes
 * defaults. Decoding starts every field at null and fills in only the elements the format reports,
 * in any order.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// plugin-internal descriptor and serializer types are used directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.PriceDtoApiModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [PriceDtoApiModel]; every element is optional and nullable.
 */
object PriceDtoApiModelSerializer : GeneratedSerializer<PriceDtoApiModel>
{
  /**
   * The count 7 must equal the number of addElement calls, and each call's position is the
   * element's index, from currency at 0 to startFrom at 6. The true flag marks the element
   * optional, so decoding does not fail when it is absent.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.PriceDtoApiModel", this, 7).apply {
      addElement("currency", true)
      addElement("onSale", true)
      addElement("price", true)
      addElement("discount", true)
      addElement("discountPrice", true)
      addElement("discountPercentage", true)
      addElement("startFrom", true)
    }

  override fun serialize(encoder: Encoder, value: PriceDtoApiModel)
  {
    // Example: with currency set and the other six fields null, a format that does not encode
    // defaults writes only element 0. One that does encode defaults writes all seven, six of them
    // as null.
    val compositeOutput = encoder.beginStructure(descriptor)

    // null elements are written only when defaults are encoded
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.currency != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.currency)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.onSale != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.onSale)
    }

    // Elements 2 to 5 use the model's own child serializers at those positions. The casts to
    // KSerializer<Double> are unchecked and rely on each of those slots serializing a Double.
    val childSerializers = PriceDtoApiModel.childSerializers

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.price != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Double>, value.price)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.discount != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Double>, value.discount)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.discountPrice != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Double>, value.discountPrice)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.discountPercentage != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Double>, value.discountPercentage)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.startFrom != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.startFrom)
    }

    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PriceDtoApiModel
  {
    val compositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = PriceDtoApiModel.childSerializers

    // Every variable starts null, so an empty structure, or one missing a key, yields null for
    // that constructor argument.
    var bitMask = 0
    var currency: String? = null
    var onSale: Boolean? = null
    var price: Double? = null
    var discount: Double? = null
    var discountPrice: Double? = null
    var discountPercentage: Double? = null
    var startFrom: Boolean? = null

    // Indices arrive in whatever order the format reads them until DECODE_DONE, and anything
    // outside 0 to 6 throws UnknownFieldException. Example: input holding only price 12.5 reports
    // index 2, then DECODE_DONE, giving price 12.5 and six nulls.
    mainLoop@ while (true)
    {
      when (val index = compositeDecoder.decodeElementIndex(descriptor))
      {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0        -> {
          // The value held so far is passed as the previous value, and a repeated key is decoded
          // again and reassigns the variable.
          currency = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, currency)
          bitMask = bitMask or (1 shl 0)
        }
        1        -> {
          onSale = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, onSale)
          bitMask = bitMask or (1 shl 1)
        }
        2        -> {
          price = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Double>, price)
          bitMask = bitMask or (1 shl 2)
        }
        3        -> {
          discount = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Double>, discount)
          bitMask = bitMask or (1 shl 3)
        }
        4        -> {
          discountPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Double>, discountPrice)
          bitMask = bitMask or (1 shl 4)
        }
        5        -> {
          discountPercentage = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Double>, discountPercentage)
          bitMask = bitMask or (1 shl 5)
        }
        6        -> {
          startFrom = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, startFrom)
          bitMask = bitMask or (1 shl 6)
        }
        else     -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Arguments are passed positionally in descriptor index order.
    return PriceDtoApiModel(currency, onSale, price, discount, discountPrice, discountPercentage, startFrom)
  }

  /**
   * Returns one nullable serializer per element, in index order. The descriptor built with this
   * serializer takes its element descriptors from this array, so order and types must match the
   * addElement calls and the serializers used in serialize and deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>>
  {
    val sers = PriceDtoApiModel.childSerializers
    return arrayOf(
      StringSerializer.nullable,
      BooleanSerializer.nullable,
      (sers[2] as KSerializer<Double>).nullable,
      (sers[3] as KSerializer<Double>).nullable,
      (sers[4] as KSerializer<Double>).nullable,
      (sers[5] as KSerializer<Double>).nullable,
      BooleanSerializer.nullable,
    )
  }
}
