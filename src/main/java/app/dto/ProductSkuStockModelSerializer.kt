// The generated-serializer support classes are internal to kotlinx.serialization.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import annotations.GeneratedSerializerMarker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ProductSkuStockModel, a stock level paired with a SKU code, to and from a
 * kotlinx.serialization format. Both elements are required. deserialize records each element it
 * sees in a bit mask and, after the structure ends, rejects input missing either one before
 * building the object. The level element uses entry 0 of the model's shared childSerializers
 * array, while skuCode is read and written as a plain string.
 */
@GeneratedSerializerMarker
object ProductSkuStockModelSerializer : GeneratedSerializer<ProductSkuStockModel> {
    /**
     * Passing false to addElement makes both elements required, which the bit-mask check in
     * deserialize enforces.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuStockModel", ProductSkuStockModelSerializer, 2).apply {
            addElement("level", false)
            addElement("skuCode", false)
        }
    override fun deserialize(decoder: Decoder): ProductSkuStockModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val localSerializer0 = ProductSkuStockModel.childSerializers
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var level: StockLevel? = null
        var skuCode: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // The shared array is typed KSerializer<*>, so the decoded value is cast to
                    // StockLevel.
                    level = compositeDecoder.decodeSerializableElement(descriptor, 0, localSerializer0[0], level) as StockLevel
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    // decodeStringElement reads skuCode directly as a non-null string, with no
                    // nullable wrapper.
                    skuCode = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Bits 0 and 1 stand for level and skuCode, so 3 means both were seen. If only skuCode
        // arrives, bitField0 is 2, 2 and 3 gives 2, and the call throws a missing-field error
        // naming level.
        if (bitField0 and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(bitField0, 3, descriptor)
        // The check above guarantees both locals were assigned, so the non-null assertions cannot
        // fail here.
        return ProductSkuStockModel(level!!, skuCode!!)
    }

    /**
     * Both elements are written unconditionally because neither is optional.
     */
    override fun serialize(encoder: Encoder, value: ProductSkuStockModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, ProductSkuStockModel.childSerializers[0], value.level)
        compositeEncoder.encodeStringElement(descriptor, 1, value.skuCode)
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializer0 = ProductSkuStockModel.childSerializers
        return arrayOf<KSerializer<*>>(localSerializer0[0], StringSerializer)
    }
}
