package sdk.autocapture

import kotlinx.coroutines.CoroutineScope

/** Runs a suspend block where a CoroutineScope block is expected. */
class SuspendBlockWrapper(val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; block runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
