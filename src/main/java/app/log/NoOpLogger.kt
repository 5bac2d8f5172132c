/*
 * Holds one class that implements many interfaces at once, with `kind` choosing which flag `d0`
 * reads. Most of its string and logging methods return an empty string or zero, and only `k` and
 * `n` reach `android.util.Log`. `l` and `t` build result and cleaner objects from their arguments.
 * The companion holds byte-string helpers (UTF-8, vararg, Base64 and hex) and a typeface builder.
 * None of these share state beyond the `kind` field read by `d0`.
 */
package app.log

import J1.u_2
import J1.y_2
import L.h_2
import M2.m_2
import Tf.l_2
import W9.p_2
import Y7.S4_2
import Y7.g5_2
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a4
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import app.async.I_2
import java.io.File
import z.M_2

/**
 * `kind` is set once at construction and is read only by `d0`; every other member behaves the same
 * for every kind.
 */
class NoOpLogger(
    @JvmField val kind: Int,
) : G2.c_2, K7.d_2, M6.a_2, S5.e_2, p_2, Z4.b_2, e6.a_2, c9.c_2, I_2 {
    override fun a(): String = ""

    override fun b(): String = ""

    override fun c(tag: String, msg: String, tr: Throwable): Int = 0

    override fun d(): String = ""

    /**
     * Each branch first calls `get()` on one holder's `b`, then returns another holder's value
     * cast to Boolean. Kinds 25 and 28 share `N3_2.b` but read different fields of `P3_2`. Any
     * kind outside 22..28 falls to the else branch, which casts to Long instead, so callers must
     * know which type their kind yields.
     */
    override fun d0(): Any =
        when (kind) {
            22 -> {
                H3_2.b.get()
                J3.a.a() as Boolean
            }
            23 -> {
                p3_2.b.get()
                r3_2.b.a() as Boolean
            }
            24 -> {
                f4_2.b.get()
                h4_2.d.a() as Boolean
            }
            25 -> {
                N3_2.b.get()
                P3_2.b.a() as Boolean
            }
            26 -> {
                Y3_2.b.get()
                a4.a.a() as Boolean
            }
            27 -> {
                j3_2.b.get()
                l3_2.a.a() as Boolean
            }
            28 -> {
                N3_2.b.get()
                P3_2.g.a() as Boolean
            }
            else -> {
                d3_2.b.get()
                f3_2.P.a() as Long
            }
        }

    override fun e(): String = ""

    override fun f(): String = ""

    override fun g(batchFile: File, removalReason: S4_2) {}

    /**
     * Returns `MOBILE` whatever the instance's kind.
     */
    override fun h(): F5.c_2 = F5.c_2.MOBILE

    override fun i(tag: String, msg: String): Int = 0

    override fun j(): String = ""

    /**
     * Unlike `i`, `m` and `y`, which drop the message and return 0, this one really logs at info
     * level and returns `Log.i`'s result.
     */
    override fun k(tag: String, msg: String): Int = Log.i(tag, msg)

    override fun l(
        context: Context,
        packageName: String?,
        semanticsOwner: K7.b_2,
    ): K7.c_2 {
        // The three fields of the returned object are filled in order: `a` from `e`, `b` from `f`
        // with `true`, then `c` derived from both.
        val serviceResult = K7.c_2()

        serviceResult.a = semanticsOwner.e(context, packageName)
        serviceResult.b = semanticsOwner.f(context, packageName, true)

        // Example: first 3 and second 5 give c = 1; 5 and 5 give -1; 0 and 0 give 0.
        val first = serviceResult.a
        val second = serviceResult.b
        // 0 when both are zero, -1 when the first is not below the second, 1 otherwise.
        serviceResult.c = if (first == 0 && second == 0) 0 else if (first >= second) -1 else 1

        return serviceResult
    }

    override fun m(tag: String, msg: String): Int = 0

    /**
     * Always logs under the fixed tag "CSLIB".
     */
    override fun n(text: String): Int = Log.i("CSLIB", text)

    override fun o(): String = ""

    override fun p(tag: String, msg: String, tr: IllegalArgumentException): Int = 0

    override fun q(batchFile: File, batchMetadata: S5.a_2) {}

    override fun r(): String = ""

    override fun s(tag: String, msg: String, tr: Throwable): Int = 0

    // Registers the cleaner's first reference and starts its daemon thread.
    override fun t(onDispose: M_2): Any =
        ha.a_2().also {
            // The new thread gets the same queue and reference list that the first reference was
            // just added to, so it works on that shared state. Marking it daemon keeps it from
            // holding the JVM open.
            val contract = m_2(4)
            val queue = it.a
            val refs = it.b
            refs.add(ha.j(it, queue, refs, contract))
            val thread = Thread(h_2(21, queue, refs), "MlKitCleaner")
            thread.isDaemon = true
            thread.start()
        }

    // Always rethrows the given exception.
    override fun u(pair: androidx.datastore.core.CorruptionException): Any = throw pair

    /**
     * Builds a fresh empty mutable list on every call.
     */
    override fun w(): Any = arrayListOf<Any>()

    override fun y(tag: String, msg: String): Int = 0

    companion object {
        @JvmStatic
        fun String.toByteString(): l_2 =
            l_2(encodeToByteArray()).also { it.c = this }

        @JvmStatic
        fun ofBytes(vararg data: Byte): l_2 {
            g5_2.b(data.size, 0, data.size)
            // Copies the vararg array, so later writes to the caller's array do not reach the
            // result.
            return l_2(data.copyOfRange(0, data.size))
        }

        @JvmStatic
        fun Any.toCharSequence(): CharSequence =
            if (this is CharSequence) this else toString()

        @JvmStatic
        fun createTypeface(family: String?, weight: y_2, style: Int): Typeface =
            if (u_2.a(style, 0) && weight == y_2.h && (family == null || family.isEmpty())) {
                Typeface.DEFAULT
            } else {
                Typeface.create(
                    family?.let { Typeface.create(it, 0) } ?: Typeface.DEFAULT,
                    weight.a,
                    u_2.a(style, 1),
                )
            }

        @JvmStatic
        fun String.decodeBase64(): l_2? {
            // Ignore trailing '=' padding and whitespace chars.

            var limit = count()
            // Example: "TWE=\n" stops at limit 3, since the newline and '=' are stripped from the
            // end.
            while (limit > 0) {
                val c = this[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // If the input is padded then we have fewer than 4 characters for the final quantum.

            // If the input is not padded then we have exactly 2 or 3 characters for the final
            // quantum.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            for (pos in 0 until limit) {
                val c = this[pos]

                val bits: Int
                // Both the standard and URL-safe alphabets are accepted. Whitespace inside the
                // text is skipped, and any other character, including an inner '=', makes the
                // whole decode return null.
                when (c) {
                    in 'A'..'Z' -> bits = c - 'A'
                    in 'a'..'z' -> bits = c - 'a' + 26
                    in '0'..'9' -> bits = c - '0' + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char to the current word.
                word = word shl 6 or bits
                inCount++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    // `word` keeps shifting left past 32 bits, but only its low 24 bits matter,
                    // because each byte is taken by `shr` then `toByte()`.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // Example: 6 accepted chars leave 6 % 4 = 2, so one more byte is emitted from the 12
            // leftover bits.
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    // We read 3 chars, followed by '='. Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            return if (outCount == out.size) {
                l_2(out)
            } else {
                l_2(out.copyOf(outCount))
            }
        }

        @JvmStatic
        fun String.decodeHex(): l_2 {
            // An odd length throws IllegalArgumentException before any work is done; an empty
            // string yields an empty result.
            require(length % 2 == 0) { "Unexpected hex string: $this" }

            val result = ByteArray(length / 2)
            for (i in result.indices) {
                // The first char of each pair is shifted left 4 and added to the value of the
                // second char, then truncated to a byte.
                val d1 = Uf.b_2.a(this[i * 2]) shl 4
                val d2 = Uf.b_2.a(this[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return l_2(result)
        }
    }
}
