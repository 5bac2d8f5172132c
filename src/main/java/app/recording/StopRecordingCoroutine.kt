package app.recording

import pending.PendingData
import java.util.Date

/**
 * Always throws and reads none of its parameters.
 */
suspend fun stopRecordingCoroutine(
    state: RecordingState,
    config: RecordingConfig,
    flag: Boolean,
    timestamp: Date,
    payload: PendingData?,
) {
    // Only reached for null plugin entries, which have no receiver to call.
    throw NullPointerException()
}
