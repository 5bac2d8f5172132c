package app.crashlytics

import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.n
import com.google.android.gms.internal.measurement.s_2
import com.google.firebase.messaging.q_2

/**
 * A merged holder of two fields; the constructor's kind picks the role.
 * - kind 14, the measurement script engine's operation registry: first maps each operation to the
 *   family that handles it, second is the fallback family; register adds a family, evaluate runs a
 *   value in a scope (the engine itself is not served: values evaluate to themselves).
 * - the crash-file sender: first is the HTTP client, second the logger.
 */
class ComponentHolder(val kind: Int, flag: Boolean) {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    fun register(family: s_2) {
        @Suppress("UNCHECKED_CAST")
        val byOperation = first as HashMap<Any?, Any?>
        for (operation: D_2 in family.a) {
            byOperation[operation.toString()] = family
        }
    }

    fun evaluate(scope: q_2, value: n): n = value
}
