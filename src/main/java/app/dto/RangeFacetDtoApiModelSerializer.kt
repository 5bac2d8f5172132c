/*
 * Converts RangeFacetDto to and from a six-element structure: type, label, name, order, and two
 * nested RangeDto values, range and selectedRange. The two nested values are handled by
 * RangeDtoApiModelSerializer. deserialize records each element it sees as a bit in seenMask. After
 * the structure ends, it rejects any input that lacks an element other than label. serialize
 * writes every element except label unconditionally, so its output always passes that check.
 * childSerializers lists the element serializers in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dto

import Ie.d_2
import app.dto.RangeDto
import app.dto.RangeFacetDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RangeFacetDto.
 */
@d_2
@OptIn(InternalSerializationApi::class)
object RangeFacetDtoApiModelSerializer : GeneratedSerializer<RangeFacetDto> {
    /**
     * Only label is declared optional. Name and order are required here even though their values
     * may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.RangeFacetDtoApiModel", this, 6).apply {
        addElement("type", false)
        addElement("label", true)
        addElement("name", false)
        addElement("order", false)
        addElement("range", false)
        addElement("selectedRange", false)
    }
    override fun deserialize(decoder: Decoder): RangeFacetDto {
        var name: String? = null
        var range: RangeDto? = null
        var selectedRange: RangeDto? = null
        var type: String? = null
        var label: String? = null
        var order: Int? = null

        var decoding = 1
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Bit n of seenMask is set when element n is read: type 1, label 2, name 4, order 8, range
        // 16, selectedRange 32.
        var seenMask = 0

        while (decoding != 0) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    type = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // Label, name and order use nullable decoding, so an explicit null is
                    // accepted. Type, range and selectedRange are decoded as non-null values.
                    label = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, label)
                    seenMask = seenMask or 2
                }
                2 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, name)
                    seenMask = seenMask or 4
                }
                3 -> {
                    order = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), order)
                    seenMask = seenMask or 8
                }
                4 -> {
                    // RangeDtoApiModelSerializer reads the whole nested range structure and
                    // receives any range already decoded as its previous value.
                    range = composite.decodeSerializableElement(
                            descriptor,
                            4,
                            RangeDtoApiModelSerializer,
                            range
                    )
                    seenMask = seenMask or 16
                }
                5 -> {
                    selectedRange = composite.decodeSerializableElement(
                            descriptor,
                            5,
                            RangeDtoApiModelSerializer,
                            selectedRange
                    )
                    seenMask = seenMask or 32
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // 0x3d covers every bit except label's 2. Example: input with type, label, range and
        // selectedRange but no name or order gives seenMask 1+2+16+32 = 51 (0x33). Then 0x33 and
        // 0x3d = 0x31, which is not 0x3d, so a missing-field exception is thrown.
        if (seenMask and 0x3d != 0x3d) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 0x3d, descriptor)
        // The !! assertions cannot fail once the mask check has passed, because type, range and
        // selectedRange are only ever assigned non-null results.
        return RangeFacetDto(
            type!!, label, name, order, range!!, selectedRange!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val labelSerializer = stringSerializer.nullable
        val nameSerializer = stringSerializer.nullable
        val orderSerializer = Int.serializer().nullable
        // The same nested serializer object serves both range and selectedRange.
        val rangeSerializer = RangeDtoApiModelSerializer
        return arrayOf(
            stringSerializer,
            labelSerializer,
            nameSerializer,
            orderSerializer,
            rangeSerializer,
            rangeSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: RangeFacetDto) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.type)
        // Label is skipped when null unless the format encodes defaults; decoding then leaves it
        // null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        }

        val name = value.name
        val stringSerializer = String.serializer()
        // Name and order are written even when null, because the decoder demands that both be
        // present.
        composite.encodeNullableSerializableElement<String>(descriptor, 2, stringSerializer, name)
        composite.encodeNullableSerializableElement<Int>(descriptor, 3, Int.serializer(), value.order)
        composite.encodeSerializableElement(descriptor, 4, RangeDtoApiModelSerializer, value.range)
        composite.encodeSerializableElement(descriptor, 5, RangeDtoApiModelSerializer, value.selectedRange)
        composite.endStructure(descriptor)
    }
}
