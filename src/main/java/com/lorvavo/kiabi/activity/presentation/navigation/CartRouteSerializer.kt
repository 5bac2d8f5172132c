/*
 * Converts a cart route to and from a four-element kotlinx.serialization structure: the two common
 * elements at indexes 0 and 1, then redirectUrl and trackingArgs at 2 and 3. It follows the auth
 * route layout without the logout element, so trackingArgs sits at index 3 and every index-based
 * call here uses 3 for it. The init descriptor, childSerializers and the decode and encode
 * sequences must keep the same index order.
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
import app.navigation2.CartRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$CartRoute$$serializer` : GeneratedSerializer<CartRoute> {
  @JvmField
  val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    val generated = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.presentation.navigation.Route.CartRoute",
        this,
        4
    )
    generated.addElement("additionalTrackingArgs", true)
    generated.addElement("showNavigationBar", true)
    generated.addElement("redirectUrl", true)
    // All four elements are flagged true and deserialize makes no missing-field check, so an empty
    // input decodes to a route with null redirectUrl and null trackingArgs.
    generated.addElement("trackingArgs", true)
    pluginDescriptor = generated
  }

  /**
   * Position 3 takes CartRoute.childSerializers[3], the same list serializer that deserialize and
   * serialize use for trackingArgs.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      SerializerAndErrorUtils.getNullable(CartRoute.childSerializers[0]),
      BooleanSerializer,
      SerializerAndErrorUtils.getNullable(StringSerializer),
      SerializerAndErrorUtils.getNullable(CartRoute.childSerializers[3])
  )

  override fun deserialize(decoder: Decoder): CartRoute {
    val dependent = decoder.beginStructure(descriptor)
    val structure = CartRoute.childSerializers
    // Bit mask of the elements read from the input.
    var indicator = 0
    var showNavigationBar = false
    var map2: List<*>? = null
    var string: String? = null
    var map3: List<*>? = null
    var end = true
    // Each pass handles one index reported by the decoder; -1 ends the loop and any index above 3
    // throws UnknownFieldException.
    while (end) {
        val unset: Int = dependent.decodeElementIndex(descriptor)
        when (unset) {
            -1 -> end = false
            0 -> {
                map2 = dependent.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    structure[0],
                    map2
                ) as List<*>?
                indicator = indicator or 1
            }
            1 -> {
                showNavigationBar = dependent.decodeBooleanElement(
                    descriptor,
                    1
                )
                indicator = 2 or indicator
            }
            2 -> {
                string = dependent.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer,
                    string
                )
                indicator = 4 or indicator
            }
            3 -> {
                // The result is held as List<*>? and narrowed to List<String>? by an unchecked
                // cast only when the route is built.
                map3 = dependent.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    structure[3],
                    map3
                ) as List<*>?
                indicator = indicator or 8
            }
            else -> throw UnknownFieldException(unset)
        }
    }
    dependent.endStructure(descriptor)
    // The constructor receives the values from indexes 2 and 3; for example, input holding only
    // redirectUrl yields a CartRoute with that URL and null trackingArgs.
    return CartRoute(string, map3 as List<String>?)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: CartRoute) {
        val dependent = encoder.beginStructure(descriptor)
        // Writes the elements shared by all routes (0 and 1).
        ListFlagRoute.write(value, dependent, descriptor)
        val encodeRedirectUrl = dependent.shouldEncodeElementDefault(descriptor, 2)
        val redirectUrl = value.redirectUrl
        // For example, with default encoding off, a null redirectUrl writes nothing at index 2,
        // while any non-null URL is written.
        if (encodeRedirectUrl || redirectUrl != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                redirectUrl
            )
        }
        val encodeTrackingArgs = dependent.shouldEncodeElementDefault(descriptor, 3)
        val trackingArgs = value.trackingArgs
        // Same rule as index 2: a null list is skipped unless defaults are requested, and decoding
        // that output leaves it null again.
        if (encodeTrackingArgs || trackingArgs != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                3,
                CartRoute.childSerializers[3],
                trackingArgs
            )
        }
        dependent.endStructure(descriptor)
    }
}
