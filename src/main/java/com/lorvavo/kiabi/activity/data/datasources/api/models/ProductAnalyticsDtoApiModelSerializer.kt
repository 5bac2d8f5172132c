/*
 * Converts ProductAnalyticsDtoApiModel values to and from a kotlinx.serialization format as
 * fourteen optional, nullable elements: eleven strings, two doubles at indices 1 and 2, and one
 * boolean at index 9, all with built-in serializers. The descriptor assigns each name its index.
 * serialize, deserialize, the constructor call and childSerializers all rely on that same order
 * from 0 to 13, so adding or moving an element means changing each of them and the count. Encoding
 * writes an element only when it is non-null or the format encodes defaults. Decoding fills the
 * elements it is given and leaves the rest null.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// plugin-internal descriptor and serializer types are used directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.ProductAnalyticsDtoApiModel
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [ProductAnalyticsDtoApiModel]; every element is optional and nullable.
 */
object ProductAnalyticsDtoApiModelSerializer : GeneratedSerializer<ProductAnalyticsDtoApiModel>
{
  /**
   * The count 14 must equal the number of addElement calls below. Each call's position is its
   * index, so subFamily is 0 and subFamilyLabel is 13, and the true flag lets every element be
   * absent on input.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductAnalyticsDtoApiModel", this, 14).apply {
      addElement("subFamily", true)
      addElement("priceUnitTaxFree", true)
      addElement("promotionTaxFree", true)
      addElement("silhouette", true)
      addElement("brand", true)
      addElement("status", true)
      addElement("colorId", true)
      addElement("colorLabel", true)
      addElement("genre", true)
      addElement("newCo", true)
      addElement("family", true)
      addElement("familyLabel", true)
      addElement("universeLabel", true)
      addElement("subFamilyLabel", true)
    }

  override fun serialize(
    encoder: Encoder,
    value  : ProductAnalyticsDtoApiModel,
  )
  {
    // Example: a value with brand and newCo set and all else null writes only elements 4 and 9
    // when the format does not encode defaults. When it does, all fourteen are written, twelve of
    // them as null.
    val compositeOutput = encoder.beginStructure(descriptor)

    // null elements are written only when defaults are encoded
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.subFamily != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.subFamily)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.priceUnitTaxFree != null)
    {
      // Indices 1 and 2 use the built-in Double serializer. Each if must pass the index that
      // matches its addElement position, or the value is written under another element's name.
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.priceUnitTaxFree)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.promotionTaxFree != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.promotionTaxFree)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.silhouette != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.silhouette)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.brand != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.brand)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.status != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.status)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.colorId != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.colorId)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.colorLabel != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.colorLabel)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.genre != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.genre)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.newCo != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.newCo)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.family != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.family)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.familyLabel != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.familyLabel)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.universeLabel != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.universeLabel)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 13) || value.subFamilyLabel != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.subFamilyLabel)
    }

    // Closes the structure begun above with the same descriptor, and no element may be written
    // after this call.
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ProductAnalyticsDtoApiModel
  {
    val compositeDecoder = decoder.beginStructure(descriptor)

    // All fourteen variables start null, so an empty input structure produces a model whose every
    // property is null.
    var bitMask = 0
    var subFamily: String? = null
    var priceUnitTaxFree: Double? = null
    var promotionTaxFree: Double? = null
    var silhouette: String? = null
    var brand: String? = null
    var status: String? = null
    var colorId: String? = null
    var colorLabel: String? = null
    var genre: String? = null
    var newCo: Boolean? = null
    var family: String? = null
    var familyLabel: String? = null
    var universeLabel: String? = null
    var subFamilyLabel: String? = null

    // The format reports element indices in its own order until DECODE_DONE, so the key order in
    // the input does not matter, and an index outside 0 to 13 throws UnknownFieldException.
    // Example: input with colorId, then genre, then colorLabel yields indices 6, 8, 7 and sets
    // only those three variables.
    mainLoop@ while (true)
    {
      when (val index = compositeDecoder.decodeElementIndex(descriptor))
      {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0        -> {
          // The value decoded so far is passed as the previous value. A key that appears twice is
          // decoded again, and the later value replaces the earlier one.
          subFamily = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, subFamily)
          bitMask = bitMask or (1 shl 0)
        }
        1        -> {
          priceUnitTaxFree = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, priceUnitTaxFree)
          bitMask = bitMask or (1 shl 1)
        }
        2        -> {
          promotionTaxFree = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, promotionTaxFree)
          bitMask = bitMask or (1 shl 2)
        }
        3        -> {
          silhouette = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, silhouette)
          bitMask = bitMask or (1 shl 3)
        }
        4        -> {
          brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, brand)
          bitMask = bitMask or (1 shl 4)
        }
        5        -> {
          status = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, status)
          bitMask = bitMask or (1 shl 5)
        }
        6        -> {
          colorId = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, colorId)
          bitMask = bitMask or (1 shl 6)
        }
        7        -> {
          colorLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, colorLabel)
          bitMask = bitMask or (1 shl 7)
        }
        8        -> {
          genre = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, genre)
          bitMask = bitMask or (1 shl 8)
        }
        9        -> {
          // Index 9 is the only branch that decodes a Boolean, and its serializer must match the
          // one used for index 9 in serialize and childSerializers.
          newCo = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, newCo)
          bitMask = bitMask or (1 shl 9)
        }
        10       -> {
          family = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, family)
          bitMask = bitMask or (1 shl 10)
        }
        11       -> {
          familyLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, familyLabel)
          bitMask = bitMask or (1 shl 11)
        }
        12       -> {
          universeLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, universeLabel)
          bitMask = bitMask or (1 shl 12)
        }
        13       -> {
          subFamilyLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, subFamilyLabel)
          bitMask = bitMask or (1 shl 13)
        }
        else     -> throw UnknownFieldException(index)
      }
    }

    // Ends the structure after DECODE_DONE so the format can finish reading it before the model is
    // built.
    compositeDecoder.endStructure(descriptor)

    // Arguments are positional in descriptor index order, from subFamily at 0 to subFamilyLabel at
    // 13.
    return ProductAnalyticsDtoApiModel(subFamily, priceUnitTaxFree, promotionTaxFree, silhouette, brand, status, colorId, colorLabel, genre, newCo, family, familyLabel, universeLabel, subFamilyLabel)
  }

  /**
   * Returns a new array of fourteen nullable serializers in index order. The descriptor created
   * with this serializer builds its element descriptors from it, so the types here must agree with
   * those used in serialize and deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>>
  {
    return arrayOf(
      StringSerializer.nullable,
      DoubleSerializer.nullable,
      DoubleSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      BooleanSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
    )
  }
}
