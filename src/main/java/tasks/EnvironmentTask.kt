package tasks

import app.recording.TrackingManager
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date

/** Writes the environment state to the state store, so a later start finds it. */
class EnvironmentTask(
    private val manager: TrackingManager,
    private val environment: EnvironmentState,
    private val timestamp: Date,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        manager.getStateStore().writeEnvironmentState(environment)
    }
}
