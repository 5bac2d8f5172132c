/*
 * Converts PriceRangeDtoApiModel values to and from a kotlinx.serialization format as three
 * optional, nullable elements: min and max, whose serializers come from
 * PriceRangeDtoApiModel.childSerializers, and an integer order. The descriptor's element positions
 * are the indices used by serialize, deserialize and childSerializers, so an element added or
 * moved must be changed in all four places. Null elements are left out unless the format encodes
 * defaults, and absent ones decode to null.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// plugin-internal descriptor and serializer types are used directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.PriceRangeDtoApiModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [PriceRangeDtoApiModel]; every element is optional and nullable.
 */
object PriceRangeDtoApiModelSerializer : GeneratedSerializer<PriceRangeDtoApiModel>
{
  /**
   * Element count 3 matches the addElement calls: min is index 0, max is 1 and order is 2, each
   * flagged optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.PriceRangeDtoApiModel", this, 3).apply {
      addElement("min", true)
      addElement("max", true)
      addElement("order", true)
    }

  override fun serialize(encoder: Encoder, value: PriceRangeDtoApiModel)
  {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Slots 0 and 1 of the model's child serializer array are cast unchecked to
    // KSerializer<Double>, so they must serialize Double values.
    val childSerializers = PriceRangeDtoApiModel.childSerializers

    // null elements are written only when defaults are encoded
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.min != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Double>, value.min)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.max != null)
    {
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Double>, value.max)
    }

    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.order != null)
    {
      // The order element uses the built-in Int serializer rather than a slot of the model's
      // array, and must stay in step with index 2 in deserialize and childSerializers.
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.order)
    }

    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PriceRangeDtoApiModel
  {
    val compositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = PriceRangeDtoApiModel.childSerializers

    var bitMask = 0
    var min: Double? = null
    var max: Double? = null
    var order: Int? = null

    // Reads indices until DECODE_DONE, and an index above 2 throws UnknownFieldException. Example:
    // input with only max 40.0 and order 1 gives min null, max 40.0 and order 1, whichever order
    // the keys came in.
    mainLoop@ while (true)
    {
      when (val index = compositeDecoder.decodeElementIndex(descriptor))
      {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0        -> {
          // The current value is passed as the previous value, and a repeated key decodes again
          // and overwrites it.
          min = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Double>, min)
          bitMask = bitMask or (1 shl 0)
        }
        1        -> {
          max = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Double>, max)
          bitMask = bitMask or (1 shl 1)
        }
        2        -> {
          order = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, order)
          bitMask = bitMask or (1 shl 2)
        }
        else     -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Positional arguments follow index order: min, max, order.
    return PriceRangeDtoApiModel(min, max, order)
  }

  /**
   * Returns nullable serializers in index order, which the descriptor uses for its element
   * descriptors. They must stay in step with the addElement calls.
   */
  override fun childSerializers(): Array<KSerializer<*>>
  {
    val sers = PriceRangeDtoApiModel.childSerializers
    return arrayOf(
      (sers[0] as KSerializer<Double>).nullable,
      (sers[1] as KSerializer<Double>).nullable,
      IntSerializer.nullable,
    )
  }
}
