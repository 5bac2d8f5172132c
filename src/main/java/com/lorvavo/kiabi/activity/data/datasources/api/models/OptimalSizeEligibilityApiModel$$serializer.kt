/*
 * Converts OptimalSizeEligibility to and from a single-element structure whose only element,
 * "eligible", is a Boolean. deserialize loops over the element indices the decoder reports and
 * records each element it reads in the seen bit mask. It then passes that mask to the constructor
 * together with the value. serialize always writes the Boolean. Index 0 must stay aligned across
 * the descriptor, the decode branch, the encode call and childSerializers.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.OptimalSizeEligibility
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `OptimalSizeEligibilityApiModel$$serializer` : GeneratedSerializer<OptimalSizeEligibility> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeEligibilityApiModel",
      this, 1).apply {
    addElement("eligible", isOptional = false)
  }

  public override fun deserialize(decoder: Decoder): OptimalSizeEligibility {
    var seen: Int = 0
    val localDescriptor: SerialDescriptor = descriptor
    // This stays false if the input has no "eligible" element, and the seen mask passed to the
    // constructor is then 0.
    var local0: Boolean = false
    val composite: CompositeDecoder = decoder.beginStructure(localDescriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      var i: Int = composite.decodeElementIndex(localDescriptor)
      // -1 marks the end of the structure; it is the only way out of the loop other than an
      // exception.
      if (i == -1) {
        shouldDecode = false
      } else if (i == 0) {
        local0 = composite.decodeBooleanElement(descriptor, 0)
        seen = seen or 1
      } else {
        // Any index other than 0 is rejected, because the descriptor declares a single element.
        throw UnknownFieldException(i)
      }
    }
    // The structure must be closed before the result is built so that the format can finish
    // reading the enclosing object.
    composite.endStructure(descriptor)
    // the bit mask tells the constructor which elements were read
    return OptimalSizeEligibility(
            seen,
            local0
    )
  }

  public override fun serialize(encoder: Encoder, value: OptimalSizeEligibility) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // There is no default check here, so the Boolean is written even when it is false.
    output.encodeBooleanElement(descriptor, 0, value.eligible)
    output.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(BooleanSerializer)
}
