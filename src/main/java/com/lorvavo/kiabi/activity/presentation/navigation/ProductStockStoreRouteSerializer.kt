/*
 * Encodes ProductStockStoreRoute as a four-element kotlinx.serialization structure and decodes it
 * back. The descriptor holds names and indices, childSerializers holds a matching serializer per
 * index, and both directions address elements by those indices. productId and skuId are required
 * non-null strings, while elements 0 and 1 are optional. Serialization hands the structure encoder
 * to ListFlagRoute.write$Self before writing the two strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.presentation.navigation

import app.annotation.Serializable2
import app.navigation2.ListFlagRoute
import app.navigation2.ProductStockStoreRoute
import kotlinx.serialization.builtins.nullable

@Serializable2
object `Route$ProductStockStoreRoute$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ProductStockStoreRoute> {
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductStockStoreRoute", this, 4).apply {
					addElement("additionalTrackingArgs", true)
					addElement("showNavigationBar", true)
					addElement("productId", false)
					addElement("skuId", false)
				}
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
		// Position i serializes descriptor element i. Only entry 0 comes from the route's own
		// table, wrapped as nullable.
		return arrayOf<kotlinx.serialization.KSerializer<*>>(ProductStockStoreRoute.`$childSerializers`[0].nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer)
	}
	override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductStockStoreRoute {
		val descriptor = descriptor
		val childSerializers = ProductStockStoreRoute.`$childSerializers`
		val decoder1 = decoder.beginStructure(descriptor)
		var local0: kotlin.collections.List<*>? = null
		var local1: Boolean = false
		var ref1: kotlin.String? = null
		// bitmask of the elements read so far
		var index: Int = 0
		var flag: Boolean = true
		var ref2: kotlin.String? = null
		// Reads until DECODE_DONE, in any order. A repeated index keeps the last value, and an
		// index above 3 throws UnknownFieldException.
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
					ref1 = decoder1.decodeStringElement(descriptor, 2)
					index = index or 0x4
				}
				3 -> {
					ref2 = decoder1.decodeStringElement(descriptor, 3)
					index = index or 0x8
				}
				else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
			}
		}
		decoder1.endStructure(descriptor)
		// 0xc needs both productId and skuId. Example: with only skuId present, index = 0x8, and
		// 0x8 and 0xc = 0x8, so decoding fails before the !! below is reached.
		if (index and 0xc != 0xc) kotlinx.serialization.internal.throwMissingFieldException(index, 0xc, descriptor)
		// Both !! cannot throw after the check, as decodeStringElement never returns null.
		// Elements 0 and 1 are not passed on.
		return ProductStockStoreRoute(ref1!!, ref2!!)
	}
	override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductStockStoreRoute) {
		val descriptor = descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		ListFlagRoute.`write$Self`(value = value, output = encoder1, serialDesc = descriptor)
		// Both strings are written unconditionally because deserialize requires bits 2 and 3.
		encoder1.encodeStringElement(descriptor, 2, value.productId)
		encoder1.encodeStringElement(descriptor, 3, value.skuId)
		encoder1.endStructure(descriptor)
	}
}
