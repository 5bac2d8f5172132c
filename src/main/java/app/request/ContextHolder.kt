package app.request

import android.content.Context
import app.recording.ConfigFactoryLambda
import app.recording.EnvelopeFactoryLambda
import app.initializer.ContextHolderInitializer

/**
 * Holds a [Context] and a lazily created value whose initializer is picked by `kind`.
 */
class ContextHolder(val context: Context, kind: Int) {
    /**
     * lazy runs the initializer once, on first access, with synchronized publication. By then the
     * constructor has finished, so context is already set. Any kind other than 1 or 2 falls back
     * to ContextHolderInitializer.
     */
    val deferred: Lazy<Any?> = when (kind) {
        1 -> lazy(EnvelopeFactoryLambda(1, this))
        2 -> lazy(ConfigFactoryLambda(1, this))
        else -> lazy(ContextHolderInitializer(10, this))
    }
}
