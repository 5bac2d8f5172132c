/*
 * Turns a ProductReviewsRoute into a four-element kotlinx.serialization structure and back. The
 * descriptor defines names and indices, childSerializers provides matching per-index serializers,
 * and serialize and deserialize both work by those indices. productId and preview are both
 * required, so preview must be present in the input even though its value may be null. Encoding
 * passes the open structure to ListFlagRoute.write$Self before writing elements 2 and 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.presentation.navigation

import app.annotation.Serializable2
import app.navigation2.ListFlagRoute
import app.navigation2.ProductReviewsRoute
import kotlinx.serialization.builtins.nullable

@Serializable2
object `Route$ProductReviewsRoute$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ProductReviewsRoute> {
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductReviewsRoute", this, 4).apply {
					addElement("additionalTrackingArgs", true)
					addElement("showNavigationBar", true)
					addElement("productId", false)
					addElement("preview", false)
				}
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
		val childSerializers = ProductReviewsRoute.`$childSerializers`
		// Order matches the descriptor. Index 3 is a nullable StringSerializer because preview may
		// hold null even though the element itself is required.
		return arrayOf<kotlinx.serialization.KSerializer<*>>(childSerializers[0].nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer.nullable)
	}
	override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductReviewsRoute {
		val descriptor = descriptor
		val childSerializers = ProductReviewsRoute.`$childSerializers`
		val decoder1 = decoder.beginStructure(descriptor)
		var local0: kotlin.collections.List<*>? = null
		var local1: Boolean = false
		var ref1: kotlin.String? = null
		var local2: kotlin.String? = null
		// bitmask of the elements read so far
		var index: Int = 0
		var flag: Boolean = true
		// Collects elements until DECODE_DONE, in any order. Unknown indices throw
		// UnknownFieldException, and a repeated index overwrites the earlier value.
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
					local2 = decoder1.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, local2)
					index = index or 0x8
				}
				else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
			}
		}
		decoder1.endStructure(descriptor)
		// 0xc requires both productId and preview. Example: an input with productId but no preview
		// gives index = 0x4, and 0x4 and 0xc = 0x4, so decoding fails even though a null preview
		// would have been accepted.
		if (index and 0xc != 0xc) kotlinx.serialization.internal.throwMissingFieldException(index, 0xc, descriptor)
		// ref1!! cannot throw after the check, since decodeStringElement never yields null. local2
		// may be null when the input carried a null preview.
		return ProductReviewsRoute(ref1!!, local2)
	}
	override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductReviewsRoute) {
		val descriptor = descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		ListFlagRoute.`write$Self`(value = value, output = encoder1, serialDesc = descriptor)
		encoder1.encodeStringElement(descriptor, 2, value.productId)
		// preview is written unconditionally, including when null, because deserialize demands bit
		// 3.
		encoder1.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.preview)
		encoder1.endStructure(descriptor)
	}
}
