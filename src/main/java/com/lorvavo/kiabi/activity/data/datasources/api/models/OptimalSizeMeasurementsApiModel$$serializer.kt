/*
 * Converts OptimalSizeMeasurementsApiModel to and from a nine-element structure. The required
 * elements are the gender and loosening strings, the height and weight ints, and the birthYear
 * int; the optional nullable ones are braBand, braCup, bellyShape and hipShape. deserialize fills
 * one local per element as the decoder reports indices in any order and sets bit (1 shl index) in
 * seen for each. After endStructure it checks that every required element was read before building
 * the model. serialize always writes the five required elements, and writes each optional one only
 * when it is non-null or the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.OptimalSizeMeasurementsApiModel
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `OptimalSizeMeasurementsApiModel$$serializer` : GeneratedSerializer<OptimalSizeMeasurementsApiModel> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeMeasurementsApiModel",
      this, 9).apply {
    // The elements marked isOptional = false (indices 0 to 3 and 8) are exactly those whose bits
    // make up the 0x10f mask checked in deserialize.
    addElement("gender", isOptional = false)
    addElement("loosening", isOptional = false)
    addElement("height", isOptional = false)
    addElement("weight", isOptional = false)
    // The four optional elements are nullable and may be absent; deserialize keeps null for any
    // that are missing.
    addElement("braBand", isOptional = true)
    addElement("braCup", isOptional = true)
    addElement("bellyShape", isOptional = true)
    addElement("hipShape", isOptional = true)
    addElement("birthYear", isOptional = false)
  }

  public override fun deserialize(decoder: Decoder): OptimalSizeMeasurementsApiModel {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    // The nulls and zeros for required elements are placeholders only; the mask check before the
    // constructor guarantees they were overwritten.
    var local0: String? = null
    var local1: String? = null
    var local2: Int = 0
    var local3: Int = 0
    var local4: Int? = null
    var local5: Int? = null
    var local6: String? = null
    var local7: String? = null
    var local8: Int = 0
    val composite: CompositeDecoder = decoder.beginStructure(localDescriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      // Elements may come in any order; each branch below records its own bit, so the order does
      // not affect the result.
      var i: Int = composite.decodeElementIndex(localDescriptor)
      if (i == -1) {
        shouldDecode = false
      } else if (i == 0) {
        local0 = composite.decodeStringElement(descriptor, 0)
        seen = seen or 1
      } else if (i == 1) {
        local1 = composite.decodeStringElement(descriptor, 1)
        seen = seen or 2
      } else if (i == 2) {
        local2 = composite.decodeIntElement(descriptor, 2)
        seen = seen or 4
      } else if (i == 3) {
        local3 = composite.decodeIntElement(descriptor, 3)
        seen = seen or 8
      } else if (i == 4) {
        // An explicit null for braBand is accepted and still sets bit 16, because the element
        // counts as present.
        local4 = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer, local4) as Int?
        seen = seen or 16
      } else if (i == 5) {
        local5 = composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer, local5) as Int?
        seen = seen or 32
      } else if (i == 6) {
        local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6) as String?
        seen = seen or 64
      } else if (i == 7) {
        local7 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7) as String?
        seen = seen or 128
      } else if (i == 8) {
        // birthYear is index 8, so its seen bit is 256; this is why the required mask has a high
        // bit as well as the low four.
        local8 = composite.decodeIntElement(descriptor, 8)
        seen = seen or 256
      } else {
        // Any index outside 0 to 8 ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // 0x10f is 256 + 8 + 4 + 2 + 1, the bits for gender, loosening, height, weight and birthYear.
    // If weight is missing, for example, bit 8 is absent, seen and 0x10f differs from 0x10f, and a
    // missing-field exception is thrown.
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    if (seen and 0x10f != 0x10f) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x10f, descriptor)
    // The !! on local0 and local1 cannot fail, because the mask check has already required bits 1
    // and 2.
    return OptimalSizeMeasurementsApiModel(local0!!, local1!!, local2, local3, local4, local5, local6, local7, local8)
  }

  public override fun serialize(encoder: Encoder, value: OptimalSizeMeasurementsApiModel) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // Required elements are written unconditionally and in index order.
    output.encodeStringElement(descriptor, 0, value.gender)
    output.encodeStringElement(descriptor, 1, value.loosening)
    output.encodeIntElement(descriptor, 2, value.height)
    output.encodeIntElement(descriptor, 3, value.weight)
    // Optional elements follow the same rule: null is omitted unless the format encodes defaults,
    // and non-null values are always written.
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.braBand !== null) {
      output.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.braBand)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.braCup !== null) {
      output.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.braCup)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.bellyShape !== null) {
      output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.bellyShape)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.hipShape !== null) {
      output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.hipShape)
    }
    // birthYear is written last to match its index 8, even though it is required.
    output.encodeIntElement(descriptor, 8, value.birthYear)
    output.endStructure(descriptor)
  }

  /**
   * This order must match the descriptor indices: nullable serializers for indices 4 to 7 and
   * plain serializers for the required elements.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      StringSerializer,
      IntSerializer,
      IntSerializer,
      IntSerializer.nullable,
      IntSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      IntSerializer
  )
}
