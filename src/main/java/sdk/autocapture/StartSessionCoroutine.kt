package sdk.autocapture

import capture.Source2
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlin.jvm.internal.Ref
import pending.PendingData
import app.recording.RecordingState

/** Stops the previous source, starts the new one and hands it the current session. */
class StartSessionCoroutine(
    val sourceRef: Ref.ObjectRef<Source?>,
    val source: Source,
    val currentState: RecordingState,
    val startDate: Date,
    val restart: Boolean,
    val pendingData: PendingData?
) : suspend () -> Unit {
    /**
     * The previous source is stopped before the new one starts, so both never run at once.
     */
    override suspend fun invoke() {
        val previous = sourceRef.element
        if (previous != null) {
            (previous as Source2).onStopRecording()
        }

        (source as Source2).onStartRecording(currentState.options)
        // A session starts only while the current one has not expired; the expiration time is
        // compared against Date.time directly.
        if (currentState.environment.sessionExpirationTime > startDate.time) {
            (source as Source2).onSessionStart(
                currentState.environment.activeSession.id,
                startDate,
                restart,
            )
        } else if (restart) {
            // The source has no work to do in this case.
        }

        // Pending data is handed over even when no session was started.
        if (pendingData != null) {
            (source as Source2).onPendingData(pendingData, startDate)
        }
    }
}
