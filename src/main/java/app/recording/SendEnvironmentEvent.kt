package app.recording

import callbacks.EventCallback
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import device.generateId
import device.toProtoValueMap
import device.toTimestamp
import events.EventKinds
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import pageview.SourceInfo
import recordingstate.RecordingConfig
import java.util.Date

/**
 * Queued on the persistence executor. Branch 0 builds a message from a pageview, with optional
 * source library info. Any other branch builds a version-change event.
 */
class SendEnvironmentEvent(
    private val recorder: TrackingManager,
    private val environment: EnvironmentStateProtos.EnvironmentState,
    private val activeSession: CommonProtos.SessionInfo,
    private val timestamp: Date,
    private val callback: EventCallback,
    private val pageview: CommonProtos.PageviewInfo,
    private val payload: Any?,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            // Payload must be a SourceInfo or null here, or the cast below fails.
            0 -> {
                val sdk = recorder.sdkOperations
                val envId = environment.envId
                val userId = environment.userId
                val sessionId = activeSession.id
                val builder = TrackProtos.Message.newBuilder().apply {
                    m(pageview.g())
                    l(environment.envId)
                    q(environment.userId)
                    if (environment.s()) {
                        n(environment.m())
                    }
                    p(Timestamp.newBuilder().toTimestamp(timestamp))
                    h(recorder.infoBuilder.deviceInfo)
                    g(recorder.infoBuilder.applicationInfo)
                    // The default goes in first so the source override below, when present, takes
                    // its place.
                    k(recorder.infoBuilder.libraryInfo)
                    // Library info reported by the source replaces the default one.
                    val sourceInfo = payload as SourceInfo?
                    if (sourceInfo != null) {
                        val libraryInfo = sourceInfo.toLibraryInfo()
                        d()
                        TrackProtos.Message.g(b as TrackProtos.Message, libraryInfo)
                    }
                    o(activeSession)
                    d()
                    // The pageview given to this task is used. Branch 0 is handed the state's last
                    // pageview, not the environment's.
                    TrackProtos.Message.k(b as TrackProtos.Message, pageview)
                    f(environment.propertiesMap.toProtoValueMap())
                    val empty = Empty.getDefaultInstance()
                    d()
                    TrackProtos.Message.n(b as TrackProtos.Message, empty)
                }
                // The builder itself is passed, not a built message.
                sdk.sendEnvironmentEvent(envId, userId, sessionId, timestamp, builder, callback)
            }
            else -> {
                val sdk = recorder.sdkOperations
                val envId = environment.envId
                val userId = environment.userId
                val sessionId = activeSession.id
                val builder = TrackProtos.Message.newBuilder().apply {
                    // Takes a generated value where branch 0 takes one from the pageview.
                    m(generateId())
                    l(environment.envId)
                    q(environment.userId)
                    if (environment.s()) {
                        n(environment.m())
                    }
                    p(Timestamp.newBuilder().toTimestamp(timestamp))
                    h(recorder.infoBuilder.deviceInfo)
                    g(recorder.infoBuilder.applicationInfo)
                    k(recorder.infoBuilder.libraryInfo)
                    o(activeSession)
                    d()
                    TrackProtos.Message.k(b as TrackProtos.Message, pageview)
                    f(environment.propertiesMap.toProtoValueMap())
                    val eventBuilder = TrackProtos.Event.newBuilder()
                    val kind = EventKinds.VERSION_CHANGE.kind
                    eventBuilder.d()
                    TrackProtos.Event.c(eventBuilder.b as TrackProtos.Event, kind)
                    val changeBuilder = TrackProtos.VersionChange.newBuilder()
                    val previous = (payload as RecordingConfig).previousApplicationInfo
                    // With no previous application info, only the current one is set on the
                    // change.
                    if (previous != null) {
                        changeBuilder.d()
                        TrackProtos.VersionChange.a(changeBuilder.b as TrackProtos.VersionChange, previous)
                    }
                    // Read from the same infoBuilder as the message's application info, so both
                    // match.
                    val current = recorder.infoBuilder.applicationInfo
                    changeBuilder.d()
                    TrackProtos.VersionChange.b(changeBuilder.b as TrackProtos.VersionChange, current)
                    val change = changeBuilder.b() as TrackProtos.VersionChange
                    eventBuilder.d()
                    TrackProtos.Event.a(eventBuilder.b as TrackProtos.Event, change)
                    val event = eventBuilder.b() as TrackProtos.Event
                    d()
                    TrackProtos.Message.o(b as TrackProtos.Message, event)
                }
                sdk.sendEnvironmentEvent(envId, userId, sessionId, timestamp, builder, callback)
            }
        }
    }
}
