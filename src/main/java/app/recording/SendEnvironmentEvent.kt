/*
 * Builds a TrackProtos.Message for the current environment and passes it, together with the env,
 * user and session ids and the callback, to the SDK operations' sendEnvironmentEvent. Both
 * branches fill the same header: env and user ids, an optional identity, time, device, application
 * and library info, the session, the pageview info and the environment's properties. Branch 0
 * describes a pageview, so it reuses the pageview's own id, adds source library info from an
 * optional SourceInfo payload and sets an empty pageview field. Any other branch records an
 * application version change under a newly generated id and expects a RecordingConfig payload.
 */
package app.recording

import events.EventCallback
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import device.generateId
import device.toProtoValueMap
import device.toTimestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import pageview.SourceInfo
import visibility.AppVisibility
import java.util.Date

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
            0 -> {
                // The ids are read before the builder is filled so they can be passed beside it;
                // the builder is handed over without being built.
                val sdk = TrackingManager.getSdkOperations(recorder)
                val envId = environment.envId
                val userId = environment.userId
                val sessionId = activeSession.id
                val builder = TrackProtos.Message.newBuilder().apply {
                    // The message id is the pageview id, which ties this message to that pageview
                    // instead of giving it a new id.
                    setId(this@SendEnvironmentEvent.pageview.pageviewId)
                    setEnvId(environment.envId)
                    setUserId(environment.userId)
                    // Identity is copied only when present; otherwise the field is left unset.
                    if (environment.hasIdentity()) {
                        setIdentity(environment.identity)
                    }
                    setTime(Timestamp.newBuilder().toTimestamp(timestamp))
                    setDevice(recorder.getInfoBuilder().deviceInfo)
                    setApplication(recorder.getInfoBuilder().applicationInfo)
                    setLibrary(recorder.getInfoBuilder().libraryInfo)
                    // Library info reported by the source goes beside it, as the source library.
                    val sourceInfo = payload as SourceInfo?
                    if (sourceInfo != null) {
                        val libraryInfo = sourceInfo.toLibraryInfo()
                        setSourceLibrary(libraryInfo)
                    }
                    setSession(activeSession)
                    setPageviewInfo(this@SendEnvironmentEvent.pageview)
                    putAllProperties(environment.propertiesMap.toProtoValueMap())
                    val empty = Empty.getDefaultInstance()
                    // Branch 0 sets the pageview field to an empty message, while the other branch
                    // sets the event field instead.
                    setPageview(empty)
                }
                sdk.sendEnvironmentEvent(envId, userId, sessionId, timestamp, builder, callback)
            }
            else -> {
                val sdk = TrackingManager.getSdkOperations(recorder)
                val envId = environment.envId
                val userId = environment.userId
                val sessionId = activeSession.id
                val builder = TrackProtos.Message.newBuilder().apply {
                    // This message is not keyed to a pageview, so it takes a fresh id from
                    // generateId.
                    setId(generateId())
                    setEnvId(environment.envId)
                    setUserId(environment.userId)
                    if (environment.hasIdentity()) {
                        setIdentity(environment.identity)
                    }
                    setTime(Timestamp.newBuilder().toTimestamp(timestamp))
                    setDevice(recorder.getInfoBuilder().deviceInfo)
                    setApplication(recorder.getInfoBuilder().applicationInfo)
                    setLibrary(recorder.getInfoBuilder().libraryInfo)
                    setSession(activeSession)
                    setPageviewInfo(this@SendEnvironmentEvent.pageview)
                    putAllProperties(environment.propertiesMap.toProtoValueMap())
                    val eventBuilder = TrackProtos.Event.newBuilder()
                    // Visibility is read from AppVisibility when the task runs on the executor,
                    // not when it was submitted.
                    eventBuilder.setAppVisibilityState(AppVisibility.state)
                    val changeBuilder = TrackProtos.VersionChange.newBuilder()
                    // The payload must be a RecordingConfig in this branch, or the cast fails;
                    // with no previous version recorded, only the current version is set.
                    val previous = (payload as RecordingConfig).previousApplicationInfo
                    if (previous != null) {
                        changeBuilder.setPreviousVersion(previous)
                    }
                    // The current version comes from the recorder's info builder, the same source
                    // used for the application field above.
                    val current = recorder.getInfoBuilder().applicationInfo
                    changeBuilder.setCurrentVersion(current)
                    val change = changeBuilder.build()
                    eventBuilder.setVersionChange(change)
                    val event = eventBuilder.build()
                    setEvent(event)
                }
                sdk.sendEnvironmentEvent(envId, userId, sessionId, timestamp, builder, callback)
            }
        }
    }
}
