/*
 * Applies one recording-state change by reading the environment, active session and both pageviews
 * from the holder's state, then letting the holder's config flags choose which steps run. Source
 * hooks run in a fixed order of stop, start, then session start, each call going through
 * ConfigFactory.blockingRun one source at a time, with a trace line after each source.
 * Persistence, session and event work is submitted to the manager's persistenceExecutor rather
 * than run inline. Steps that need the event callback are skipped when it is null. Last, the
 * environment bridge is told of the environment when a session started or the environment was
 * updated.
 */
package app.recording

import bridge.EnvironmentBridge
import events.EventCallback
import concurrency.ConfigFactory
import handlers.DismissHandler
import holders.EnvironmentHolder
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import logging.LogLevel
import logging.Logger
import pageview.SourceInfo
import pending.PendingData
import session.SessionTask
import sources.PluginSource
import sources.onSessionStart
import tasks.EnvironmentTask
import java.util.Date

class RecordingStateAction(
    private val stateHolder: StateHolder,
    private val callback: EventCallback?,
    private val sources: Map<String, Source>,
    private val tasks: List<Any?>,
    private val recorder: TrackingManager,
    private val timestamp: Date,
    private val restartFlag: Boolean,
    private val pendingPayload: PendingData?,
    private val extras: SourceInfo?,
) : () -> Unit {
    override fun invoke() {
        val holder = stateHolder
        val state: RecordingState = holder.state
        val environment: EnvironmentStateProtos.EnvironmentState = state.environment
        val info: CommonProtos.SessionInfo = environment.activeSession
        val pageview: CommonProtos.PageviewInfo = environment.unattributedPageview
        val lastPageview: CommonProtos.PageviewInfo = state.lastPageview
        val eventCallback = callback
        val manager = recorder
        // DismissHandler variant 26 is submitted with the callback before any source hook runs;
        // with no callback this step is skipped.
        if (eventCallback != null) {
            manager.persistenceExecutor.submit(DismissHandler(26, manager, eventCallback))
        }
        val config = holder.config
        val stopped = config.recordingStopped
        val logChannel = Logger.logChannel
        val traceLevel = LogLevel.TRACE
        val pluginList = tasks
        val sourceMap = sources
        // The stop pass runs only for a pure stop: if the same config also starts recording, the
        // stop pass is skipped and the start pass below is the only one the sources see.
        if (stopped && !config.recordingStarted) {
            for (entry in sourceMap.entries) {
                ConfigFactory.blockingRun { awaitSourceCompletion(entry) }
                // Each source gets its own line, written after its hook returns, so the log
                // follows the source map's iteration order.
                val message = "Source " + entry.key + " has completed all work related to stopRecording."
                if (Logger.logLevel.compareTo(traceLevel) >= 0) {
                    logChannel.log(traceLevel, message, null, null)
                }
            }
            // Plugin entries can only be null here; anything else fails the cast.
            val iterator = pluginList.iterator()
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    ConfigFactory.blockingRun { stopSourceCoroutine() }
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
        val persist = config.persistEnvironment
        val time = timestamp
        // Environment persistence is submitted before the start pass, so it enters the executor
        // ahead of the session and event tasks queued below.
        if (persist) {
            manager.persistenceExecutor.submit(EnvironmentTask(manager, environment, time, 11))
        }
        // Variant 27 carries the environment rather than the callback, so it is submitted even
        // when the callback is null.
        if (config.environmentUpdated) {
            manager.persistenceExecutor.submit(DismissHandler(27, manager, environment))
        }
        if (config.recordingStarted) {
            for (entry in sourceMap.entries) {
                // Each source receives the shared state, config, restart flag, timestamp and
                // pending payload; startSourceCoroutine decides which of these it uses.
                ConfigFactory.blockingRun { startSourceCoroutine(entry, state, config, restartFlag, timestamp, pendingPayload) }
                val message = "Source " + entry.key + " has completed all work related to startRecording"
                if (Logger.logLevel.compareTo(traceLevel) >= 0) {
                    logChannel.log(traceLevel, message, null, null)
                }
            }
            // Plugin entries can only be null here; anything else fails the cast.
            val iterator = pluginList.iterator()
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    ConfigFactory.blockingRun { stopRecordingCoroutine(state, config, restartFlag, timestamp, pendingPayload) }
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
        // The SessionTask needs the callback, but every source's onSessionStart still runs without
        // one, with the active session and this step's timestamp.
        if (config.sessionStarted) {
            if (eventCallback != null) {
                manager.persistenceExecutor.submit(SessionTask(manager, environment, info, timestamp, eventCallback, pageview, 1))
            }
            manager.integration.javaClass
            for (entry in sourceMap.entries) {
                ConfigFactory.blockingRun { (entry.value as PluginSource).onSessionStart(info, time) }
            }
            for (plugin in pluginList) {
                if (plugin != null) {
                    throw ClassCastException()
                }
                ConfigFactory.blockingRun { throw NullPointerException() }
            }
            manager.integration.javaClass
        }
        if (config.notifyIntegration) {
            manager.integration.javaClass
        }
        // Both branches bind target to the manager and session to the active session, so the later
        // steps use the same values whether or not the pageview event was sent.
        val target: TrackingManager
        val session: CommonProtos.SessionInfo
        // A pageview change sends branch 0, built around the last pageview, with extras as the
        // optional source library info.
        if (config.pageviewChanged && eventCallback != null) {
            target = manager
            session = info
            manager.persistenceExecutor.submit(SendEnvironmentEvent(
                recorder = target,
                environment = environment,
                activeSession = session,
                timestamp = timestamp,
                callback = eventCallback,
                pageview = lastPageview,
                payload = extras,
                branch = 0,
            ))
        } else {
            session = info
            target = manager
        }
        // A version change sends branch 1 with the unattributed pageview, and passes the config
        // itself as payload so the event can read previousApplicationInfo.
        if (config.versionChanged && eventCallback != null) {
            target.persistenceExecutor.submit(SendEnvironmentEvent(
                recorder = target,
                environment = environment,
                activeSession = session,
                timestamp = timestamp,
                callback = eventCallback,
                pageview = pageview,
                payload = config,
                branch = 1,
            ))
        }
        val date = time
        // recordingStarted is checked again here so that DispatchLambda is submitted after both
        // event submissions above.
        if (config.recordingStarted) {
            target.persistenceExecutor.submit(DispatchLambda(7, target, environment, session, date))
        }
        if (config.sessionStarted || config.environmentUpdated) {
            // If EnvironmentHolder holds no bridge, the nullable cast gives null and the
            // notification is skipped.
            val value = EnvironmentHolder.bridge.value as EnvironmentBridge?
            value?.notifyEnvironment(environment, date, null)
        }
    }
}
