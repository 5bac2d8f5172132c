/*
 * Converts a customization route to and from a four-element kotlinx.serialization structure: the
 * common elements at 0 and 1, a nullable productSku at 2 and a required productImageUrl at 3.
 * Decoding collects the elements in any order, records each one in a bit mask and rejects input
 * that lacks productImageUrl. Encoding writes productSku only when it is non-null or defaults are
 * requested, and always writes productImageUrl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Af.BooleanSerializer
import Af.GeneratedSerializer
import Af.PluginGeneratedSerialDescriptor
import Af.StringSerializer
import Cf.UnknownFieldException
import Ie.d_2
import kotlinx.serialization.encoding.Encoder
import Y7.SerializerAndErrorUtils
import app.navigation2.CustomizationRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$CustomizationRoute$$serializer` : GeneratedSerializer<CustomizationRoute> {
  @JvmField
  val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    val generated = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.presentation.navigation.Route.CustomizationRoute",
        this,
        4
    )
    generated.addElement("additionalTrackingArgs", true)
    generated.addElement("showNavigationBar", true)
    generated.addElement("productSku", true)
    // The false flag makes productImageUrl the one required element, matching the bit-8 check in
    // deserialize and the unconditional write in serialize.
    generated.addElement("productImageUrl", false)
    pluginDescriptor = generated
  }

  /**
   * Index 3 is a plain StringSerializer rather than a getNullable wrapper, matching the non-null
   * decodeStringElement and encodeStringElement calls for productImageUrl.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      SerializerAndErrorUtils.getNullable(CustomizationRoute.childSerializers[0]),
      BooleanSerializer,
      SerializerAndErrorUtils.getNullable(StringSerializer),
      StringSerializer
  )

  override fun deserialize(decoder: Decoder): CustomizationRoute {
    val dependent = decoder.beginStructure(descriptor)
    val structure = CustomizationRoute.childSerializers
    // Bit mask of the elements read from the input.
    var index = 0
    var showNavigationBar = false
    var map: List<*>? = null
    var string2: String? = null
    var string: String? = null
    var end = true
    while (end) {
        val unset: Int = dependent.decodeElementIndex(descriptor)
        when (unset) {
            -1 -> end = false
            0 -> {
                map = dependent.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    structure[0],
                    map
                ) as List<*>?
                index = index or 1
            }
            1 -> {
                showNavigationBar = dependent.decodeBooleanElement(
                    descriptor,
                    1
                )
                index = index or 2
            }
            2 -> {
                string2 = dependent.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer,
                    string2
                )
                index = index or 4
            }
            3 -> {
                // decodeStringElement returns a non-null String, so a present element always
                // leaves string assigned.
                string = dependent.decodeStringElement(
                    descriptor,
                    3
                )
                index = index or 8
            }
            else -> throw UnknownFieldException(unset)
        }
    }
    dependent.endStructure(descriptor)
    // Bit 8 stands for index 3; for example, a mask of 0b0101 (elements 0 and 2 read) gives 0b0101
    // and 8 = 0, so throwMissingFieldException reports productImageUrl as missing.
    if (index and 8 != 8) kotlinx.serialization.internal.throwMissingFieldException(index, 8, descriptor)
    // The mask check above guarantees string was assigned, so the !! does not throw; productSku
    // stays null when index 2 was absent.
    return CustomizationRoute(string2, string!!)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: CustomizationRoute) {
        val dependent = encoder.beginStructure(descriptor)
        // Writes the elements shared by all routes (0 and 1).
        ListFlagRoute.write(value, dependent, descriptor)
        val encodeProductSku = dependent.shouldEncodeElementDefault(descriptor, 2)
        val productSku = value.productSku
        if (encodeProductSku || productSku != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                productSku
            )
        }
        // Written unconditionally because the element is required; leaving it out would make the
        // output fail the bit-8 check on decode.
        dependent.encodeStringElement(
            descriptor,
            3,
            value.productImageUrl
        )
        dependent.endStructure(descriptor)
    }
}
