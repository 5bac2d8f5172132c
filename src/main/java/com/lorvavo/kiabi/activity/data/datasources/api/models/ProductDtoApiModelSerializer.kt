/*
 * Converts ProductDtoApiModel to and from any kotlinx.serialization format through a
 * GeneratedSerializer object. The descriptor built in init names 34 elements, and its indices are
 * the contract that deserialize, serialize and childSerializers share: each index means the same
 * field and value type in all three. deserialize reads elements in whatever order the decoder
 * yields them and records each index it sees in two bit masks. It then checks that every required
 * index was seen before building the object. serialize always writes the required fields, and
 * writes the optional ones only when they differ from their skip value or when the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import annotations.Serializable2
import app.dto.CategoryDto
import com.lorvavo.kiabi.activity.data.datasources.api.models.`Category$$serializer` as CategorySerializer
import app.dto.CurrentColorImageModel
import app.dto.ProductAnalyticsDtoApiModel
import app.dto.ProductDtoApiModel
import app.dto.Compositions
import app.dto.ColorImage
import app.dto.Sku
import app.dto.Origin
import app.dto.Recyclability
import app.dto.StickerDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object ProductDtoApiModelSerializer : GeneratedSerializer<ProductDtoApiModel> {
    /**
     * The third argument, 34, fixes the element count. The init block must add exactly that many
     * names, so that indices 0 to 33 line up with the when branches in deserialize and the encode
     * calls in serialize.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductDtoApiModel", this, 34)

    /**
     * The order of these calls assigns the indices, so inserting or moving a name shifts every
     * later index. The boolean marks an element optional: true lets the input omit it, false makes
     * deserialize report it missing. The 13 false entries (id, codeRef, code, description, label,
     * colorLabel, colorCode, numberOfReviews, rating, webExclusive, customizable,
     * currentColorImages, universeCode) are exactly the bits in the required mask 0x8f86037.
     */
    init {
        descriptor.addElement("id", false)
        descriptor.addElement("codeRef", false)
        descriptor.addElement("code", false)
        descriptor.addElement("url", true)
        descriptor.addElement("description", false)
        descriptor.addElement("label", false)
        descriptor.addElement("brand", true)
        descriptor.addElement("category", true)
        descriptor.addElement("composition", true)
        descriptor.addElement("compositions", true)
        descriptor.addElement("careCodes", true)
        descriptor.addElement("fitReviewCount", true)
        descriptor.addElement("fitRate", true)
        descriptor.addElement("colorLabel", false)
        descriptor.addElement("colorCode", false)
        descriptor.addElement("colorImages", true)
        descriptor.addElement("skus", true)
        descriptor.addElement("origins", true)
        descriptor.addElement("recyclability", true)
        descriptor.addElement("numberOfReviews", false)
        descriptor.addElement("rating", false)
        descriptor.addElement("webExclusive", false)
        descriptor.addElement("customizable", false)
        descriptor.addElement("currentColorImages", false)
        descriptor.addElement("stickers", true)
        descriptor.addElement("sellerName", true)
        descriptor.addElement("sizeGuideUrlSuffix", true)
        descriptor.addElement("universeCode", false)
        descriptor.addElement("analytics", true)
        descriptor.addElement("purchasableOnWeb", true)
        descriptor.addElement("purchasableOnStore", true)
        descriptor.addElement("displayable", true)
        descriptor.addElement("fromMarketPlace", true)
        descriptor.addElement("bookableOnStore", true)
    }

    /**
     * Loops over the element indices the decoder reports until it signals the end, so key order in
     * the input does not matter. A scalar key that appears twice overwrites the earlier value.
     * Each local starts at null, 0, 0.0 or false. An optional element absent from the input
     * reaches the constructor with that starting value.
     */
    override fun deserialize(decoder: Decoder): ProductDtoApiModel {

        // Bit n of bitMask0 is set once index n has been decoded, covering indices 0 to 31.
        // bitMask1 holds indices 32 and 33, because an Int has only 32 bits.
        var bitMask0 = 0
        var bitMask1 = 0
        var id: kotlin.String? = null
        var codeRef: kotlin.String? = null
        var code: kotlin.String? = null
        var url: kotlin.String? = null
        var description: kotlin.String? = null
        var label: kotlin.String? = null
        var brand: kotlin.String? = null
        var category: CategoryDto? = null
        var composition: kotlin.String? = null
        var compositions: kotlin.collections.List<*>? = null
        var careCodes: kotlin.collections.List<*>? = null
        var fitReviewCount: kotlin.Int? = null
        var fitRate: kotlin.Double? = null
        var colorLabel: kotlin.String? = null
        var colorCode: kotlin.String? = null
        var colorImages: kotlin.collections.List<*>? = null
        var skus: kotlin.collections.List<*>? = null
        var origins: kotlin.collections.List<*>? = null
        var recyclability: kotlin.collections.List<*>? = null
        var numberOfReviews: kotlin.Int = 0
        var rating: kotlin.Double = 0.0
        var webExclusive: kotlin.Boolean = false
        var customizable: kotlin.Boolean = false
        var currentColorImages: CurrentColorImageModel? = null
        var stickers: kotlin.collections.List<*>? = null
        var sellerName: kotlin.String? = null
        var sizeGuideUrlSuffix: kotlin.String? = null
        var universeCode: kotlin.String? = null
        var analytics: ProductAnalyticsDtoApiModel? = null
        var purchasableOnWeb: kotlin.Boolean = false
        var purchasableOnStore: kotlin.Boolean = false
        var displayable: kotlin.Boolean = false
        var fromMarketPlace: kotlin.Boolean? = null
        var bookableOnStore: kotlin.Boolean? = null
        val serializer = ProductDtoApiModelSerializer
        val descriptor = serializer.descriptor
        // beginStructure must come before any element read, and the matching endStructure call
        // after the loop closes it.
        val ctrl = decoder.beginStructure(descriptor)
        // Indices 9, 10, 15, 16, 17, 18 and 24 are read with the serializer at the same position
        // in ProductDtoApiModel.childSerializers, so that array must follow the descriptor's index
        // order.
        val tmp = ProductDtoApiModel.childSerializers

        var enabled = true

        while (enabled) {
            // The decoder returns the next element index, or -1 (CompositeDecoder.DECODE_DONE)
            // when the structure ends. Any index outside 0 to 33 falls to the else branch and
            // throws UnknownFieldException.
            val idx = ctrl.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> {
                    enabled = false
                }
                0 -> {
                    // decodeStringElement yields a non-null String. Setting bit 0x1 is what proves
                    // to the mask check that the required id was present.
                    id = ctrl.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    codeRef = ctrl.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    code = ctrl.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // The nullable decode accepts an explicit null and passes the current value as
                    // the previous one. The bit is set even when the value is null, so a key
                    // present with null counts as seen.
                    url = ctrl.decodeNullableSerializableElement(descriptor, 3, StringSerializer, url) as kotlin.String?
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    description = ctrl.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    label = ctrl.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    brand = ctrl.decodeNullableSerializableElement(descriptor, 6, StringSerializer, brand) as kotlin.String?
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    category = ctrl.decodeNullableSerializableElement(descriptor, 7, CategorySerializer, category) as CategoryDto?
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    composition = ctrl.decodeNullableSerializableElement(descriptor, 8, StringSerializer, composition) as kotlin.String?
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    // The list is held as List<*> here and is cast to its element type only when
                    // the constructor is called.
                    compositions = ctrl.decodeNullableSerializableElement(descriptor, 9, tmp[9], compositions) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    careCodes = ctrl.decodeNullableSerializableElement(descriptor, 10, tmp[10], careCodes) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    fitReviewCount = ctrl.decodeNullableSerializableElement(descriptor, 11, IntSerializer, fitReviewCount) as kotlin.Int?
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    fitRate = ctrl.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer, fitRate) as kotlin.Double?
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    colorLabel = ctrl.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    colorCode = ctrl.decodeStringElement(descriptor, 14)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    colorImages = ctrl.decodeNullableSerializableElement(descriptor, 15, tmp[15], colorImages) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    skus = ctrl.decodeNullableSerializableElement(descriptor, 16, tmp[16], skus) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    origins = ctrl.decodeNullableSerializableElement(descriptor, 17, tmp[17], origins) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    recyclability = ctrl.decodeNullableSerializableElement(descriptor, 18, tmp[18], recyclability) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    // The four primitive elements (indices 19 to 22) are required and are read
                    // with the typed decode calls, so no null can reach them.
                    numberOfReviews = ctrl.decodeIntElement(descriptor, 19)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    rating = ctrl.decodeDoubleElement(descriptor, 20)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    webExclusive = ctrl.decodeBooleanElement(descriptor, 21)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    customizable = ctrl.decodeBooleanElement(descriptor, 22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    // Index 23 is required and uses the non-null decodeSerializableElement. The
                    // cast to CurrentColorImageModel and the later !! both depend on the mask
                    // check having seen this index.
                    currentColorImages = ctrl.decodeSerializableElement(descriptor, 23, CurrentColorImageModel.serializer(), currentColorImages) as CurrentColorImageModel
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    stickers = ctrl.decodeNullableSerializableElement(descriptor, 24, tmp[24], stickers) as kotlin.collections.List<*>?
                    bitMask0 = bitMask0 or 0x1000000
                }
                25 -> {
                    sellerName = ctrl.decodeNullableSerializableElement(descriptor, 25, StringSerializer, sellerName) as kotlin.String?
                    bitMask0 = bitMask0 or 0x2000000
                }
                26 -> {
                    sizeGuideUrlSuffix = ctrl.decodeNullableSerializableElement(descriptor, 26, StringSerializer, sizeGuideUrlSuffix) as kotlin.String?
                    bitMask0 = bitMask0 or 0x4000000
                }
                27 -> {
                    universeCode = ctrl.decodeStringElement(descriptor, 27)
                    bitMask0 = bitMask0 or 0x8000000
                }
                28 -> {
                    analytics = ctrl.decodeNullableSerializableElement(descriptor, 28, ProductAnalyticsDtoApiModelSerializer, analytics) as ProductAnalyticsDtoApiModel?
                    bitMask0 = bitMask0 or 0x10000000
                }
                29 -> {
                    purchasableOnWeb = ctrl.decodeBooleanElement(descriptor, 29)
                    bitMask0 = bitMask0 or 0x20000000
                }
                30 -> {
                    purchasableOnStore = ctrl.decodeBooleanElement(descriptor, 30)
                    bitMask0 = bitMask0 or 0x40000000
                }
                31 -> {
                    displayable = ctrl.decodeBooleanElement(descriptor, 31)
                    // Int.MIN_VALUE is 0x80000000, the sign bit, which is bit 31. Indices past 31
                    // therefore go into bitMask1.
                    bitMask0 = bitMask0 or Int.MIN_VALUE
                }
                32 -> {
                    // Neither index 32 nor index 33 is required, so bitMask1 is never checked. It
                    // only records that the element was read.
                    fromMarketPlace = ctrl.decodeNullableSerializableElement(descriptor, 32, BooleanSerializer, fromMarketPlace) as kotlin.Boolean?
                    bitMask1 = bitMask1 or 0x1
                }
                33 -> {
                    bookableOnStore = ctrl.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer, bookableOnStore) as kotlin.Boolean?
                    bitMask1 = bitMask1 or 0x2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed before validation, so a missing field is reported only after all
        // input for this object has been consumed.
        ctrl.endStructure(descriptor)
        // 0x8f86037 is bits 0, 1, 2, 4, 5, 13, 14, 19 to 23, and 27, which are the 13 required
        // indices. For example, if an input lacks label, bit 0x20 stays clear, the AND differs
        // from the mask, and throwMissingFieldException names the missing elements from the seen
        // mask and the descriptor.
        if (bitMask0 and 0x8f86037 != 0x8f86037) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x8f86037, descriptor)
        // Once the mask check passes, every required local has been assigned a non-null value, so
        // the !! calls cannot throw. The List<*> casts are unchecked and do not inspect the
        // elements. The argument order must match the ProductDtoApiModel constructor.
        return ProductDtoApiModel(id!!, codeRef!!, code!!, url, description!!, label!!, brand, category, composition, compositions as List<Compositions>?, careCodes as List<String>?, fitReviewCount, fitRate, colorLabel!!, colorCode!!, colorImages as List<ColorImage>?, skus as List<Sku>?, origins as List<Origin>?, recyclability as List<Recyclability>?, numberOfReviews, rating, webExclusive, customizable, currentColorImages!!, stickers as List<StickerDto>?, sellerName, sizeGuideUrlSuffix, universeCode!!, analytics, purchasableOnWeb, purchasableOnStore, displayable, fromMarketPlace, bookableOnStore)
    }

    /**
     * Writes the elements in index order 0 to 33, using the same serializers that deserialize
     * reads with, so its output can be decoded back by deserialize.
     */
    override fun serialize(encoder: Encoder, value: ProductDtoApiModel) {
        val descriptor = this.descriptor
        val selfCtrl = encoder.beginStructure(descriptor)
        val tmp = ProductDtoApiModel.childSerializers
        // Required elements are written unconditionally, whatever the format's default settings.
        selfCtrl.encodeStringElement(descriptor, 0, value.id)
        selfCtrl.encodeStringElement(descriptor, 1, value.codeRef)
        selfCtrl.encodeStringElement(descriptor, 2, value.code)
        // An optional element is written when shouldEncodeElementDefault returns true for its
        // index, or when its value is not null. For example, with a format that does not encode
        // defaults, a null url produces no url key at all.
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 3) || value.url != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.url)
        }
        selfCtrl.encodeStringElement(descriptor, 4, value.description)
        selfCtrl.encodeStringElement(descriptor, 5, value.label)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 6) || value.brand != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.brand)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 7) || value.category != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 7, CategorySerializer, value.category)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 8) || value.composition != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.composition)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 9) || value.compositions != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 9, tmp[9], value.compositions)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 10) || value.careCodes != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 10, tmp[10], value.careCodes)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 11) || value.fitReviewCount != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.fitReviewCount)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 12) || value.fitRate != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer, value.fitRate)
        }
        selfCtrl.encodeStringElement(descriptor, 13, value.colorLabel)
        selfCtrl.encodeStringElement(descriptor, 14, value.colorCode)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 15) || value.colorImages != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 15, tmp[15], value.colorImages)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 16) || value.skus != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 16, tmp[16], value.skus)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 17) || value.origins != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 17, tmp[17], value.origins)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 18) || value.recyclability != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 18, tmp[18], value.recyclability)
        }
        selfCtrl.encodeIntElement(descriptor, 19, value.numberOfReviews)
        selfCtrl.encodeDoubleElement(descriptor, 20, value.rating)
        selfCtrl.encodeBooleanElement(descriptor, 21, value.webExclusive)
        selfCtrl.encodeBooleanElement(descriptor, 22, value.customizable)
        // currentColorImages is required and non-null, so it is always written with the
        // non-nullable element call.
        selfCtrl.encodeSerializableElement(descriptor, 23, CurrentColorImageModel.serializer(), value.currentColorImages)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 24) || value.stickers != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 24, tmp[24], value.stickers)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 25) || value.sellerName != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.sellerName)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 26) || value.sizeGuideUrlSuffix != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.sizeGuideUrlSuffix)
        }
        selfCtrl.encodeStringElement(descriptor, 27, value.universeCode)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 28) || value.analytics != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 28, ProductAnalyticsDtoApiModelSerializer, value.analytics)
        }
        // For indices 29 to 31, the element is skipped only when its value is true and defaults
        // are not requested. A false value is always written. For example, purchasableOnWeb = true
        // with shouldEncodeElementDefault false leaves the key out.
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 29) || !value.purchasableOnWeb) {
            selfCtrl.encodeBooleanElement(descriptor, 29, value.purchasableOnWeb)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 30) || !value.purchasableOnStore) {
            selfCtrl.encodeBooleanElement(descriptor, 30, value.purchasableOnStore)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 31) || !value.displayable) {
            selfCtrl.encodeBooleanElement(descriptor, 31, value.displayable)
        }
        // fromMarketPlace is skipped only when it is false. A null or true value is always
        // written.
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 32) || value.fromMarketPlace != false) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 32, BooleanSerializer, value.fromMarketPlace)
        }
        // bookableOnStore is skipped only when it is true. A null or false value is always
        // written.
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 33) || value.bookableOnStore != true) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer, value.bookableOnStore)
        }
        // Closes the structure opened by beginStructure. It must run after the last element.
        selfCtrl.endStructure(descriptor)
    }

    /**
     * Returns one serializer per descriptor index, so formats can inspect element types without an
     * instance. The array must stay in index order and hold exactly 34 entries.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        val serArr = ProductDtoApiModel.childSerializers
        // Entries wrapped with .nullable match the elements decoded with
        // decodeNullableSerializableElement. The plain entries match the elements read with the
        // typed decode calls or decodeSerializableElement.
        val serArr2 = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer.nullable, CategorySerializer.nullable, StringSerializer.nullable, serArr[9].nullable, serArr[10].nullable, IntSerializer.nullable, DoubleSerializer.nullable, StringSerializer, StringSerializer, serArr[15].nullable, serArr[16].nullable, serArr[17].nullable, serArr[18].nullable, IntSerializer, DoubleSerializer, BooleanSerializer, BooleanSerializer, CurrentColorImageModel.serializer(), serArr[24].nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, ProductAnalyticsDtoApiModelSerializer.nullable, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer.nullable, BooleanSerializer.nullable)
        return serArr2
    }
}
