package app.recording

import app.request.ContextHolder
import store.StateStore

class ConfigFactoryLambda(
    private val kind: Int,
    private val holder: ContextHolder,
) : () -> Any {
    /**
     * Kind 0 returns the deferred store. Any other kind builds a new one from the context.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> holder.deferred.value as StateStore
            else -> StateStore(holder.context)
        }
    }
}
