/*
 * Maps ScanProductRoute to a three-element kotlinx.serialization structure and back. Every element
 * is optional, so deserialize performs no presence check, and an empty structure yields
 * ScanProductRoute(null). The descriptor fixes names and indices, and childSerializers supplies
 * one serializer per index in the same order. serialize writes through ListFlagRoute.write$Self
 * before the single dummyParam element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.presentation.navigation

import app.annotation.Serializable2
import app.navigation2.ListFlagRoute
import app.navigation2.ScanProductRoute
import kotlinx.serialization.builtins.nullable

@Serializable2
object `Route$ScanProductRoute$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ScanProductRoute> {
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.ScanProductRoute", this, 3).apply {
					addElement("additionalTrackingArgs", true)
					addElement("showNavigationBar", true)
					addElement("dummyParam", true)
				}
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
		// Order matches the descriptor. dummyParam uses a nullable StringSerializer, and entry 0
		// wraps the route's own serializer as nullable.
		return arrayOf<kotlinx.serialization.KSerializer<*>>(ScanProductRoute.`$childSerializers`[0].nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer.nullable)
	}
	override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ScanProductRoute {
		val descriptor = descriptor
		val childSerializers = ScanProductRoute.`$childSerializers`
		val decoder1 = decoder.beginStructure(descriptor)
		var local0: kotlin.collections.List<*>? = null
		var local1: Boolean = false
		// bitmask of the elements read so far
		var index: Int = 0
		var local2: kotlin.String? = null
		var flag: Boolean = true
		// Consumes elements until DECODE_DONE. The index mask is updated but never checked, since
		// no element is required. Indices above 2 throw UnknownFieldException.
		while (flag) {
			when (val elementIndex = decoder1.decodeElementIndex(descriptor)) {
				kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> flag = false
				0 -> {
					local0 = decoder1.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], local0) as List<*>?
					index = index or 0x1
				}
				1 -> {
					local1 = decoder1.decodeBooleanElement(descriptor, 1)
					index = index or 0x2
				}
				2 -> {
					local2 = decoder1.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, local2)
					index = index or 0x4
				}
				else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
			}
		}
		decoder1.endStructure(descriptor)
		// Only dummyParam reaches the constructor, and an absent element leaves it null.
		return ScanProductRoute(local2)
	}
	override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ScanProductRoute) {
		val descriptor = descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		ListFlagRoute.`write$Self`(value = value, output = encoder1, serialDesc = descriptor)
		// dummyParam is skipped when null unless the format asks for defaults. This matches
		// decoding, where an absent element comes back as null.
		if (encoder1.shouldEncodeElementDefault(descriptor, 2) || value.dummyParam != null) {
			encoder1.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.dummyParam)
		}
		encoder1.endStructure(descriptor)
	}
}
