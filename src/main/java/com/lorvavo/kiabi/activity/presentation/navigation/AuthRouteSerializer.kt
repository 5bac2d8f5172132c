/*
 * Converts an auth route to and from a kotlinx.serialization structure of five indexed elements:
 * the two common ones (additionalTrackingArgs, showNavigationBar), then redirectUrl, logout and
 * trackingArgs. The descriptor built in init fixes the names and indexes that childSerializers,
 * deserialize and serialize all rely on, so the three must change together. Decoding reads
 * elements in whatever order the decoder reports them. Encoding hands indexes 0 and 1 to
 * ListFlagRoute.write and writes the rest itself, skipping values equal to their defaults unless
 * the format asks for them.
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
import app.navigation2.AuthRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$AuthRoute$$serializer` : GeneratedSerializer<AuthRoute> {
  @JvmField
  val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    val generated = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.presentation.navigation.Route.AuthRoute",
        this,
        5
    )
    // Names are added in index order, so the position of each addElement call is the index used in
    // the when branches and encode calls below. All five are flagged true, and deserialize makes
    // no missing-field check.
    generated.addElement("additionalTrackingArgs", true)
    generated.addElement("showNavigationBar", true)
    generated.addElement("redirectUrl", true)
    generated.addElement("logout", true)
    generated.addElement("trackingArgs", true)
    pluginDescriptor = generated
  }

  /**
   * Array positions must match the element indexes from init; positions 0 and 4 reuse the list
   * serializers held by AuthRoute.childSerializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      SerializerAndErrorUtils.getNullable(AuthRoute.childSerializers[0]),
      BooleanSerializer,
      SerializerAndErrorUtils.getNullable(StringSerializer),
      BooleanSerializer,
      SerializerAndErrorUtils.getNullable(AuthRoute.childSerializers[4])
  )

  override fun deserialize(decoder: Decoder): AuthRoute {
    val dependent = decoder.beginStructure(descriptor)
    val structure = AuthRoute.childSerializers
    // Bit mask of the elements read from the input.
    var indicator = 0
    var showNavigationBar = false
    var logout = false
    var map2: List<*>? = null
    var string: String? = null
    var map3: List<*>? = null
    var end = true
    // Loops until decodeElementIndex returns -1; an index outside 0..4 raises
    // UnknownFieldException, and an index seen twice is decoded again with the earlier value
    // passed in as the previous value.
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
                logout = dependent.decodeBooleanElement(
                    descriptor,
                    3
                )
                indicator = 8 or indicator
            }
            4 -> {
                map3 = dependent.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    structure[4],
                    map3
                ) as List<*>?
                indicator = indicator or 16
            }
            else -> throw UnknownFieldException(unset)
        }
    }
    dependent.endStructure(descriptor)
    // The route is built from elements 2, 3 and 4; an absent redirectUrl or trackingArgs stays
    // null and an absent logout stays false, so empty input yields AuthRoute(null, false, null).
    return AuthRoute(string, logout, map3 as List<String>?)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: AuthRoute) {
        val dependent = encoder.beginStructure(descriptor)
        // Writes the elements shared by all routes (0 and 1).
        ListFlagRoute.write(value, dependent, descriptor)
        val encodeRedirectUrl = dependent.shouldEncodeElementDefault(descriptor, 2)
        val redirectUrl = value.redirectUrl
        // A null URL is left out unless the format asks for defaults; a non-null URL is always
        // written.
        if (encodeRedirectUrl || redirectUrl != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                redirectUrl
            )
        }
        val encodeLogout = dependent.shouldEncodeElementDefault(descriptor, 3)
        val logout = value.logout
        // Written only when true or when defaults are requested, so false is left out of default
        // output and decodes back to false.
        if (encodeLogout || logout) {
            dependent.encodeBooleanElement(
                descriptor,
                3,
                logout
            )
        }
        val encodeTrackingArgs = dependent.shouldEncodeElementDefault(descriptor, 4)
        val trackingArgs = value.trackingArgs
        if (encodeTrackingArgs || trackingArgs != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                4,
                AuthRoute.childSerializers[4],
                trackingArgs
            )
        }
        dependent.endStructure(descriptor)
    }
}
