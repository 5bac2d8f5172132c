package app.recording

import app.request.ContextHolder
import sdk.autocapture.SourceRegistry
import app.tracking.state.EnvironmentStateManager

/** Loads the state store from its holder on first use (kind 0: the holder's deferred store). */
class StateStoreLoader(private val holder: ContextHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ConfigFactoryLambda(kind, holder).invoke()
}

/** Loads one of the data store's operation sets (0 prune, 1 SDK, 2 uploader) from its provider. */
class DataStoreLoader(private val provider: ServiceProvider, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = provider.get()
}

/** Loads the device, application and library info builder from its holder (kind 0: the deferred one). */
class InfoBuilderLoader(private val holder: ContextHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = EnvelopeFactoryLambda(kind, holder).invoke()
}

/**
 * Builds the parts the recorder owns: kind 3 the environment state manager over the loaded state
 * store and info builder, kind 2 the source registry on the source callbacks runner.
 */
class ManagerLoader(private val manager: TrackingManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> EnvironmentStateManager(manager.getStateStore(), manager.getInfoBuilder())
        else -> SourceRegistry(manager.sourceCallbacksExecutor)
    }
}

/**
 * Work queued on the recorder's runners; [kind] picks it. Kind 0 runs a source registration job
 * to its end; kind 7 (environment, session, time) prunes the data store's records of other
 * environments, users and sessions older than six days.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : () -> Unit {
    constructor(job: sources.SourceRegistrationJob) : this(0, job, null, null, null)

    override fun invoke() {
        when (kind) {
            7 -> {
                val manager = first as TrackingManager
                val environment = second as io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
                val sessionId = (third as io.heap.core.common.proto.CommonProtos.SessionInfo).id
                val timestamp = fourth as java.util.Date
                // six days before the timestamp
                val minDate = java.util.Date(timestamp.time - 518400000L)
                TrackingManager.getSdkOperations(manager)
                    .pruneStaleData(environment.envId, environment.userId, sessionId, minDate)
            }
            else -> kotlinx.coroutines.runBlocking { (first as sources.SourceRegistrationJob).run() }
        }
    }
}

/** The runner of one state update: the same work as [RecordingStateAction]. */
typealias RecordRunner = RecordingStateAction
