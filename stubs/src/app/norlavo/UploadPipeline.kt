// Stand-ins for the session-replay SDK's recording upload pipeline (not in the tree). R8 merged the pipeline into
// app.crashlytics.TypedHolder (the overlay view model's composeScrollUseCase): first = its data handle (the current
// snapshot event, the page requests sent, the failure that stopped it), second = its uploader handle (whether uploads
// are allowed; awaitUploadAllowed suspends until the condition holds). PageRequest / SnapshotEvent = one page to
// upload / the snapshot state published before it.
package app.norlavo

import app.crashlytics.TypedHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import recording.Recorder

typealias Pipeline = TypedHolder

class DataHandle {
    val eventHandle = MutableStateFlow<Any?>(null)

    val sent: MutableList<PageRequest> = java.util.Collections.synchronizedList(mutableListOf())

    @Volatile
    var failure: Throwable? = null

    fun send(request: PageRequest) {
        sent.add(request)
    }

    fun fail(error: Throwable) {
        failure = error
    }
}

class UploaderHandle {
    @Volatile
    var allowed = true

    suspend fun awaitUploadAllowed(condition: () -> Boolean) {
        while (!condition()) delay(100L)
    }
}

val TypedHolder.dataHandle: DataHandle get() = first as DataHandle
val TypedHolder.uploaderHandle: UploaderHandle get() = second as UploaderHandle
val TypedHolder.isUploadAllowed: Boolean get() = uploaderHandle.allowed

class PageRequest(@JvmField val recordingId: String, @JvmField val index: Int, @JvmField val recorder: Recorder)

class SnapshotEvent(@JvmField val index: Int, @JvmField val eventCount: Int)
