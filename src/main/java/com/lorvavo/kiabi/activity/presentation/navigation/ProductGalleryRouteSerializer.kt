/*
 * Converts a ProductGalleryRoute to and from a kotlinx.serialization structure of four elements.
 * The descriptor fixes each element's name and index, and childSerializers supplies one serializer
 * per index in that same order. Both deserialize and serialize address elements by those indices.
 * Elements 0 and 1 are optional, while images and initialIndex are required, which deserialize
 * enforces with a bitmask after reading. On writing, ListFlagRoute.write$Self receives the open
 * structure before elements 2 and 3 are emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.lorvavo.kiabi.activity.presentation.navigation

import app.annotation.Serializable2
import app.navigation2.ListFlagRoute
import app.navigation2.ProductGalleryRoute
import kotlinx.serialization.builtins.nullable

@Serializable2
object `Route$ProductGalleryRoute$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ProductGalleryRoute> {
	/**
	 * Index order is the contract shared by every method here: 0 additionalTrackingArgs, 1
	 * showNavigationBar, 2 images, 3 initialIndex. The boolean marks whether the element may be
	 * absent.
	 */
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.presentation.navigation.Route.ProductGalleryRoute", this, 4).apply {
					addElement("additionalTrackingArgs", true)
					addElement("showNavigationBar", true)
					addElement("images", false)
					addElement("initialIndex", false)
				}
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
		val childSerializers = ProductGalleryRoute.`$childSerializers`
		// Entry i must serialize descriptor element i. Entry 0 wraps the route's own serializer as
		// nullable because additionalTrackingArgs may be null.
		return arrayOf<kotlinx.serialization.KSerializer<*>>(childSerializers[0].nullable, kotlinx.serialization.internal.BooleanSerializer, childSerializers[2], kotlinx.serialization.internal.IntSerializer)
	}
	override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductGalleryRoute {
		val descriptor = descriptor
		val childSerializers = ProductGalleryRoute.`$childSerializers`
		val decoder1 = decoder.beginStructure(descriptor)
		var local0: kotlin.collections.List<*>? = null
		var local1: Boolean = false
		var local2: kotlin.collections.List<*>? = null
		var local3: Int = 0
		// bitmask of the elements read so far
		var index: Int = 0
		var flag: Boolean = true
		// Reads elements in whatever order the decoder reports until DECODE_DONE. A repeated index
		// overwrites the earlier value, and any index above 3 throws UnknownFieldException.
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
					local2 = decoder1.decodeSerializableElement(descriptor, 2, childSerializers[2], local2) as List<*>?
					index = index or 0x4
				}
				3 -> {
					local3 = decoder1.decodeIntElement(descriptor, 3)
					index = index or 0x8
				}
				else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
			}
		}
		decoder1.endStructure(descriptor)
		// 0xc is bits 2 and 3, images and initialIndex. Example: reading only elements 0 and 2
		// leaves index = 0x5, and 0x5 and 0xc = 0x4, not 0xc, so the call reports the missing
		// field.
		if (index and 0xc != 0xc) kotlinx.serialization.internal.throwMissingFieldException(index, 0xc, descriptor)
		// local2 is non-null here because bit 2 was checked, and the cast to List<String> is
		// unchecked. Only initialIndex and images are passed to the constructor.
		return ProductGalleryRoute(local3, local2 as List<String>)
	}
	override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductGalleryRoute) {
		val descriptor = descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		// Runs first on the same structure encoder, so whatever it emits precedes elements 2 and
		// 3. Those two are then written unconditionally because deserialize requires both.
		ListFlagRoute.`write$Self`(value = value, output = encoder1, serialDesc = descriptor)
		encoder1.encodeSerializableElement(descriptor, 2, ProductGalleryRoute.`$childSerializers`[2], value.images)
		encoder1.encodeIntElement(descriptor, 3, value.initialIndex)
		encoder1.endStructure(descriptor)
	}
}
