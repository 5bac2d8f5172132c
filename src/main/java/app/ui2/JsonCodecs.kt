/*
 * Packs two 32-bit values into the high and low halves of one Long, and guards that reject
 * encoders and decoders other than Json ones. A one-entry PropertyMap builder sits alongside them.
 */
package app.ui2

import app.modifier.PropertyKey
import app.modifier.PropertyMap
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

object JsonCodecs {
    fun packIntPair(a: Int, b: Int): Long {
        // Masking b keeps its sign extension out of the high half: a 1 and b -1 give
        // 0x00000001FFFFFFFF.
        return (a.toLong() shl 32) or (b.toLong() and 0xFFFF_FFFFL)
    }

    fun requireJsonDecoder(decoder: Decoder): JsonDecoder = (decoder as? JsonDecoder) ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
            "Expected Decoder to be JsonDecoder, got ${decoder::class}"
    )

    /**
     * This throws IllegalStateException for any other encoder; unlike the decoder guard, it
     * returns nothing.
     */
    fun requireJsonSerializer(encoder: Encoder) {
        check(encoder is JsonEncoder) {
            "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${encoder::class}"
        }
    }

    fun propertyMapOf(a: Pair<PropertyKey, Any>): PropertyMap {
        return PropertyMap(a.first).apply {
            setValue(a.first, a.second)
        }
    }

    /**
     * Each half is read as float bits, rounded half up to an Int and repacked, so halves holding
     * 1.6f and -0.4f become 2 and 0.
     */
    fun roundFloatPair(a: Long): Long {
        val x : Float = Float.fromBits((a shr 32).toInt())
            val roundedA = Math.round(x) // Explicitly use java.lang.Math.round
            val b: Float = Float.fromBits(a.toInt())
            val roundedB = Math.round(b) // Explicitly use java.lang.Math.round
            return (roundedA.toLong() shl 32) or (roundedB.toLong() and 0xFFFFFFFFL)

    }

    /**
     * Each packed Int becomes a float and its raw bits are packed: (3, -1) gives 0x40400000 and
     * 0xBF800000. Ints larger than 2^24 in magnitude may lose precision.
     */
    fun toRawFloatBits(a: Long): Long {
        val high = a.shr(32).toInt()
        val b = high.toFloat().toRawBits().toLong().shl(32)
        val c =
            (a and 0xFFFF_FFFFL).toInt().toFloat().toRawBits().toLong().and(0xFFFF_FFFFL)
        return b or c
    }
}
