/*
 * Converts SizePercent to and from a two-element structure made of a required "size" string and a
 * required "percent" double. The OptimalSizeResult serializer uses it for its nested size entries.
 * deserialize accepts the two elements in either order, records them in the seen mask, and builds
 * a SizePercent only if both were present. serialize always writes both elements.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.OptimalSizeResult as OptimalSizeResultApiModel
import app.dto.SizePercent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `OptimalSizeResultApiModel$Size$$serializer` : GeneratedSerializer<SizePercent> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.SizePercent", this, 2).apply {
    // Both elements are required, so the mask that deserialize checks is 3 (bits 1 and 2).
    addElement("size", isOptional = false)
    addElement("percent", isOptional = false)
  }

  public override fun deserialize(decoder: Decoder): SizePercent {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    var local0: String? = null
    // 0.0 is a placeholder only; the mask check rejects input in which percent was never read.
    var local1: Double = 0.0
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
        // percent is read as a double; the format decides how it parses the number.
        local1 = composite.decodeDoubleElement(descriptor, 1)
        seen = seen or 2
      } else {
        // Any index other than 0 or 1 ends decoding with this exception.
        throw UnknownFieldException(i)
      }
    }
    // If the input has only "size", seen is 1, 1 and 3 is 1, which is not 3, so a missing-field
    // exception is thrown for "percent".
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    if (seen and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
    // local0!! cannot fail here because bit 1 has already been checked.
    return SizePercent(local0!!, local1)
  }

  public override fun serialize(encoder: Encoder, value: SizePercent) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // Both elements are written unconditionally, in index order.
    output.encodeStringElement(descriptor, 0, value.size)
    output.encodeDoubleElement(descriptor, 1, value.percent)
    output.endStructure(descriptor)
  }

  /**
   * The order String then Double must match the descriptor indices 0 and 1.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      DoubleSerializer
  )
}
