// Stands for Heap's io.heap.core.Options (the recording options handed to Heap.startRecording and to
// each source), which no registry serves. No upload endpoint is named in the app: baseUri stays null
// unless the app data or a caller sets one (point it at this machine).
package io.heap.core

import java.net.URI

data class Options(
    val baseUri: URI? = null,
    val uploadIntervalMillis: Long = 15_000L,
    val captureAdvertiserId: Boolean = false,
)
