/*
 * Suspends until the uploader handle lets uploads proceed (checked with isUploadAllowed), then
 * publishes the page index and the recorder's event count, and sends a PageRequest.
 */
package app.norlavo

import recording.Recorder

internal suspend fun uploadPage(
    pipeline: Pipeline,
    index: Int,
    recordingId: String,
    recorder: Recorder,
) {
    pipeline.uploaderHandle.awaitUploadAllowed { pipeline.isUploadAllowed }
    val event = PageRequest(recordingId, index, recorder)
    pipeline.dataHandle.eventHandle.value = SnapshotEvent(index, recorder.eventCount)
    pipeline.dataHandle.send(event)
}
