/*
 * Converts ColorImage to and from a structure of six required elements: four strings, an Int order
 * and a Long productId. Decoding collects the elements in any order and records each one with a
 * bit in seen. It rejects input that lacks any of them before the constructor runs. Encoding
 * writes all six in index order with primitive element calls, so no element is ever omitted.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import app.dto.ColorImage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ColorImageSerializer : GeneratedSerializer<ColorImage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.lorvavo.kiabi.activity.data.datasources.api.models.ColorImage",
            this,
            6,
        ).apply {
            // All six elements are required, so the full mask is 0x3f, one bit for each index from
            // 0 to 5.
            addElement("code", false)
            addElement("label", false)
            addElement("order", false)
            addElement("productId", false)
            addElement("productCode", false)
            addElement("photoCode", false)
        }

    override fun deserialize(decoder: Decoder): ColorImage {
        val decoder2 = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var code: String? = null
        var label: String? = null
        // The numeric locals start at zero, but they reach the constructor only after the mask
        // check shows they were read.
        var order = 0
        var productId = 0L
        var productCode: String? = null
        var photoCode: String? = null
        while (true) {
            // -1 ends the loop, and any index above 5 raises UnknownFieldException.
            val elementIndex = decoder2.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    code = decoder2.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    label = decoder2.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    order = decoder2.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    productId = decoder2.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    productCode = decoder2.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    photoCode = decoder2.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // Example: input without photoCode gives seen 0x1f, and 0x1f and 0x3f is 0x1f, not 0x3f,
        // so the exception reports photoCode as missing. Passing this check is what makes the !!
        // casts below hold.
        if (seen and 0x3f != 0x3f) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3f, descriptor)
        return ColorImage(code!!, label!!, order, productId, productCode!!, photoCode!!)
    }

    override fun serialize(encoder: Encoder, value: ColorImage) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.run {
            // encodeStringElement takes non-null strings, which matches the required string
            // elements.
            encodeStringElement(descriptor, 0, value.code)
            encodeStringElement(descriptor, 1, value.label)
            encodeIntElement(descriptor, 2, value.order)
            encodeLongElement(descriptor, 3, value.productId)
            encodeStringElement(descriptor, 4, value.productCode)
            encodeStringElement(descriptor, 5, value.photoCode)
            endStructure(descriptor)
        }
    }

    /**
     * Non-nullable serializers in descriptor order, matching the required primitive elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            IntSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
        )
}
