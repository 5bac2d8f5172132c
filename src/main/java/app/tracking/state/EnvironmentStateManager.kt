package app.tracking.state

import app.recording.RecordingConfig
import app.recording.RecordingState
import app.recording.StateHolder
import app.state.HeapStateStore
import device.DeviceInfoProvider
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date
import app.recording.extendSession
import app.recording.startNewSession

class EnvironmentStateManager(
    private val stateStore: HeapStateStore,
    private val infoBuilder: DeviceInfoProvider
) {
    /**
     * Mutators change this instance in place. Callers receive copies through mutateState.
     */
    val currentState =
        RecordingState.copy(RecordingState.UNINITIALIZED)
    /**
     * Holds the last environment queued for writing per envId, so unchanged environments are not
     * written again.
     */
    private val environmentStates = mutableMapOf<String, EnvironmentStateProtos.EnvironmentState>()

    /**
     * Creates a session in the given [RecordingState] if necessary, and populates the given
     * [RecordingConfig] appropriately.
     */
    fun ensureSession(
        recordingState: RecordingState,
        config: RecordingConfig,
        date: Date,
        track: Boolean,
        identify: Boolean
    ) {
        val environmentState = recordingState.environment
        when {
            // An expired session is replaced whatever track is. An expiration time equal to
            // date.time still counts as active.
            environmentState.sessionExpirationTime < date.time -> {
                recordingState.startNewSession(config, date, infoBuilder, identify)
            }
            // An active session is extended only when tracking. With track false, nothing changes.
            track -> recordingState.extendSession(date, config, infoBuilder, null)
        }
    }

    /**
     * Mutates this instance's state and, when the environment changed, stores it asynchronously
     * in the state store. The returned [StateHolder] holds a copy of the state and the
     * [RecordingConfig] produced by the mutation.
     */
    fun mutateState(stateMutator: (RecordingState) -> RecordingConfig): StateHolder {
        val config = stateMutator(currentState)
        // The holder gets the result of RecordingState.copy rather than currentState itself.
        val current = RecordingState.copy(currentState)
        // An empty envId is never persisted.
        if (current.environment.envId.isNotEmpty()) {
            // Persist the environment only when it differs from the last one seen for this id.
            if (environmentStates[current.environment.envId] != current.environment) {
                environmentStates[current.environment.envId] = current.environment
                val environmentState = current.environment
                // The cache entry is set before the write runs. If the write fails, the same
                // environment is not queued again.
                stateStore.store.execute { stateStore.writeEnvironmentState(environmentState) }
            }
        }

        return StateHolder(current, config)
    }
}
