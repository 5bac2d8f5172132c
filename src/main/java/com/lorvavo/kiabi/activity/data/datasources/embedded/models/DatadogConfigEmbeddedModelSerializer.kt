/*
 * Serializes DatadogConfigEmbeddedModel as a structure of seven required elements: apiKey, appId,
 * service, env, allowedHosts, dataDogRUMSampleRate and site. The strings and the Long are written
 * with primitive element calls. allowedHosts goes through the list serializer at index 4 of the
 * model's serializers array. deserialize reads elements as the format offers them, marks each in a
 * bit mask, and rejects any index outside 0 to 6. It builds the model only when all seven bits are
 * present.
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
import app.models.DatadogConfigEmbeddedModel

@OptIn(InternalSerializationApi::class)
internal object `DatadogConfigEmbeddedModel$$serializer` : GeneratedSerializer<DatadogConfigEmbeddedModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.lorvavo.kiabi.activity.data.datasources.embedded.models.DatadogConfigEmbeddedModel", this,
        7).apply {
    addElement("apiKey", false)
    addElement("appId", false)
    addElement("service", false)
    addElement("env", false)
    addElement("allowedHosts", false)
    addElement("dataDogRUMSampleRate", false)
    addElement("site", false)
  }

  /**
   * Order must match the addElement calls: index 4 is the list serializer and index 5 the Long for
   * the sample rate.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      DatadogConfigEmbeddedModel.serializers[4],
      Long.serializer(),
      String.serializer()
  )

  override fun serialize(encoder: Encoder, value: DatadogConfigEmbeddedModel) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.apiKey)
    compositeOutput.encodeStringElement(descriptor, 1, value.appId)
    compositeOutput.encodeStringElement(descriptor, 2, value.service)
    compositeOutput.encodeStringElement(descriptor, 3, value.env)
    compositeOutput.encodeSerializableElement(descriptor, 4,
        DatadogConfigEmbeddedModel.serializers[4], value.allowedHosts)
    // The sample rate is carried as a Long element, so formats read and write it as a whole
    // number.
    compositeOutput.encodeLongElement(descriptor, 5, value.dataDogRUMSampleRate)
    compositeOutput.encodeStringElement(descriptor, 6, value.site)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): DatadogConfigEmbeddedModel {
    // Each set bit marks an element that was read from the input
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: List<*>? = null
    // 0L is only a placeholder; a missing sample rate never reaches the model, because the mask
    // check throws first.
    var local5: Long = 0L
    var local6: String? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    val serializers = DatadogConfigEmbeddedModel.serializers
    loop@ while (true) {
      // Any index other than 0 to 6 and DECODE_DONE ends decoding with UnknownFieldException,
      // including CompositeDecoder.UNKNOWN_NAME for an unrecognised key.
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
          local4 = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4],
              local4) as List<*>?
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = compositeDecoder.decodeLongElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = compositeDecoder.decodeStringElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0x7f covers bits 0x1 through 0x40. If only site is missing the mask is 0x3f, and 0x3f and
    // 0x7f is 0x3f, so the call throws naming site.
    if (bitMask0 and 0x7f != 0x7f) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x7f, descriptor)
    // The !! calls cannot fail after the mask check. The List cast checks only the List type,
    // which leaves the String elements to serializers[4].
    return DatadogConfigEmbeddedModel(local0!!, local1!!, local2!!, local3!!, local4 as List<String>, local5, local6!!)
  }
}
