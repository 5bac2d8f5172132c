package app.norlavo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import recording.Recorder
import java.util.UUID

private suspend fun startRecording(recorder: Recorder, pipeline: Pipeline): Result<Unit> =
    runCatching {
        // Unique id identifying this replay recording
        val recordingId = UUID.randomUUID().toString()

        recorder.runPages { pageIndex -> uploadPage(pipeline, pageIndex, recordingId, recorder) }
    }.onFailure {
        // Report the failure through the data handle
        yield()
        // The yield above throws if the coroutine is cancelled, so fail runs only while active.
        pipeline.dataHandle.fail(it)
    }

/** The coroutine that runs startRecording (what SamplingCoroutine hands to withContext). */
internal fun RecordingStartCoroutine(recorder: Recorder, pipeline: Pipeline): suspend CoroutineScope.() -> Result<Unit> =
    { startRecording(recorder, pipeline) }
