// Stands for androidx.compose.material3.SnackbarHostState.SnackbarDataImpl (private to material3): the shown
// snackbar and the continuation its showSnackbar call waits on. SnackbarActionResult = material3's SnackbarResult.
package app.lambdas

import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

typealias SnackbarActionResult = SnackbarResult

class SnackbarEntry(val continuation: SnackbarContinuation, private val onDismiss: () -> Unit = {}) {
    fun dismiss() {
        if (continuation.isActive()) continuation.resume(SnackbarResult.Dismissed)
        onDismiss()
    }
}

/** The waiting showSnackbar call (a CancellableContinuation) with isActive as a call. */
class SnackbarContinuation(private val real: CancellableContinuation<SnackbarResult>) {
    fun isActive(): Boolean = real.isActive
    fun resume(result: SnackbarResult) = real.resume(result)
}
