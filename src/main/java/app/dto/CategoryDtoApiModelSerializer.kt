/*
 * Converts CategoryDtoApiModel to and from a structured format through the kotlinx.serialization
 * encoder and decoder APIs, covering seven optional elements, one of which is a nullable list of
 * the same type. The descriptor fixes each element's name and index. Both deserialize and
 * serialize address elements by those indices, so the order of the addElement calls, the when
 * branches, the encode calls and childSerializers must stay aligned. Nested children are read and
 * written by wrapping this same object in ListSerializer, so a whole category tree passes through
 * it recursively. No element is required, so missing input leaves nulls or false.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dto

import app.dto.CategoryDtoApiModel
import app.dto.CategoryType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CategoryDtoApiModelSerializer : GeneratedSerializer<CategoryDtoApiModel> {
    /**
     * Passing this object lets the descriptor take its element descriptors from childSerializers.
     * The seven elements declared below get indices 0 to 6 in declaration order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryDtoApiModel",
            this,
            7,
        ).apply {
            // The true flag marks each element optional, so input that lacks it is accepted and
            // the constructor receives the local variable's initial value instead.
            addElement("id", true)
            addElement("label", true)
            addElement("image", true)
            addElement("url", true)
            addElement("composed", true)
            addElement("children", true)
            addElement("type", true)
        }

    override fun deserialize(decoder: Decoder): CategoryDtoApiModel {
        val decoder2 = decoder.beginStructure(descriptor)
        // Only index 6 holds a serializer. The array has seven slots so that the enum serializer
        // sits at the same index as its element, while indices 0 to 5 use the fixed serializers
        // named in the branches below.
        val modelSerializers = arrayOfNulls<KSerializer<*>>(6) + CategoryType.serializer()
        // Bit mask of the elements read from the input
        var seen = 0
        var id: String? = null
        var label: String? = null
        var image: String? = null
        var url: String? = null
        // An absent composed element yields false. The Boolean is decoded directly, not through a
        // nullable serializer.
        var composed = false
        var children: List<CategoryDtoApiModel>? = null
        var type: CategoryType? = null
        // Elements are read in whatever order the input supplies them until decodeElementIndex
        // returns -1. Any index outside 0 to 6 raises UnknownFieldException.
        while (true) {
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    // The current value is passed as the previous value, which a decoder may use
                    // when the same element occurs more than once.
                    id = decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                    // Each branch sets its own bit in seen, from 1 up to 0x40. Because every
                    // element is optional, no check of the mask follows.
                    seen = seen or 1
                }
                1 -> {
                    label = decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seen = seen or 2
                }
                2 -> {
                    image = decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer, image)
                    seen = seen or 4
                }
                3 -> {
                    url = decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer, url)
                    seen = seen or 8
                }
                4 -> {
                    composed = decoder2.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // Each child is decoded by this same serializer, so the nesting depth follows
                    // the input. An empty array yields an empty list, while an explicit null or a
                    // missing key leaves null.
                    children = decoder2.decodeNullableSerializableElement(descriptor, 5, ListSerializer(this), children)
                    seen = seen or 0x20
                }
                6 -> {
                    type = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        modelSerializers[6] as KSerializer<CategoryType>,
                        type,
                    )
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure closes the object on the decoder and must come after the loop and before
        // the value is built.
        decoder2.endStructure(descriptor)
        // Arguments follow descriptor order. Elements absent from the input arrive as null, or as
        // false for composed.
        return CategoryDtoApiModel(id, label, image, url, composed, children, type)
    }

    override fun serialize(encoder: Encoder, value: CategoryDtoApiModel) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.run {
            // An element is written when the encoder asks for defaults or when its value differs
            // from the default. For example, with id null and an encoder that skips defaults, no
            // id key is emitted.
            val shouldEncode0 = shouldEncodeElementDefault(descriptor, 0) || value.id != null
            if (shouldEncode0) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
            }
            val shouldEncode1 = shouldEncodeElementDefault(descriptor, 1) || value.label != null
            if (shouldEncode1) {
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.label)
            }
            val shouldEncode2 = shouldEncodeElementDefault(descriptor, 2) || value.image != null
            if (shouldEncode2) {
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.image)
            }
            val shouldEncode3 = shouldEncodeElementDefault(descriptor, 3) || value.url != null
            if (shouldEncode3) {
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.url)
            }
            // The Boolean's default is false, so true is always written and false only when the
            // encoder asks for defaults.
            val shouldEncode4 = shouldEncodeElementDefault(descriptor, 4) || value.composed
            if (shouldEncode4) {
                encodeBooleanElement(descriptor, 4, value.composed)
            }
            val shouldEncode5 = shouldEncodeElementDefault(descriptor, 5) || value.children != null
            if (shouldEncode5) {
                // The same recursive ListSerializer used in deserialize writes the children, so
                // each nested category passes back through serialize.
                encodeNullableSerializableElement(
                    descriptor,
                    5,
                    ListSerializer(this@CategoryDtoApiModelSerializer),
                    value.children,
                )
            }
            val shouldEncode6 = shouldEncodeElementDefault(descriptor, 6) || value.type != null
            if (shouldEncode6) {
                encodeNullableSerializableElement(
                    descriptor,
                    6,
                    CategoryType.serializer(),
                    value.type,
                )
            }
            // Closing inside run balances the beginStructure call above.
            endStructure(descriptor)
        }
    }

    /**
     * The order matches the descriptor indices. The nullable wrappers mirror the nullable element
     * types that deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            ListSerializer(this).nullable,
            (CategoryType.serializer()).nullable,
        )
}
