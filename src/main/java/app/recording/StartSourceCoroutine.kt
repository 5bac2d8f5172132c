/*
 * Starts one source: the source is cast to the plugin type and given the state's options, then,
 * unless a session also started, pending data is delivered with the timestamp.
 */
package app.recording

import io.heap.core.api.plugin.contract.Source
import pending.PendingData
import capture.Source2 as PluginSource
import java.util.Date

suspend fun startSourceCoroutine(
    sourceEntry: Map.Entry<String, Source>,
    state: RecordingState,
    config: RecordingConfig,
    restartFlag: Boolean,
    timestamp: Date,
    pendingPayload: PendingData?,
) {
    val source = sourceEntry.value as PluginSource
    source.onStartRecording(state.options)
    if (config.sessionStarted) {
        return
    }
    if (restartFlag) {
        // The restart step does no work beyond checking the source.
        source.javaClass
    }
    pendingPayload?.let {
        source.onPendingData(it, timestamp)
    }
}
