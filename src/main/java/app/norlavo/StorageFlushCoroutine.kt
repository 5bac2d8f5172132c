/*
 * Finishes outstanding capture work for one of two capture use cases of the owning view model,
 * chosen by variant. Variant 0 flushes the regular snapshot capture. Any other value stops the
 * scroll-view capture and completes its pending capture. UI-facing calls run on the main
 * dispatcher.
 */
package app.norlavo

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StorageFlushCoroutine(
    private val variant: Int,
    private val owner: OverlayViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val captureUseCase = owner.regularSnapshotCaptureUseCase
                withContext(Dispatchers.Main) {
                    captureUseCase.flush()
                }
            }

            else -> {
                val captureUseCase = owner.scrollViewCaptureUseCase
                (captureUseCase.capturingFlag.value as AtomicBoolean).set(false)
                val pendingCapture = captureUseCase.pendingCapture
                // A pending capture is taken over once and finished on the main thread.
                if (pendingCapture != null) {
                    // The field is cleared before the suspend point, so the capture it held is no
                    // longer reachable through the use case while finish runs.
                    captureUseCase.pendingCapture = null
                    withContext(Dispatchers.Main) {
                        pendingCapture.finish()
                    }
                }
            }
        }
    }
}
