/*
 * Serializes ProductShippingInfoRoute as a six-element kotlinx.serialization structure and
 * rebuilds it from one. The descriptor sets names and indices, childSerializers lists a serializer
 * per index, and both directions work through those indices. All four route-specific elements are
 * required: sellerId, isFromMarketPlace, productId and skuId. productId is required yet nullable.
 * On encoding, ListFlagRoute.write$Self gets the structure encoder first, followed by the four
 * elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.presentation.navigation

import app.annotation.Serializable2
import app.navigation2.ListFlagRoute
import app.navigation2.ProductShippingInfoRoute
import kotlinx.serialization.builtins.nullable

@Serializable2
object `Route$ProductShippingInfoRoute$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ProductShippingInfoRoute> {
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductShippingInfoRoute", this, 6).apply {
					addElement("additionalTrackingArgs", true)
					addElement("showNavigationBar", true)
					addElement("sellerId", false)
					addElement("isFromMarketPlace", false)
					addElement("productId", false)
					addElement("skuId", false)
				}
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
		val childSerializers = ProductShippingInfoRoute.`$childSerializers`
		// Order must match the descriptor: Int for sellerId, Boolean for isFromMarketPlace,
		// nullable String for productId and String for skuId.
		return arrayOf<kotlinx.serialization.KSerializer<*>>(childSerializers[0].nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer)
	}
	override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductShippingInfoRoute {
		val descriptor = descriptor
		val childSerializers = ProductShippingInfoRoute.`$childSerializers`
		val decoder1 = decoder.beginStructure(descriptor)
		var local0: kotlin.collections.List<*>? = null
		var local1: Boolean = false
		// Local names do not follow content. index holds sellerId, flag2 showNavigationBar, local1
		// isFromMarketPlace, ref1 productId and ref2 skuId. index2 below is the presence mask.
		var index: Int = 0
		var flag2: Boolean = false
		var ref1: kotlin.String? = null
		val flag = true
		var ref2: kotlin.String? = null
		// bitmask of the elements read so far
		var index2: Int = 0
		var flag3 = flag
		// Runs until DECODE_DONE, accepting elements in any order. A repeated index keeps the last
		// value, and indices beyond 5 throw UnknownFieldException.
		while (flag3) {
			when (val elementIndex = decoder1.decodeElementIndex(descriptor)) {
				kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> flag3 = false
				0 -> {
					local0 = decoder1.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], local0) as List<*>?
					index2 = index2 or 0x1
				}
				1 -> {
					flag2 = decoder1.decodeBooleanElement(descriptor, 1)
					index2 = index2 or 0x2
				}
				2 -> {
					index = decoder1.decodeIntElement(descriptor, 2)
					index2 = index2 or 0x4
				}
				3 -> {
					local1 = decoder1.decodeBooleanElement(descriptor, 3)
					index2 = index2 or 0x8
				}
				4 -> {
					ref1 = decoder1.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, ref1)
					index2 = index2 or 0x10
				}
				5 -> {
					ref2 = decoder1.decodeStringElement(descriptor, 5)
					index2 = index2 or 0x20
				}
				else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
			}
		}
		decoder1.endStructure(descriptor)
		// 0x3c covers bits 2 through 5. Example: with every element but skuId present, index2 =
		// 0x1f, and 0x1f and 0x3c = 0x1c, not 0x3c, so the call reports the missing field.
		if (index2 and 0x3c != 0x3c) kotlinx.serialization.internal.throwMissingFieldException(index2, 0x3c, descriptor)
		// Arguments go in the order sellerId, isFromMarketPlace, productId, skuId. ref2!! cannot
		// throw because bit 5 was checked and decodeStringElement never returns null.
		return ProductShippingInfoRoute(index, local1, ref1, ref2!!)
	}
	override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductShippingInfoRoute) {
		val descriptor = descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		ListFlagRoute.`write$Self`(value = value, output = encoder1, serialDesc = descriptor)
		encoder1.encodeIntElement(descriptor, 2, value.sellerId)
		encoder1.encodeBooleanElement(descriptor, 3, value.isFromMarketPlace)
		// productId is written even when null, since deserialize requires its bit regardless of
		// value.
		encoder1.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, value.productId)
		encoder1.encodeStringElement(descriptor, 5, value.skuId)
		encoder1.endStructure(descriptor)
	}
}
