package service

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Holds the bound client-mode overlay service once it is connected, and the overlay's snackbar handler. */
class OverlayServiceHolder(service: Any? = null) {
    private val connected = CompletableDeferred<Any?>()

    var service: Any? = null
        set(value) {
            field = value
            if (value != null) connected.complete(value)
        }

    /** Shows the overlay's snackbar ((SnackbarModel) -> Unit); null until the overlay UI is attached. */
    var d: Any? = null

    /** Resumes (0) or cancels (1) a paused capture; set by the overlay when it binds the service. */
    var pausedAction: ((Int) -> Unit)? = null

    init {
        this.service = service
    }

    /** Waits until the service is connected (lowered suspend call: the caller passes its continuation). */
    fun g(continuation: Continuation<Any?>): Any? =
        suspend { connected.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
