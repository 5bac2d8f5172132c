package handlers

import app.recording.TrackingManager
import events.EventCallback
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState

/**
 * Persistence work of one state update; [kind] picks it. Kind 26 passes the update's events
 * through the async pipeline; kind 27 hands the changed environment to the data store.
 */
class DismissHandler(private val kind: Int, private val manager: TrackingManager, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> manager.transformAsync(argument as EventCallback)
            else -> TrackingManager.getSdkOperations(manager).updateEnvironment(argument as EnvironmentState)
        }
    }
}
