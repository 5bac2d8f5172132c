/*
 * Converts a favorite-store route to and from a three-element kotlinx.serialization structure: the
 * common additionalTrackingArgs and showNavigationBar, plus a showLaterButton flag. Unlike the
 * other route serializers here, deserialize hands its bit mask of read elements to the route
 * constructor together with every decoded value.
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
import app.navigation2.FavoriteStoreRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$FavoriteStoreRoute$$serializer` : GeneratedSerializer<FavoriteStoreRoute> {
  @JvmField
  val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    val generated = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.presentation.navigation.Route.FavoriteStoreRoute",
        this,
        3
    )
    generated.addElement("additionalTrackingArgs", true)
    generated.addElement("showNavigationBar", true)
    // All three elements are flagged true, and no missing-field check follows decoding, so an
    // empty input is accepted.
    generated.addElement("showLaterButton", true)
    pluginDescriptor = generated
  }

  /**
   * Positions follow the init order; the cast lets the list serializer at position 0 be passed to
   * getNullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      SerializerAndErrorUtils.getNullable(FavoriteStoreRoute.`$childSerializers`[0] as KSerializer<Any>),
      BooleanSerializer,
      BooleanSerializer
  )

  override fun deserialize(decoder: Decoder): FavoriteStoreRoute {
    val dependent = decoder.beginStructure(descriptor)
    val structure = FavoriteStoreRoute.`$childSerializers`
    var map: List<*>? = null
    var end = true
    // Bit mask of the elements read from the input.
    var index1 = 0
    var showNavigationBar = false
    var showLaterButton = false
    // Each index read sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4; for example, input with only
    // showLaterButton leaves index1 = 4.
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
                index1 = index1 or 1
            }
            1 -> {
                showNavigationBar = dependent.decodeBooleanElement(
                    descriptor,
                    1
                )
                index1 = index1 or 2
            }
            2 -> {
                showLaterButton = dependent.decodeBooleanElement(
                    descriptor,
                    2
                )
                index1 = index1 or 4
            }
            else -> throw UnknownFieldException(unset)
        }
    }
    dependent.endStructure(descriptor)
    // The mask goes first so the constructor receives which of the three values were present; with
    // index1 = 4, map is null and showNavigationBar is still the false it was initialised to.
    return FavoriteStoreRoute(index1, map, showNavigationBar, showLaterButton)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: FavoriteStoreRoute) {
        val dependent = encoder.beginStructure(descriptor)
        // Writes the elements shared by all routes (0 and 1).
        ListFlagRoute.write(value, dependent, descriptor)
        val encodeShowLaterButton = dependent.shouldEncodeElementDefault(descriptor, 2)
        val showLaterButton = value.showLaterButton
        // The flag is written only when false or when defaults are requested, so a true value is
        // left out of default output.
        if (encodeShowLaterButton || !showLaterButton) {
            dependent.encodeBooleanElement(
                descriptor,
                2,
                showLaterButton
            )
        }
        dependent.endStructure(descriptor)
    }
}
