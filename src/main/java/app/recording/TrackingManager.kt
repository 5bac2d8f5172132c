/*
 * Coordinates source registration and event recording for the tracking SDK. It owns two task
 * runners, one for source callbacks and one for persistence, plus services created lazily on first
 * use and a fair lock for runLocked. applySource registers a source under the registry's lock,
 * logs when a default source is displaced, and schedules a SourceRegistrationJob once recording
 * has left the uninitialized state. createUpdateBatch runs the sync pipeline on a fresh
 * EventCallback. enqueueUpdate then snapshots sources, runtime bridges, visibility and pending
 * platform data into a RecordRunner on the source callbacks executor.
 */
package app.recording

import api.SourceHost
import capture.Source2 as AutocaptureSource
import app.recording.ServiceProvider as BridgeHandler
import events.EventCallback
import app.async.ViewCaptureHelper
import app.request.ContextHolder
import datastore.EventSender
import app.tracking.state.EnvironmentStateManager
import app.tracking.PageviewResolver

import io.heap.core.api.plugin.contract.Source

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import lazyinit.IndexedInitializer
import logging.LogLevel
import logging.Logger2
import app.recording.ServiceProvider as ModuleRegistry
import pageview.SourceInfo
import app.recording.TransformPipeline as ItemCollector
import sdk.autocapture.RegisterSourceLambda
import sources.SourceRegistrationJob
import sdk.autocapture.SourceRegistry
import device.DeviceInfoProvider
import device.HeapTaskRunner as TaskRunner
import app.recording.ServiceProvider as UploadCoordinatorProvider
import visibility.VisibilityState as AppVisibility
import visibility.AppVisibilityTracker
import visibility.PlatformInfo

