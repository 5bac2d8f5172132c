// Stands for Heap's io.heap.core.api.plugin.contract.Source (a source SDK that Heap drives: started and
// stopped with recording, told of each new session), which no registry serves. The app's own sources
// implement capture.Source2, which adds the pageview look-ups.
package io.heap.core.api.plugin.contract

import io.heap.core.Options
import java.util.Date

interface Source {
    /** The source's name, as reported in library info; sources are registered under it. */
    val name: String

    suspend fun onStartRecording(options: Options)

    suspend fun onStopRecording()

    suspend fun onSessionStart(sessionId: String, timestamp: Date, restarted: Boolean)
}
