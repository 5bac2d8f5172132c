/*
 * Turns a pageview track request into a state mutation, matching the mutator type that
 * EnvironmentStateManager.mutateState accepts. In the uninitialized state it only logs and returns
 * an empty config. Otherwise it first ensures a session, then builds a new last pageview with
 * PageviewInfoUpdater and writes both protos back. Finally it flags the config.
 */
package app.tracking.state

import logging.LogLevel
import logging.Logger2
import app.recording.RecordingConfig
import app.recording.RecordingState
import java.util.Date

/**
 * A state mutator which, when an environment is loaded, ensures that there is a current session
 * and records a new last pageview carrying the given referrer and properties.
 */
internal class PageviewTrackMutator(
    private val libraryName: String,
    private val manager: EnvironmentStateManager,
    private val date: Date,
    private val properties: LinkedHashMap<String, Any?>,
    private val userProperties: LinkedHashMap<String, Any?>,
    private val referrer: String?
) : (RecordingState) -> RecordingConfig {

    override fun invoke(state: RecordingState): RecordingConfig {
        val config = RecordingConfig()
        when {
            // An uninitialized state records nothing, and the returned config keeps its defaults.
            state == RecordingState.UNINITIALIZED -> {
                val message = "Heap.trackPageview was called before Heap.startRecording and will not be " +
                        "recorded. It is possible that the $libraryName library was not " +
                        "properly configured."
                if (Logger2.logLevel >= LogLevel.DEBUG) {
                    Logger2.logger.log(LogLevel.DEBUG, message, null, null)
                }
            }
            else -> {
                // Passing track as true extends a live session, while an expired one is replaced.
                // Passing identify as false is forwarded to startNewSession.
                manager.ensureSession(state, config, date, true, false)

                val updater = PageviewInfoUpdater(date, referrer, properties, userProperties)
                // The builders are taken after ensureSession, so they include any new session it
                // created.
                val environmentBuilder = state.environment.toBuilder()
                val lastPageviewInfoBuilder = state.lastPageviewInfo.toBuilder()
                // The updater clears the pageview builder first, so no field of the previous
                // pageview survives except those it sets again.
                updater.invoke(environmentBuilder, lastPageviewInfoBuilder)
                state.environment = environmentBuilder.build()
                state.lastPageviewInfo = lastPageviewInfoBuilder.build()
                config.pageviewRecorded = true
            }
        }
        return config
    }
}