class TrackingManager(
    stateStoreServiceProvider: ContextHolder,
    dataStorePruneServiceProvider: ModuleRegistry,
    dataStoreSdkOperationsProvider: ModuleRegistry,
    dataStoreUploaderOperationsProvider: ModuleRegistry,
    infoBuilderProvider: ContextHolder,
    dataUploaderServiceProvider: BridgeHandler,
    uploadCoordinatorServiceProvider: UploadCoordinatorProvider,
    syncTransformPipeline: ItemCollector,
    asyncTransformPipeline: ItemCollector,
    externalIntegrationProvider: PageviewResolver,
) : SourceHost {
    val uploaderService: BridgeHandler
    private val syncPipeline: ItemCollector
    private val asyncPipeline: ItemCollector
    private val externalIntegration: PageviewResolver

    val sourceCallbacksExecutor: TaskRunner
    val persistenceExecutor: TaskRunner
    /**
     * Lazy values are typed Any? and cast in their getters, so a wrong type fails on first access,
     * not during construction.
     */
    private val stateStore: Lazy<Any?>

    private val pruneService: Lazy<Any?>
    private val sdkOperations: Lazy<Any?>
    private val uploaderOperations: Lazy<Any?>
    private val infoBuilder: Lazy<Any?>
    private val uploadCoordinator: Lazy<Any?>

    /**
     * Both loaders receive this manager and are created only on first access, which comes after
     * init has finished.
     */
    private val environmentState: Lazy<Any?>

    private val stateHolder: Lazy<Any?>
    private val lifecycleCallbacks: ViewCaptureHelper
    private val sourceBridge: RefreshContinuation

    private val runtimeBridge: SequentialExecutorQueue

    /**
     * Fair mode hands the lock to waiting threads in arrival order. This lock is separate from the
     * source registry's own lock used in applySource.
     */
    private val lock: ReentrantLock

    init {
        val j1: TaskRunner
        val j2: TaskRunner

        // Two separate runners keep persistence work from sharing a queue with source callback
        // work.
        j1 = TaskRunner()

        j2 = TaskRunner()

        this.uploaderService = dataUploaderServiceProvider
        this.syncPipeline = syncTransformPipeline
        this.asyncPipeline = asyncTransformPipeline
        this.externalIntegration = externalIntegrationProvider
        this.sourceCallbacksExecutor = j1
        this.persistenceExecutor = j2
        // lazy with one argument uses synchronized mode, so concurrent first reads create each
        // value only once.
        this.stateStore = lazy(StateStoreLoader(stateStoreServiceProvider, 0))
        this.pruneService = lazy(DataStoreLoader(dataStorePruneServiceProvider, 0))
        this.sdkOperations = lazy(DataStoreLoader(dataStoreSdkOperationsProvider, 1))
        this.uploaderOperations = lazy(DataStoreLoader(dataStoreUploaderOperationsProvider, 2))
        this.infoBuilder = lazy(InfoBuilderLoader(infoBuilderProvider, 0))
        this.uploadCoordinator = lazy(IndexedInitializer(28, uploadCoordinatorServiceProvider))
        this.environmentState = lazy(ManagerLoader(this, 3))
        this.stateHolder = lazy(ManagerLoader(this, 2))

        // These helpers receive the manager while init is still running; lock is assigned after
        // them and is still unset at this point.
        this.lifecycleCallbacks = ViewCaptureHelper(this)
        this.sourceBridge = RefreshContinuation(this)
        this.runtimeBridge = SequentialExecutorQueue(this)

        this.lock = ReentrantLock(true)
    }

    companion object {
        /**
         * Reading the value forces creation of the SDK operations service if it does not exist
         * yet.
         */
        fun getSdkOperations(manager: TrackingManager): EventSender {
            return manager.sdkOperations.value as EventSender
        }
    }

    override fun applySource(source: Source, isDefault: Boolean, timestamp: Date) {
        val registry = getStateHolder()
        // The state is copied before registration, so the job scheduled below sees the state from
        // the moment of the call.
        val currentState = RecordingState.copyOf(getEnvironmentState().currentState)

        // The register lambda fills these: the registered source, any default source it displaced,
        // and whether the request was ignored.
        val replacedDefaultRef = Ref.ObjectRef<Source?>()
        val resultRef = Ref.ObjectRef<Source?>()
        val ignoredRef = Ref.BooleanRef()

        // Register the source while holding the registry lock.
        val registerLambda = RegisterSourceLambda(resultRef, registry, source, ignoredRef, isDefault, replacedDefaultRef)
        val registryLock = registry.lock
        // Unlocking in finally releases the registry even when registration throws.
        registryLock.lock()
        try {
            registerLambda.invoke()
        } finally {
            registryLock.unlock()
        }

        // An ignored registration logs nothing and schedules nothing.
        if (!ignoredRef.element) {
            // Log when a default source was replaced or removed.
            val element = replacedDefaultRef.element
            if (element != null) {
                val logger = Logger2.sink
                val level = LogLevel.DEBUG
                if (isDefault) {
                    (element as AutocaptureSource).name
                    (source as AutocaptureSource).name
                    // The message is logged only when the configured level is at least DEBUG.
                    if (Logger2.level >= level) {
                        logger.log(
                            level,
                            "Replaced default source android_view_autocapture with android_view_autocapture",
                            null,
                            null
                        )
                    }
                } else {
                    (element as AutocaptureSource).name
                    if (Logger2.level >= level) {
                        logger.log(
                            level,
                            "Removed default source android_view_autocapture when setting a new non-default source of the same name.",
                            null,
                            null
                        )
                    }
                }
            }
            // While uninitialized, the source is only recorded in the registry and no registration
            // job runs.
            if (currentState != RecordingState.UNINITIALIZED) {
                // Schedule the source to be registered.
                val pendingData = PlatformInfo.pendingData
                val isForeground = AppVisibilityTracker.current == AppVisibility.VISIBILITY_STATE_APP_FOREGROUND

                val registrationJob =
                    SourceRegistrationJob(resultRef, source, currentState, timestamp, isForeground, pendingData, null)
                val dispatch = DispatchLambda(registrationJob)
                // Runs on the registry's own executor, not on either of this manager's runners.
                registry.executor.execute(dispatch)
            }
        }
    }

    /**
     * Returns whatever the block returns. The lock is reentrant, so a block may call runLocked
     * again on the same thread without blocking.
     */
    fun runLocked(block: () -> Any?): Any? {
        this.lock.lock()
        try {
            return block.invoke()
        } finally {
            this.lock.unlock()
        }
    }

    /** Passes an update's events through the async transform pipeline. */
    fun transformAsync(callback: EventCallback) {
        asyncPipeline.transform(callback)
    }

    /** The external integration told about sessions and environment changes. */
    val integration: Any get() = externalIntegration

    /**
     * Each getter creates its service on first call and casts it to the expected type.
     */
    fun getStateStore(): app.state.HeapStateStore {
        return stateStore.value as app.state.HeapStateStore
    }

    fun getInfoBuilder(): DeviceInfoProvider {
        return infoBuilder.value as DeviceInfoProvider
    }

    fun getStateHolder(): SourceRegistry {
        return stateHolder.value as SourceRegistry
    }

    override fun getEnvironmentState(): EnvironmentStateManager {
        return environmentState.value as EnvironmentStateManager
    }

    fun enqueueUpdate(
        updateResults: StateHolder,
        timestamp: Date,
        callback: EventCallback,
        sourceInfo: SourceInfo?
    ) {
        // Copies are taken so that sources or bridges registered later do not change an update
        // that is already queued.
        val map = getStateHolder().sources.toMap()
        val list = getStateHolder().runtimeBridges.toList()

        val pendingData = PlatformInfo.pendingData
        // Visibility and pending data are sampled on the calling thread, not when the runner
        // executes.
        val isForeground = AppVisibilityTracker.current == AppVisibility.VISIBILITY_STATE_APP_FOREGROUND

        val runner = RecordRunner(
            updateResults,
            callback,
            map,
            list,
            this,
            timestamp,
            isForeground,
            pendingData,
            sourceInfo
        )
        sourceCallbacksExecutor.execute(runner)
    }

    fun createUpdateBatch(
        updateResults: StateHolder,
        timestamp: Date,
        sourceInfo: SourceInfo?
    ): EventCallback {
        val environment = updateResults.state.environment

        val environmentId: String = environment.envId
        val userId: String = environment.userId
        val sessionId: String = environment.activeSession.id

        // A fresh callback with an empty event list; the sync pipeline transforms it on the
        // calling thread before any async work is queued.
        val callback = EventCallback()
        callback.events = ArrayList()
        syncPipeline.transform(callback)

        // The same callback is returned, so the caller shares it with the queued RecordRunner.
        enqueueUpdate(updateResults, timestamp, callback, sourceInfo)

        return callback
    }
}
