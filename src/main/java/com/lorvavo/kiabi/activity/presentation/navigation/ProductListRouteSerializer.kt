/*
 * Reads and writes a ProductListRoute as an eight-element kotlinx.serialization structure. The
 * descriptor sets names and indices, childSerializers gives a serializer per index, and both
 * directions address elements by those indices. Only search, at index 2, is required. serialize
 * skips optional elements still at their defaults unless the format asks for defaults, and
 * deserialize restores those defaults for missing elements. The string "CATEGORY" is the
 * searchType default on both sides, so the two places must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.presentation.navigation

import app.annotation.Serializable2
import app.navigation2.ListFlagRoute
import app.navigation2.ProductListRoute
import kotlinx.serialization.builtins.nullable

@Serializable2
object `Route$ProductListRoute$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ProductListRoute> {
	/**
	 * The serial name and element indices form the wire contract. The boolean marks an element
	 * optional (true) or required (false), and here only search is required.
	 */
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductListRoute", this, 8).apply {
					addElement("additionalTrackingArgs", true)
					addElement("showNavigationBar", true)
					addElement("search", false)
					addElement("overridePageName", true)
					addElement("searchType", true)
					addElement("universeId", true)
					addElement("universeName", true)
					addElement("trackingArgs", true)
				}
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
		val childSerializers = ProductListRoute.`$childSerializers`
		// Position i must match descriptor element i. searchType uses the plain StringSerializer
		// since it is non-nullable with a default, while overridePageName, universeId and
		// universeName are nullable. Entries 0 and 7 wrap the route's own serializers as nullable.
		return arrayOf<kotlinx.serialization.KSerializer<*>>(childSerializers[0].nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, childSerializers[7].nullable)
	}
	override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductListRoute {
		val descriptor = descriptor
		val childSerializers = ProductListRoute.`$childSerializers`
		val decoder1 = decoder.beginStructure(descriptor)
		var local0: kotlin.collections.List<*>? = null
		var local1: Boolean = false
		// ref2 holds search, ref3 to ref6 hold elements 3 to 6, and ref1 holds trackingArgs
		// (element 7). A null after the loop means the element was absent.
		var ref2: kotlin.String? = null
		var ref1: kotlin.collections.List<*>? = null
		var ref3: kotlin.String? = null
		val flag = true
		var ref4: kotlin.String? = null
		var ref5: kotlin.String? = null
		var ref6: kotlin.String? = null
		// bitmask of the elements read so far
		var index: Int = 0
		var flag2 = flag
		// Loops until DECODE_DONE, so elements may arrive in any order. A repeated index keeps the
		// last value, and an index outside 0..7 throws UnknownFieldException.
		while (flag2) {
			when (val elementIndex = decoder1.decodeElementIndex(descriptor)) {
				kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> flag2 = false
				0 -> {
					local0 = decoder1.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], local0) as List<*>?
					index = index or 0x1
				}
				1 -> {
					local1 = decoder1.decodeBooleanElement(descriptor, 1)
					index = index or 0x2
				}
				2 -> {
					ref2 = decoder1.decodeStringElement(descriptor, 2)
					index = index or 0x4
				}
				3 -> {
					ref3 = decoder1.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, ref3)
					index = index or 0x8
				}
				4 -> {
					ref4 = decoder1.decodeStringElement(descriptor, 4)
					index = index or 0x10
				}
				5 -> {
					ref5 = decoder1.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, ref5)
					index = index or 0x20
				}
				6 -> {
					ref6 = decoder1.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, ref6)
					index = index or 0x40
				}
				7 -> {
					ref1 = decoder1.decodeNullableSerializableElement(descriptor, 7, childSerializers[7], ref1) as List<*>?
					index = index or 0x80
				}
				else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
			}
		}
		decoder1.endStructure(descriptor)
		// Mask 4 is bit 2, search. Example: input carrying only search and searchType sets index =
		// 0x4 or 0x10 = 0x14, and 0x14 and 4 = 4, so decoding proceeds.
		if (index and 4 != 4) kotlinx.serialization.internal.throwMissingFieldException(index, 4, descriptor)
		// ref2!! cannot throw after the mask check because decodeStringElement returns a non-null
		// string. An absent searchType falls back to "CATEGORY", and absent nullable elements stay
		// null. Elements 0 and 1 are not among the constructor arguments.
		return ProductListRoute(ref2!!, ref3, ref4 ?: "CATEGORY", ref5, ref6, ref1 as List<String>?)
	}
	override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductListRoute) {
		val descriptor = descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		// Called before element 2 with the same structure encoder, so whatever it emits comes
		// first. search is then always written because it is the one required element.
		ListFlagRoute.`write$Self`(value = value, output = encoder1, serialDesc = descriptor)
		encoder1.encodeStringElement(descriptor, 2, value.search)
		// Each optional element below follows one rule: write it when the format requests defaults
		// or the value differs from its default. Example: a searchType of "CATEGORY", with a
		// format that does not encode defaults, is omitted, and deserialize rebuilds it as
		// "CATEGORY".
		if (encoder1.shouldEncodeElementDefault(descriptor, 3) || value.overridePageName != null) {
			encoder1.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.overridePageName)
		}
		if (encoder1.shouldEncodeElementDefault(descriptor, 4) || value.searchType != "CATEGORY") {
			encoder1.encodeStringElement(descriptor, 4, value.searchType)
		}
		if (encoder1.shouldEncodeElementDefault(descriptor, 5) || value.universeId != null) {
			encoder1.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, value.universeId)
		}
		if (encoder1.shouldEncodeElementDefault(descriptor, 6) || value.universeName != null) {
			encoder1.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, value.universeName)
		}
		if (encoder1.shouldEncodeElementDefault(descriptor, 7) || value.trackingArgs != null) {
			encoder1.encodeNullableSerializableElement(descriptor, 7, ProductListRoute.`$childSerializers`[7], value.trackingArgs)
		}
		encoder1.endStructure(descriptor)
	}
}
