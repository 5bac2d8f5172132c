/*
 * Converts a filters route to and from a seven-element kotlinx.serialization structure: the two
 * common elements, a searchType string with a default, the required search, universeId and
 * universeName, and an optional overridePageName. Decoding gathers elements in any order, tracks
 * them in a bit mask, rejects input lacking a required element and fills an absent searchType with
 * "CATEGORY". Encoding always writes the three required elements and writes searchType and
 * overridePageName only when they differ from their defaults or the format asks for defaults.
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
import app.navigation2.FiltersRoute
import app.navigation2.ListFlagRoute
import wf.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

@d_2
object `Route$FiltersRoute$$serializer` : GeneratedSerializer<FiltersRoute> {
  @JvmField
  val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    val generated = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.presentation.navigation.Route.FiltersRoute",
        this,
        7
    )
    generated.addElement("additionalTrackingArgs", true)
    generated.addElement("showNavigationBar", true)
    generated.addElement("searchType", true)
    // Indexes 3, 4 and 5 are flagged false; their bits 8, 16 and 32 make up the 0x38 mask checked
    // after decoding.
    generated.addElement("search", false)
    generated.addElement("universeId", false)
    generated.addElement("universeName", false)
    generated.addElement("overridePageName", true)
    pluginDescriptor = generated
  }

  /**
   * One StringSerializer instance fills positions 2 to 6, wrapped by getNullable for 4, 5 and 6;
   * positions must follow the init order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = StringSerializer
        return arrayOf(
            SerializerAndErrorUtils.getNullable(FiltersRoute.childSerializers[0]),
            BooleanSerializer,
            serializer,
            serializer,
            SerializerAndErrorUtils.getNullable(serializer),
            SerializerAndErrorUtils.getNullable(serializer),
            SerializerAndErrorUtils.getNullable(serializer)
        )
    }

  override fun deserialize(decoder: Decoder): FiltersRoute {
    val dependent = decoder.beginStructure(descriptor)
    val structure = FiltersRoute.childSerializers
    // Bit mask of the elements read from the input.
    var index = 0
    var showNavigationBar = false
    var map: List<*>? = null
    var searchType: String? = null
    var search: String? = null
    // universeId and universeName are nullable yet required: the input must contain them, even if
    // only with a null value.
    var universeId: String? = null
    var universeName: String? = null
    var overridePageName: String? = null
    var index2 = true
    while (index2) {
        val t: Int = dependent.decodeElementIndex(descriptor)
        when (t) {
            -1 -> index2 = false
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
                searchType = dependent.decodeStringElement(
                    descriptor,
                    2
                )
                index = index or 4
            }
            3 -> {
                search = dependent.decodeStringElement(
                    descriptor,
                    3
                )
                index = index or 8
            }
            4 -> {
                universeId = dependent.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer,
                    universeId
                )
                index = index or 16
            }
            5 -> {
                universeName = dependent.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    StringSerializer,
                    universeName
                )
                index = index or 32
            }
            6 -> {
                overridePageName = dependent.decodeNullableSerializableElement(
                    descriptor,
                    6,
                    StringSerializer,
                    overridePageName
                )
                index = index or 64
            }
            else -> throw UnknownFieldException(t)
        }
    }
    dependent.endStructure(descriptor)
    // 0x38 = 8 | 16 | 32 covers search, universeId and universeName; for example, a mask of 0x2B
    // (elements 0, 1, 3 and 5 read) gives 0x2B and 0x38 = 0x28, which differs, so universeId is
    // reported missing.
    if (index and 0x38 != 0x38) kotlinx.serialization.internal.throwMissingFieldException(index, 0x38, descriptor)
        // An absent searchType becomes "CATEGORY", the same value serialize treats as the default;
        // search was assigned once bit 8 passed the check, so the !! does not throw.
        return FiltersRoute(searchType ?: "CATEGORY", search!!, universeId, universeName, overridePageName)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: FiltersRoute) {
        val dependent = encoder.beginStructure(descriptor)
        // Writes the elements shared by all routes (0 and 1).
        ListFlagRoute.write(value, dependent, descriptor)
        val encodeSearchType = dependent.shouldEncodeElementDefault(descriptor, 2)
        val str: String = value.searchType
        // For example, with default encoding off, searchType "CATEGORY" is skipped and any other
        // value is written; decoding then restores "CATEGORY" for the missing element.
        if (encodeSearchType || str != "CATEGORY") {
            dependent.encodeStringElement(
                descriptor,
                2,
                str
            )
        }
        // search, universeId and universeName are written unconditionally, nulls included, so the
        // output always passes the 0x38 check on decode.
        dependent.encodeStringElement(
            descriptor,
            3,
            value.search
        )
        val serializer = StringSerializer
        dependent.encodeNullableSerializableElement(
            descriptor,
            4,
            serializer,
            value.universeId
        )
        dependent.encodeNullableSerializableElement(
            descriptor,
            5,
            serializer,
            value.universeName
        )
        val encodeOverridePageName = dependent.shouldEncodeElementDefault(descriptor, 6)
        val overridePageName = value.overridePageName
        // overridePageName is left out when null unless defaults are requested; decoding then
        // leaves it null.
        if (encodeOverridePageName || overridePageName != null) {
            dependent.encodeNullableSerializableElement(
                descriptor,
                6,
                serializer,
                overridePageName
            )
        }
        dependent.endStructure(descriptor)
    }
}
