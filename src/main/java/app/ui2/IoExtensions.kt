/*
 * Adapters that wrap sockets and input streams as d_2 and c_2 values tied to a timeout object,
 * plus wrappers of J_2 and L_2 into E and F_2, a check on AssertionError messages, and a
 * code-to-protocol mapping.
 */
package app.ui2

import Tf.B_2
import Tf.E
import Tf.F_2
import Tf.J_2
import Tf.K_2
import Tf.L_2
import Tf.N_2
import Tf.c_2
import Tf.d_2
import java.io.IOException
import java.io.InputStream
import java.net.Socket

object IoExtensions {
    fun J_2.buffer(): E {
        return E(this)
    }

    fun L_2.buffer(): F_2 {
        return F_2(this)
    }

    @Throws(IOException::class)
    fun Socket.socketSink(): c_2 {
        // The same K_2 built from the socket goes to both the inner stream wrapper and the
        // returned value.
        val timeout = K_2(this)
        val sink = B_2(this.getOutputStream(), timeout)
        return c_2(timeout, sink)
    }

    fun InputStream.sourceOfInputStream(): d_2 {
        return d_2(this, N_2())
    }

    @Throws(IOException::class)
    fun Socket.socketSource(): d_2 {
        val timeout = K_2(this)
        val source = d_2(this.getInputStream(), timeout)
        return d_2(timeout, source)
    }

    fun AssertionError.isAndroidGetsocknameError(): Boolean {
        // True only when a cause exists and the message contains the text.
        return this.cause != null &&
                (this.message?.contains("getsockname failed") ?: false)
    }

    // Maps a zero-based position to its value in 1..6; anything else gives 1.
    fun Int.protocolFromCode(): Int {
        for (protocol in intArrayOf(1, 2, 3, 4, 5, 6)) {
            if (protocol - 1 == this) {
                return protocol
            }
        }
        return 1
    }
}
