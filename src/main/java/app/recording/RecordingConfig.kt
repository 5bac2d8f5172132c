package app.recording

import io.heap.core.common.proto.CommonProtos

/** What one state mutation did, read afterwards to decide which work to queue. */
class RecordingConfig {
    var recordingStarted = false
    var recordingStopped = false
    var persistEnvironment = false
    var environmentUpdated = false
    var sessionStarted = false
    var notifyIntegration = false
    var pageviewChanged = false
    var pageviewRecorded = false
    var versionChanged = false
    var previousApplicationInfo: CommonProtos.ApplicationInfo? = null
}
