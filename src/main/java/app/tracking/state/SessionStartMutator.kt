/*
 * Ensures a valid session as a state mutator. An uninitialized state is only logged at trace
 * level, and any other state is passed to ensureSession.
 */
package app.tracking.state

import logging.LogLevel
import logging.Logger2
import app.recording.RecordingConfig
import app.recording.RecordingState
import java.util.Date

/**
 * A state mutator which ensures that a valid session exists.
 */
internal class SessionStartMutator(
    private val manager: EnvironmentStateManager,
    private val date: Date,
    private val track: Boolean,
    private val identify: Boolean
) : (RecordingState) -> RecordingConfig {

    override fun invoke(state: RecordingState): RecordingConfig {
        val config = RecordingConfig()
        when {
            state == RecordingState.UNINITIALIZED -> {
                val message = "No current environment loaded. New session will not be created."
                if (Logger2.logLevel >= LogLevel.TRACE) {
                    Logger2.logger.log(LogLevel.TRACE, message, null, null)
                }
            }
            else -> {
                // With track false, an unexpired session is left unchanged and only an expired one
                // is replaced. The identify flag is passed on to startNewSession.
                manager.ensureSession(state, config, date, track, identify)
            }
        }
        return config
    }
}
