/*
 * Reads and writes CategoryTreeDto as a structure of three optional elements, each a nullable list
 * of CategoryDtoApiModel. The list serializers are not built here. Every method takes them by
 * index from CategoryTreeDto.childSerializers and casts them to the list type, so entries 0 to 2
 * of that array must line up with the element indices the descriptor declares. Deserialize fills
 * whichever lists appear in the input and leaves the rest null. Serialize writes each list that is
 * non-null, or that the encoder asks to see as a default.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin descriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dto

import app.dto.CategoryDtoApiModel
import app.dto.CategoryTreeDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CategoryTreeDtoApiModelSerializer : GeneratedSerializer<CategoryTreeDto> {
    /**
     * Indices 0, 1 and 2 follow declaration order and are the keys into
     * CategoryTreeDto.childSerializers used throughout this object.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryTreeDtoApiModel",
            this,
            3,
        ).apply {
            // All three elements are optional, so an empty object decodes to a CategoryTreeDto
            // with three null lists.
            addElement("promotedCategories", true)
            addElement("allCategories", true)
            addElement("topCategories", true)
        }

    override fun deserialize(decoder: Decoder): CategoryTreeDto {
        val decoder2 = decoder.beginStructure(descriptor)
        // The array is fetched once per call. The unchecked casts below assume each of its first
        // three entries serializes List<CategoryDtoApiModel>.
        val modelSerializers = CategoryTreeDto.childSerializers
        // Bit mask of the elements read from the input
        var seen = 0
        var promotedCategories: List<CategoryDtoApiModel>? = null
        var allCategories: List<CategoryDtoApiModel>? = null
        var topCategories: List<CategoryDtoApiModel>? = null
        // The loop runs until decodeElementIndex returns -1. Any index other than 0, 1 or 2 raises
        // UnknownFieldException.
        while (true) {
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    // The current list is passed as the previous value, which a decoder may use if
                    // the same key repeats.
                    promotedCategories =
                        decoder2.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            modelSerializers[0] as KSerializer<List<CategoryDtoApiModel>>,
                            promotedCategories,
                        )
                    // Bits 1, 2 and 4 record which lists appeared. With no required element, no
                    // check of the mask follows.
                    seen = seen or 1
                }
                1 -> {
                    allCategories =
                        decoder2.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            modelSerializers[1] as KSerializer<List<CategoryDtoApiModel>>,
                            allCategories,
                        )
                    seen = seen or 2
                }
                2 -> {
                    topCategories =
                        decoder2.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            modelSerializers[2] as KSerializer<List<CategoryDtoApiModel>>,
                            topCategories,
                        )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // Arguments are given in descriptor order, and a list never seen in the input stays null.
        return CategoryTreeDto(promotedCategories, allCategories, topCategories)
    }

    override fun serialize(encoder: Encoder, value: CategoryTreeDto) {
        val encoder2 = encoder.beginStructure(descriptor)
        // Serialize fetches the same shared array as deserialize, so both directions use identical
        // list serializers.
        val modelSerializers = CategoryTreeDto.childSerializers
        encoder2.run {
            // A null list is skipped unless the encoder asks for default values. An empty list is
            // non-null and so is always written.
            val shouldEncode0 = shouldEncodeElementDefault(descriptor, 0) || value.promotedCategories != null
            if (shouldEncode0) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    modelSerializers[0] as KSerializer<List<CategoryDtoApiModel>>,
                    value.promotedCategories,
                )
            }
            val shouldEncode1 = shouldEncodeElementDefault(descriptor, 1) || value.allCategories != null
            if (shouldEncode1) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    modelSerializers[1] as KSerializer<List<CategoryDtoApiModel>>,
                    value.allCategories,
                )
            }
            val shouldEncode2 = shouldEncodeElementDefault(descriptor, 2) || value.topCategories != null
            if (shouldEncode2) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    modelSerializers[2] as KSerializer<List<CategoryDtoApiModel>>,
                    value.topCategories,
                )
            }
            endStructure(descriptor)
        }
    }

    /**
     * Each shared serializer is wrapped in nullable so the element descriptors allow null,
     * matching the nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val modelSerializers = CategoryTreeDto.childSerializers
        return arrayOf<KSerializer<*>>(
            (modelSerializers[0] as KSerializer<List<CategoryDtoApiModel>>).nullable,
            (modelSerializers[1] as KSerializer<List<CategoryDtoApiModel>>).nullable,
            (modelSerializers[2] as KSerializer<List<CategoryDtoApiModel>>).nullable,
        )
    }
}
