package dispatch

import app.recording.TrackingManager
import events.EventCallback
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Message
import java.util.Date

/**
 * Queued on the persistence executor once a track message is built: hands the builder to the SDK's
 * data store under the environment, user and session it belongs to. A missing session falls back to
 * the environment's active one.
 */
class DispatchTask(
    private val own: TrackingManager,
    private val environment: EnvironmentState,
    private val session: SessionInfo?,
    private val timestamp: Date,
    private val builder: Message.Builder,
    private val callback: EventCallback,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val sessionId = (session ?: environment.activeSession).id
        TrackingManager.getSdkOperations(own)
            .sendEnvironmentEvent(environment.envId, environment.userId, sessionId, timestamp, builder, callback)
    }
}
