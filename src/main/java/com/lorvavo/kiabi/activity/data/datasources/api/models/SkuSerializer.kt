/*
 * Converts Sku to and from a seventeen-element structure covering identity, prices, purchase
 * flags, seller and offer data, shipping and eco contributions. The descriptor fixes each
 * element's index and marks offerId, sellerName, shipping and ecoContributions as optional; the
 * other thirteen are required. serialize writes the required elements unconditionally and the
 * optional ones only when set or when defaults are encoded. deserialize fills locals in any input
 * order, records each index in a bitmask, and rejects input lacking any required element. Shipping
 * data goes through ProductSkuShippingDtoSerializer, and the eco contribution list uses the
 * serializer table on Sku at index 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import builtins.BooleanSerializer
import builtins.DoubleSerializer
import builtins.GeneratedSerializer
import builtins.IntSerializer
import builtins.PluginGeneratedSerialDescriptor
import builtins.StringSerializer
import kotlinx.serialization.encoding.CompositeDecoder as ValueDecoder
import kotlinx.serialization.encoding.Decoder as ValueDescriptor
import app.codec.*
import app.ui2.shouldEncodeElementDefault
import app.ui2.encodeIntElement
import app.dto.ProductSkuShippingDtoSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import app.dto.ProductSkuShippingDto
import app.dto.Sku
import app.dto.EcoContribution
import app.ui2.Encoder
import app.ui2.SerializerAndErrorUtils
import app.model.MissingFieldException
import serializers.KSerializer

public object SkuSerializer : GeneratedSerializer<Sku> {
    /**
     * Indices 0 to 16 follow this addElement order and must match the index literals in serialize,
     * deserialize and childSerializers. Reordering one without the others would send values to the
     * wrong fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.Sku", this, 17).apply {
        addElement("id", false)
        addElement("label", false)
        addElement("code", false)
        addElement("order", false)
        addElement("quantity", false)
        addElement("salePrice", false)
        addElement("originPrice", false)
        addElement("discount", false)
        addElement("discountPercentage", false)
        addElement("purchasableOnWeb", false)
        addElement("purchasableOnStore", false)
        addElement("offerId", true)
        addElement("sellerId", false)
        addElement("sellerName", true)
        addElement("offerActive", false)
        addElement("shipping", true)
        addElement("ecoContributions", true)
    }

    /**
     * Required elements are written unconditionally. The four optional ones at indices 11, 13, 15
     * and 16 each get their own check, so a Sku with all four null, and defaults not encoded,
     * writes exactly thirteen elements.
     */
    override fun serialize(encoder: Encoder, value: Sku) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.label)
        compositeEncoder.encodeStringElement(descriptor, 2, value.code)
        compositeEncoder.encodeIntElement(3, value.order, descriptor)
        compositeEncoder.encodeIntElement(4, value.quantity, descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 5, value.salePrice)
        compositeEncoder.encodeDoubleElement(descriptor, 6, value.originPrice)
        compositeEncoder.encodeDoubleElement(descriptor, 7, value.discount)
        compositeEncoder.encodeDoubleElement(descriptor, 8, value.discountPercentage)
        compositeEncoder.encodeBooleanElement(descriptor, 9, value.purchasableOnWeb)
        compositeEncoder.encodeBooleanElement(descriptor, 10, value.purchasableOnStore)
        // Optional elements are written only when set or when defaults must be encoded
        val encodeOfferId = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val offerId = value.offerId
        if (encodeOfferId || offerId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer, offerId)
        }
        compositeEncoder.encodeIntElement(12, value.sellerId, descriptor)
        val encodeSellerName = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val sellerName = value.sellerName
        if (encodeSellerName || sellerName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer, sellerName)
        }
        compositeEncoder.encodeBooleanElement(descriptor, 14, value.offerActive)
        val encodeShipping = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val shipping = value.shipping
        if (encodeShipping || shipping != null) {
            // shipping is a nested object written through ProductSkuShippingDtoSerializer, the
            // same serializer that deserialize and childSerializers use for index 15.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, ProductSkuShippingDtoSerializer, shipping)
        }
        val encodeEcoContributions = compositeEncoder.shouldEncodeElementDefault(descriptor)
        val ecoContributions = value.ecoContributions
        if (encodeEcoContributions || ecoContributions != null) {
            // ecoContributions takes its list serializer from Sku.serializers[16], an entry shared
            // with deserialize and childSerializers.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, Sku.serializers[16], ecoContributions)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Required numeric and boolean locals start at 0, 0.0 or false only as placeholders, because
     * the mask check rejects input missing them. offerId, sellerName, shipping and
     * ecoContributions stay null when absent.
     */
    override fun deserialize(decoder: ValueDescriptor): Sku {
        val input: ValueDecoder = decoder.beginDecoding(descriptor)
        var id: String? = null
        var label: String? = null
        var code: String? = null
        var order: Int = 0
        var quantity: Int = 0
        var salePrice: Double = 0.0
        var originPrice: Double = 0.0
        var discount: Double = 0.0
        var discountPercentage: Double = 0.0
        var purchasableOnWeb: Boolean = false
        var purchasableOnStore: Boolean = false
        var offerId: Int? = null
        var sellerId: Int = 0
        var sellerName: String? = null
        var offerActive: Boolean = false
        var shipping: ProductSkuShippingDto? = null
        var ecoContributions: List<*>? = null
        // One bit per element index that was present in the input
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // Each index picks one element, a repeated index overwrites the earlier value, and -1
            // ends the loop. Any index outside 0 to 16 throws MissingFieldException.
            val index = input.readSize(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    id = input.readString(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    label = input.readString(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    code = input.readString(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    order = input.readInt(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    quantity = input.readInt(descriptor, 4)
                    seen1 = seen1 or 0x10
                }
                5 -> {
                    salePrice = input.readDouble(descriptor, 5)
                    seen1 = seen1 or 0x20
                }
                6 -> {
                    originPrice = input.readDouble(descriptor, 6)
                    seen1 = seen1 or 0x40
                }
                7 -> {
                    discount = input.readDouble(descriptor, 7)
                    seen1 = seen1 or 0x80
                }
                8 -> {
                    discountPercentage = input.readDouble(descriptor, 8)
                    seen1 = seen1 or 0x100
                }
                9 -> {
                    purchasableOnWeb = input.readBoolean(descriptor, 9)
                    seen1 = seen1 or 0x200
                }
                10 -> {
                    purchasableOnStore = input.readBoolean(descriptor, 10)
                    seen1 = seen1 or 0x400
                }
                11 -> {
                    // Nullable elements pass the value read so far into readObject along with
                    // their serializer.
                    offerId = input.readObject(descriptor, 11, IntSerializer, offerId) as Int?
                    seen1 = seen1 or 0x800
                }
                12 -> {
                    sellerId = input.readInt(descriptor, 12)
                    seen1 = seen1 or 0x1000
                }
                13 -> {
                    sellerName = input.readObject(descriptor, 13, StringSerializer, sellerName) as String?
                    seen1 = seen1 or 0x2000
                }
                14 -> {
                    offerActive = input.readBoolean(descriptor, 14)
                    seen1 = seen1 or 0x4000
                }
                15 -> {
                    shipping = input.readObject(descriptor, 15, ProductSkuShippingDtoSerializer, shipping) as ProductSkuShippingDto?
                    seen1 = seen1 or 0x8000
                }
                16 -> {
                    // The list is kept untyped here and cast to List<EcoContribution>? when the
                    // Sku is built.
                    ecoContributions = input.readObject(descriptor, 16, Sku.serializers[16], ecoContributions) as List<*>?
                    seen1 = seen1 or 0x10000
                }
                else -> throw MissingFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x57ff sets bits 0 to 10 (0x7ff), bit 12 for sellerId (0x1000) and bit 14 for
        // offerActive (0x4000), covering the thirteen required elements. Example: input with
        // everything except offerActive gives seen1 and 0x57ff = 0x17ff, which differs from
        // 0x57ff, so the call throws.
        if (seen1 and 0x57ff != 0x57ff) kotlinx.serialization.internal.throwMissingFieldException(seen1, 0x57ff, descriptor)
        // The !! on id, label and code relies on the check above. The constructor arguments follow
        // descriptor index order 0 to 16.
        return Sku(id!!, label!!, code!!, order, quantity, salePrice, originPrice, discount, discountPercentage, purchasableOnWeb, purchasableOnStore, offerId, sellerId, sellerName, offerActive, shipping, ecoContributions as List<EcoContribution>?)
    }

    /**
     * Returns one serializer per index 0 to 16. Nullable wrappers mark exactly the four optional
     * elements at 11, 13, 15 and 16.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Sku.serializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            BooleanSerializer,
            BooleanSerializer,
            SerializerAndErrorUtils.nullableSerializer(IntSerializer),
            IntSerializer,
            SerializerAndErrorUtils.nullableSerializer(StringSerializer),
            BooleanSerializer,
            SerializerAndErrorUtils.nullableSerializer(ProductSkuShippingDtoSerializer),
            SerializerAndErrorUtils.nullableSerializer(serializers[16]),
        )
    }
}
