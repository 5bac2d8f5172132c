package app.webview

import activity.main.coroutines.MainScaffoldController
import android.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Shows a title/message dialog over the scaffold's screen and suspends until it is answered:
 * onConfirmResult gets true for OK, false when the dialog is dismissed otherwise.
 */
suspend fun showConfirmationDialog(
    host: MainScaffoldController,
    title: String,
    message: String,
    onConfirmResult: (Boolean) -> Unit
) {
    val confirmed = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            var answered = false
            val dialog = AlertDialog.Builder(host.baseContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> answered = true }
                .setOnDismissListener { if (continuation.isActive) continuation.resume(answered) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }
    onConfirmResult(confirmed)
}
