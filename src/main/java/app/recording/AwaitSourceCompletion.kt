/*
 * Calls onStopRecording on the entry's source, cast to the plugin source type.
 */
package app.recording

import io.heap.core.api.plugin.contract.Source
import capture.Source2 as PluginSource

suspend fun awaitSourceCompletion(sourceEntry: Map.Entry<String, Source>) {
    (sourceEntry.value as PluginSource).onStopRecording()
}
