/*
 * Converts the model imported as OptimalSizeResultApiModel to and from a four-element structure.
 * It holds a required recoSizeId string and three optional, nullable SizePercent values named
 * optimalSize, greaterSize and smallerSize. Each SizePercent is read and written through
 * `OptimalSizeResultApiModel$Size$$serializer`, so the nested structure is delegated and this
 * object only tracks which of its own elements appeared. After decoding, only recoSizeId is
 * enforced through the seen mask; the three sizes stay null when they are absent.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.OptimalSizeResult as OptimalSizeResultApiModel
import app.dto.SizePercent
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

object `OptimalSizeResultApiModel$$serializer` : GeneratedSerializer<OptimalSizeResultApiModel> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeResultApiModel", this,
      4).apply {
    // recoSizeId is the only required element, and it corresponds to bit 1 in the check after
    // decoding.
    addElement("recoSizeId", isOptional = false)
    addElement("optimalSize", isOptional = true)
    addElement("greaterSize", isOptional = true)
    addElement("smallerSize", isOptional = true)
  }

  public override fun deserialize(decoder: Decoder): OptimalSizeResultApiModel {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    var local0: String? = null
    // The three SizePercent locals stay null unless their element is present with a non-null
    // value.
    var local1: SizePercent? = null
    var local2: SizePercent? = null
    var local3: SizePercent? = null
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
        // The nested SizePercent is decoded by its own serializer, which applies its own
        // required-field check to size and percent.
        local1 = composite.decodeNullableSerializableElement(descriptor, 1, `OptimalSizeResultApiModel$Size$$serializer`, local1)
            as SizePercent?
        seen = seen or 2
      } else if (i == 2) {
        local2 = composite.decodeNullableSerializableElement(descriptor, 2, `OptimalSizeResultApiModel$Size$$serializer`, local2)
            as SizePercent?
        seen = seen or 4
      } else if (i == 3) {
        local3 = composite.decodeNullableSerializableElement(descriptor, 3, `OptimalSizeResultApiModel$Size$$serializer`, local3)
            as SizePercent?
        seen = seen or 8
      } else {
        // Any index outside 0 to 3 ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // Bit 1 stands for recoSizeId. If the input holds only optimalSize, seen is 2, 2 and 1 is 0,
    // and a missing-field exception is thrown.
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    if (seen and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
    // local0!! is safe here because the mask check has already required recoSizeId.
    return OptimalSizeResultApiModel(
            local0!!,
            local1,
            local2,
            local3
    )
  }

  public override fun serialize(encoder: Encoder, value: OptimalSizeResultApiModel) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // recoSizeId is always written first, at index 0.
    output.encodeStringElement(descriptor, 0, value.recoSizeId)
    // Each size is written only when non-null or when the format encodes defaults; a null size is
    // otherwise left out of the output.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.optimalSize !== null) {
      output.encodeNullableSerializableElement(descriptor, 1, `OptimalSizeResultApiModel$Size$$serializer`, value.optimalSize)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.greaterSize !== null) {
      output.encodeNullableSerializableElement(descriptor, 2, `OptimalSizeResultApiModel$Size$$serializer`, value.greaterSize)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.smallerSize !== null) {
      output.encodeNullableSerializableElement(descriptor, 3, `OptimalSizeResultApiModel$Size$$serializer`, value.smallerSize)
    }
    output.endStructure(descriptor)
  }

  /**
   * The three nested entries are wrapped as nullable to match the nullable SizePercent properties
   * at indices 1 to 3.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      `OptimalSizeResultApiModel$Size$$serializer`.nullable,
      `OptimalSizeResultApiModel$Size$$serializer`.nullable,
      `OptimalSizeResultApiModel$Size$$serializer`.nullable
  )
}
