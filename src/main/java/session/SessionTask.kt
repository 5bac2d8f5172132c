/*
 * Builds the tracking message that opens a session and hands it to the SDK operations to send. The
 * message is stamped with a fresh id, the environment's user and optional identity, the session's
 * time, and the manager's device, application and library info.
 */
package session

import app.recording.TrackingManager
import com.google.protobuf.Timestamp
import device.generateId
import device.toTimestamp
import events.EventCallback
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos
import java.util.Date

/** Sends the message that opens a new session, under the environment's user and the session's pageview. */
class SessionTask(
    private val manager: TrackingManager,
    private val environment: EnvironmentState,
    private val session: CommonProtos.SessionInfo,
    private val timestamp: Date,
    private val callback: EventCallback,
    private val pageview: CommonProtos.PageviewInfo,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val builder = TrackProtos.Message.newBuilder().apply {
            setId(generateId())
            setEnvId(environment.envId)
            setUserId(environment.userId)
            // The identity is set only when the environment has one, so anonymous users send none.
            if (environment.hasIdentity()) {
                setIdentity(environment.identity)
            }
            setTime(Timestamp.newBuilder().toTimestamp(timestamp))
            setDevice(manager.getInfoBuilder().deviceInfo)
            setApplication(manager.getInfoBuilder().applicationInfo)
            setLibrary(manager.getInfoBuilder().libraryInfo)
            setSession(session)
            setPageviewInfo(this@SessionTask.pageview)
        }
        // The builder is handed over unbuilt, with the environment, user and session ids and the
        // same timestamp alongside it.
        TrackingManager.getSdkOperations(manager)
            .sendEnvironmentEvent(environment.envId, environment.userId, session.id, timestamp, builder, callback)
    }
}
