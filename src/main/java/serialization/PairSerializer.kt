/*
 * Encodes a Pair of strings as a structure with element 0 for first and element 1 for second. a
 * accepts elements in any order until the index -1, and b casts value to Pair and both parts to
 * String.
 */
package serialization

import Y7.*
import Y7.S6_2
import app.codec.*
import Y7.t6_2
import com.google.android.gms.internal.measurement.H2
import gd.k_2
import kotlin.Pair
import kotlinx.serialization.descriptors.SerialDescriptor
import app.serial.h_2
import app.codec.b_2

object PairSerializer : wf.SerializerR8<Any?> {
    override val descriptor: h_2 = t6_2.b("Pair", arrayOf<SerialDescriptor>(), k_2(27))

    override fun a(decoder: b_2): Pair<String, String> {
        val desc = descriptor
        val dec = decoder.o(desc)
        var key: String? = null
        var value: String? = null

        while (true) {
            when (val index = dec.l(desc)) {
                -1 -> break
                0 -> key = dec.j(desc, 0)
                1 -> value = dec.j(desc, 1)
                else -> throw kotlinx.serialization.SerializationException(H2.h(index, "Unknown index "))
            }
        }

        // If either element was never read, !! throws NullPointerException before dec.w runs; a
        // repeated index keeps its last value.
        val pair: Pair<String, String> = Pair(first = key!!, second = value!!)
        dec.w(desc)

        return pair
    }

    override fun b(encoder: S6_2, value: Any?): Unit {
        value as Pair<*, *>
        val desc = descriptor
        val comp = encoder.f(desc).apply {
            C(desc, 0, value.first as String)
            C(desc, 1, value.second as String)
        }
        comp.E(desc)
    }

    override fun d(): SerialDescriptor = descriptor
}
