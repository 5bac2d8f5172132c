// The generated-serializer support classes are internal to kotlinx.serialization.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import annotations.GeneratedSerializerMarker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts ProductSkuShippingDto to and from a kotlinx.serialization format as four optional,
 * nullable elements: a list of shipping conditions and three Long day counts. The conditions
 * element is handled by entry 0 of the DTO's shared childSerializers array, in decoding, encoding
 * and childSerializers alike. The three Long elements use LongSerializer directly. Elements may
 * arrive in any order, and any not present are passed to the constructor as null. On output, null
 * elements are left out unless the format requests defaults.
 */
@GeneratedSerializerMarker
object ProductSkuShippingDtoSerializer : GeneratedSerializer<ProductSkuShippingDto> {
    /**
     * All four elements are flagged optional, so a structure with none of them still decodes, to
     * an object holding four nulls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuShippingDto", ProductSkuShippingDtoSerializer, 4).apply {
            addElement("conditions", true)
            addElement("earliestDeliveryDays", true)
            addElement("laterDeliveryDays", true)
            addElement("shippingDays", true)
        }
    override fun deserialize(decoder: Decoder): ProductSkuShippingDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The shared array is fetched once before the loop so each occurrence of conditions reuses
        // the same serializer.
        val localSerializer0 = ProductSkuShippingDto.childSerializers
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var conditions: List<ProductSkuShippingConditionDto>? = null
        var earliestDeliveryDays: Long? = null
        var laterDeliveryDays: Long? = null
        var shippingDays: Long? = null
        var shouldDecode = true
        while (shouldDecode) {
            // -1 ends the loop; any index other than 0 to 3 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // The array is typed KSerializer<*>, so the decoded value has to be cast back
                    // to the list type. Passing conditions as the previous value means a repeated
                    // conditions element is decoded with the first list in hand.
                    conditions = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, localSerializer0[0], conditions) as List<ProductSkuShippingConditionDto>?
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    earliestDeliveryDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer, earliestDeliveryDays)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    laterDeliveryDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer, laterDeliveryDays)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    shippingDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer, shippingDays)
                    bitField0 = bitField0 or 0x00000008
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Constructor arguments follow descriptor indices 0 to 3. For input holding only
        // shippingDays of 3, the result has null conditions, null earliestDeliveryDays, null
        // laterDeliveryDays and shippingDays 3.
        return ProductSkuShippingDto(conditions, earliestDeliveryDays, laterDeliveryDays, shippingDays)
    }

    /**
     * Each element is written when non-null or when the format's shouldEncodeElementDefault asks
     * for it, in which case a null value is written explicitly.
     */
    override fun serialize(encoder: Encoder, value: ProductSkuShippingDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.conditions != null) {
            // Encoding reuses the same shared serializer entry as decoding, so the list is written
            // in the form it is read back.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ProductSkuShippingDto.childSerializers[0], value.conditions)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.earliestDeliveryDays != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.earliestDeliveryDays)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.laterDeliveryDays != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer, value.laterDeliveryDays)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.shippingDays != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, LongSerializer, value.shippingDays)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Wraps the shared conditions serializer with nullable so that the advertised element types
     * line up with the nullable properties, index for index with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializer0 = ProductSkuShippingDto.childSerializers
        return arrayOf<KSerializer<*>>(
            localSerializer0[0].nullable,
            LongSerializer.nullable,
            LongSerializer.nullable,
            LongSerializer.nullable
        )
    }
}
