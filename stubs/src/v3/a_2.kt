// Stands for androidx.tracing.TraceApi29Impl (API 29+ trace calls; package-private in androidx.tracing,
// so this forwards to the same android.os.Trace members): a() = isEnabled(), b(value, name) = setCounter(name, value).
package v3

import android.os.Trace

object a_2 {
    @JvmStatic
    fun a(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun b(value: Int, counterName: String) {
        Trace.setCounter(counterName, value.toLong())
    }
}
