// The generated-serializer support classes are internal to kotlinx.serialization.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import annotations.GeneratedSerializerMarker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.lorvavo.kiabi.activity.data.datasources.api.models.PriceDtoApiModelSerializer
import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductAnalyticsDtoApiModelSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ProductSummaryDtoApiModel to and from a kotlinx.serialization format as sixteen
 * elements, every one optional and nullable. The descriptor assigns names to indices 0 to 15.
 * deserialize's when branches, the constructor call, the serialize sequence and the
 * childSerializers array all follow that index order, so inserting or moving an element requires
 * changing all of them together. Strings, ints and booleans use built-in serializers. price and
 * analytics use their own serializer objects, currentColorImages uses its class's serializer(),
 * and stickers uses a list of StickerDto. Decoding leaves absent elements null; encoding omits
 * null elements unless the format asks for defaults.
 */
@GeneratedSerializerMarker
object ProductSummaryDtoApiModelSerializer : GeneratedSerializer<ProductSummaryDtoApiModel> {
    /**
     * The element count of 16 has to equal the number of addElement calls. Each element is added
     * with true, so a structure missing any of them, even all sixteen, still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSummaryDtoApiModel", ProductSummaryDtoApiModelSerializer, 16).apply {
            addElement("id", true)
            addElement("code", true)
            addElement("codeRef", true)
            addElement("label", true)
            addElement("price", true)
            addElement("numberOfColors", true)
            addElement("currentColorImages", true)
            addElement("numberOfReviews", true)
            addElement("rating", true)
            addElement("sellerName", true)
            addElement("webExclusive", true)
            addElement("customizable", true)
            addElement("stickers", true)
            addElement("analytics", true)
            addElement("universeCode", true)
            addElement("url", true)
        }
    /**
     * Reads elements in whatever order the format yields them and builds the object once the
     * format signals the end of the structure. Each local starts null and is set only when its
     * element arrives.
     */
    override fun deserialize(decoder: Decoder): ProductSummaryDtoApiModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Adding one serializer to an array of twelve nulls gives a thirteen-slot array whose last
        // index, 12, holds the sticker list serializer. That slot matches the stickers element's
        // descriptor index, and indices 0 to 11 stay null.
        val localSerializer12 = arrayOfNulls<KSerializer<List<StickerDto>>>(12) + ListSerializer(StickerDto.serializer())
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var id: String? = null
        var code: String? = null
        var codeRef: String? = null
        var label: String? = null
        var price: PriceDtoApiModel? = null
        var numberOfColors: Int? = null
        var currentColorImages: CurrentColorImageModel? = null
        var numberOfReviews: Int? = null
        var rating: String? = null
        var sellerName: String? = null
        var webExclusive: Boolean? = null
        var customizable: Boolean? = null
        // Held as List<*> during decoding, stickers is narrowed to List<StickerDto> only at the
        // constructor call.
        var stickers: List<*>? = null
        var analytics: ProductAnalyticsDtoApiModel? = null
        var universeCode: String? = null
        var url: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // -1 ends the loop; any index outside 0 to 15 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // Each branch passes the current local as the previous value, so a repeated
                    // element is decoded again with the earlier result supplied.
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    code = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, code)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    codeRef = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, codeRef)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    bitField0 = bitField0 or 0x00000008
                }
                4 -> {
                    // price is handled by PriceDtoApiModelSerializer, which is imported from
                    // another package rather than looked up through the model class.
                    price = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, PriceDtoApiModelSerializer, price)
                    bitField0 = bitField0 or 0x00000010
                }
                5 -> {
                    numberOfColors = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, numberOfColors)
                    bitField0 = bitField0 or 0x00000020
                }
                6 -> {
                    // currentColorImages takes the serializer returned by
                    // CurrentColorImageModel.serializer().
                    currentColorImages = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, CurrentColorImageModel.serializer(), currentColorImages)
                    bitField0 = bitField0 or 0x00000040
                }
                7 -> {
                    numberOfReviews = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, numberOfReviews)
                    bitField0 = bitField0 or 0x00000080
                }
                8 -> {
                    rating = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, rating)
                    bitField0 = bitField0 or 0x00000100
                }
                9 -> {
                    sellerName = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, sellerName)
                    bitField0 = bitField0 or 0x00000200
                }
                10 -> {
                    webExclusive = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, webExclusive)
                    bitField0 = bitField0 or 0x00000400
                }
                11 -> {
                    customizable = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, customizable)
                    bitField0 = bitField0 or 0x00000800
                }
                12 -> {
                    // The slot at index 12 is the only non-null entry in the array, which is why
                    // the non-null assertion holds. The decoded value is cast because the call
                    // returns it untyped.
                    stickers = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, localSerializer12[12]!!, stickers) as List<*>?
                    bitField0 = bitField0 or 0x00001000
                }
                13 -> {
                    // analytics uses the imported ProductAnalyticsDtoApiModelSerializer object.
                    analytics = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, ProductAnalyticsDtoApiModelSerializer, analytics)
                    bitField0 = bitField0 or 0x00002000
                }
                14 -> {
                    universeCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, universeCode)
                    bitField0 = bitField0 or 0x00004000
                }
                15 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer, url)
                    bitField0 = bitField0 or 0x00008000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The sixteen arguments follow descriptor order 0 to 15. Any element not read arrives as
        // null; for example, input with only id and url gives an object in which the other
        // fourteen properties are null.
        return ProductSummaryDtoApiModel(id, code, codeRef, label, price, numberOfColors, currentColorImages, numberOfReviews, rating, sellerName, webExclusive, customizable, stickers as List<StickerDto>?, analytics, universeCode, url)
    }

    /**
     * Elements are written in index order 0 to 15, and each is guarded by the same test.
     */
    override fun serialize(encoder: Encoder, value: ProductSummaryDtoApiModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An element is written when its value is non-null or when shouldEncodeElementDefault
        // returns true for that index. In the second case a null is written explicitly; otherwise
        // the key is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.code)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.codeRef != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.codeRef)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.label != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.price != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, PriceDtoApiModelSerializer, value.price)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.numberOfColors != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.numberOfColors)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.currentColorImages != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, CurrentColorImageModel.serializer(), value.currentColorImages)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.numberOfReviews != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.numberOfReviews)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.rating != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.rating)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.sellerName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.sellerName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.webExclusive != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.webExclusive)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.customizable != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, value.customizable)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.stickers != null) {
            // Here the sticker list serializer is built inline with
            // ListSerializer(StickerDto.serializer()), the same kind of serializer held in slot 12
            // of the array used by deserialize.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, ListSerializer(StickerDto.serializer()), value.stickers)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.analytics != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, ProductAnalyticsDtoApiModelSerializer, value.analytics)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.universeCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.universeCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.url != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.url)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per descriptor index, each wrapped with nullable to match the
     * nullable properties. Slot 12 is taken from the thirteen-slot array built in the same way as
     * in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializer12 = arrayOfNulls<KSerializer<List<StickerDto>>>(12) + ListSerializer(StickerDto.serializer())
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            PriceDtoApiModelSerializer.nullable,
            IntSerializer.nullable,
            CurrentColorImageModel.serializer().nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            localSerializer12[12]!!.nullable,
            ProductAnalyticsDtoApiModelSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }
}
