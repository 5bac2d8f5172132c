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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ProductSkuShippingConditionDto to and from any kotlinx.serialization format as a
 * structure of four elements, isBest, mode, price and zone, each nullable and each marked
 * optional. The descriptor fixes the element names and indices 0 to 3. deserialize, serialize and
 * childSerializers all address elements by those same indices, so reordering one without the
 * others would mismatch names, serializers and constructor arguments. Decoding accepts elements in
 * any order and leaves absent ones null; encoding skips null elements unless the format asks for
 * defaults.
 */
@GeneratedSerializerMarker
object ProductSkuShippingConditionDtoSerializer : GeneratedSerializer<ProductSkuShippingConditionDto> {
    /**
     * The second addElement argument marks each element optional, so input lacking, for example,
     * price raises no missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuShippingConditionDto", ProductSkuShippingConditionDtoSerializer, 4).apply {
            addElement("isBest", true)
            addElement("mode", true)
            addElement("price", true)
            addElement("zone", true)
        }
    /**
     * Reads elements in whatever order the format yields them until it signals the end of the
     * structure. If an element appears twice, it is decoded again with the earlier value passed in
     * as the previous value.
     */
    override fun deserialize(decoder: Decoder): ProductSkuShippingConditionDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var isBest: Boolean? = null
        var mode: String? = null
        var price: Double? = null
        var zone: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // The format returns -1 once the structure is exhausted; any other index outside 0 to
            // 3 falls to the else branch and throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    isBest = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, isBest)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    mode = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, mode)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    price = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, price)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    zone = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, zone)
                    bitField0 = bitField0 or 0x00000008
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure before building the result lets the format finish this object
        // before the caller resumes reading any enclosing one.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow descriptor index order. Input carrying only mode yields an object whose
        // isBest, price and zone are null.
        return ProductSkuShippingConditionDto(isBest, mode, price, zone)
    }

    /**
     * A field is written when it is non-null or when shouldEncodeElementDefault returns true; in
     * the second case a null is written explicitly, otherwise the element is omitted.
     */
    override fun serialize(encoder: Encoder, value: ProductSkuShippingConditionDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isBest != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.isBest)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.mode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.mode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.price != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.price)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.zone != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.zone)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Serializers are listed by descriptor index, each wrapped with nullable to match the nullable
     * properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable
        )
    }
}
