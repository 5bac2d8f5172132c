/*
 * Converts a home route to and from a three-element kotlinx.serialization structure: the common
 * additionalTrackingArgs and showNavigationBar at indexes 0 and 1, then a nullable trackingArgs
 * list at 2. Decoding accepts any subset of the elements, since none is flagged required and no
 * missing-field check follows. Encoding leaves out a null trackingArgs unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.presentation.navigation

import Af.BooleanSerializer
import Af.GeneratedSerializer
import Af.PluginGeneratedSerialDescriptor
import Cf.UnknownFieldException
import Ie.d_2
import kotlinx.serialization.encoding.Encoder
import Y7.SerializerAndErrorUtils
import app.navigation2.HomeRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$HomeRoute$$serializer` : GeneratedSerializer<HomeRoute> {
  @JvmField
  val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    val generated = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.presentation.navigation.Route.HomeRoute",
        this,
        3
    )
    generated.addElement("additionalTrackingArgs", true)
    generated.addElement("showNavigationBar", true)
    generated.addElement("trackingArgs", true)
    pluginDescriptor = generated
  }

  /**
   * Positions 0 and 2 reuse list serializers held by HomeRoute.childSerializers, the same entries
   * that deserialize and serialize use at indexes 0 and 2.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      SerializerAndErrorUtils.getNullable(HomeRoute.childSerializers[0]),
      BooleanSerializer,
      SerializerAndErrorUtils.getNullable(HomeRoute.childSerializers[2])
  )

  override fun deserialize(decoder: Decoder): HomeRoute {
    val dependent = decoder.beginStructure(descriptor)
    val structure = HomeRoute.childSerializers
    var any: List<*>? = null
    var l2 = true
    // Bit mask of the elements read from the input.
    var i2 = 0
    var z = false
    var map: List<*>? = null
    // Reads one element per pass until decodeElementIndex returns -1; an index above 2 throws
    // UnknownFieldException, and a repeated index is decoded again with the earlier value passed
    // as the previous value.
    while (l2) {
        val unset: Int = dependent.decodeElementIndex(descriptor)
        when (unset) {
            -1 -> l2 = false
            0 -> {
                any = dependent.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    structure[0],
                    any
                ) as List<*>?
                i2 = i2 or 1
            }
            1 -> {
                z = dependent.decodeBooleanElement(
                    descriptor,
                    1
                )
                i2 = 2 or i2
            }
            2 -> {
                map = dependent.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    structure[2],
                    map
                ) as List<*>?
                i2 = 4 or i2
            }
            else -> throw UnknownFieldException(unset)
        }
    }
    dependent.endStructure(descriptor)
    // The list from index 2 is passed to the constructor after an unchecked cast to List<String>?;
    // for example, empty input yields HomeRoute(null).
    return HomeRoute(map as List<String>?)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: HomeRoute) {
        val dependent = encoder.beginStructure(descriptor)
        // Writes the elements shared by all routes (0 and 1).
        ListFlagRoute.write(value, dependent, descriptor)
        val encodeTrackingArgs = dependent.shouldEncodeElementDefault(descriptor, 2)
        val map = value.trackingArgs
        // With default encoding off, a null list writes nothing at index 2, and decoding that
        // output gives null again, so the value survives a round trip.
        if (encodeTrackingArgs || map != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                2,
                HomeRoute.childSerializers[2],
                map
            )
        }
        dependent.endStructure(descriptor)
    }
}
