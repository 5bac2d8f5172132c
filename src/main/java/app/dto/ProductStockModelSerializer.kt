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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts ProductStockModel, a store paired with optional SKU stock, to and from a
 * kotlinx.serialization format. store is required and stock is optional and nullable. Decoding
 * records each element seen in a bit mask and fails if store never arrived. A missing stock
 * becomes null. Both directions delegate to StoreDtoApiModel's serializer for store and to
 * ProductSkuStockModelSerializer for stock.
 */
@GeneratedSerializerMarker
object ProductStockModelSerializer : GeneratedSerializer<ProductStockModel> {
    /**
     * store is required because it is added with false; stock is optional because it is added with
     * true.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductStockModel", ProductStockModelSerializer, 2).apply {
            addElement("store", false)
            addElement("stock", true)
        }
    override fun deserialize(decoder: Decoder): ProductStockModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var store: StoreDtoApiModel? = null
        var stock: ProductSkuStockModel? = null
        var shouldDecode = true
        while (shouldDecode) {
            // -1 ends the loop; indices other than 0 and 1 throw UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // store is decoded on the non-null path with StoreDtoApiModel's serializer; stock
                    // uses the nullable path.
                    store = compositeDecoder.decodeSerializableElement(descriptor, 0, StoreDtoApiModel.serializer(), store)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    stock = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ProductSkuStockModelSerializer, stock)
                    bitField0 = bitField0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only bit 0, store, is required. For input carrying only stock, bitField0 is 2; 2 and 1
        // gives 0, so a missing-field error is thrown.
        if (bitField0 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(bitField0, 1, descriptor)
        // The store check above makes store!! safe, while stock stays null whenever it was absent.
        return ProductStockModel(store!!, stock)
    }

    /**
     * store is written unconditionally because it is required.
     */
    override fun serialize(encoder: Encoder, value: ProductStockModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, StoreDtoApiModel.serializer(), value.store)
        // stock is written when non-null or when the format asks for default values; otherwise it
        // is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.stock != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ProductSkuStockModelSerializer, value.stock)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The element serializers are listed in descriptor order, with stock wrapped in nullable to
     * match its nullable property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StoreDtoApiModel.serializer(),
            ProductSkuStockModelSerializer.nullable
        )
    }
}
