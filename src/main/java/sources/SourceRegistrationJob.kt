package sources

import capture.Source2
import app.recording.RecordingState
import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import pending.PendingData
import java.util.Date

/**
 * Brings a source registered while recording up to the recorder's state: the source it displaced
 * stops, the new one starts with the state's options and joins the active session, then gets the
 * data left pending, if any.
 */
class SourceRegistrationJob(
    private val displaced: Ref.ObjectRef<Source?>,
    private val source: Source,
    private val state: RecordingState,
    private val timestamp: Date,
    private val isForeground: Boolean,
    private val pendingData: PendingData?,
    private val extra: Any?,
) {
    suspend fun run() {
        val previous = displaced.element
        if (previous != null && previous != source) {
            previous.onStopRecording()
        }
        source.onStartRecording(state.options)
        val sessionId = state.environment.activeSession.id
        if (sessionId.isNotEmpty()) {
            source.onSessionStart(sessionId, timestamp, false)
        }
        if (pendingData != null && source is Source2) {
            source.onPendingData(pendingData, timestamp)
        }
    }
}
