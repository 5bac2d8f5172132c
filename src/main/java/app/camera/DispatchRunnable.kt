/*
 * Packs one deferred action into a Runnable. Three untyped values and an integer kind are captured
 * when the object is built, and run() casts the values back to the types that kind expects and
 * performs that action on the calling thread. The kinds cover unrelated jobs: removing a finished
 * request, swapping a live-data observer, loading emoji font metadata, logging a personalization
 * assignment, handing a preview surface request to a surface view, delivering an HTTP result,
 * completing task sources, persisting a non-fatal crash event and forwarding an NDK crash report.
 * A value of the wrong type for its kind fails with a ClassCastException when run() is called, not
 * at construction.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.G_2
import androidx.lifecycle.LiveData
import app.analytics.EventLogger
import app.analytics.EventLoggerImpl
import app.cameraimpl.SurfaceViewHost
import app.capture.SessionUtils
import app.capture.StateObserver
import app.capture.SurfaceListener
import app.common.ObjectHolder
import app.common.TaskHolder
import app.crash.CrashReporter
import telemetry3.EventMetadata
import app.distribution.SignInPreferenceAction
import app.distribution.SignInStorage
import app.distribution.TaskCompletionListener
import app.distribution.TesterAction
import app.distribution.TesterFailureAction
import app.emoji.FontMetadataLoader
import app.emoji.LoadingCallback
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
import app.init.config.DatadogConfigLoader as EmojiFontLoader
import app.executors.DirectExecutor
import app.http.ExecutorCall
import app.http.HttpResponse
import app.http.ResponseCallback
import app.inject.ValueProvider
import app.installations.InstallationSourceImpl
import app.json.ViewIdLookup
import app.livestate.LiveStateHolder
import app.logging.LogLevel
import com.datadog.android.api.InternalLogger.Target
import app.monitor.RequestMonitor
import app.ndk.CrashLogMessages
import app.ndk.NdkCrashReporter
import app.ndk.ReportTarget
import app.options.ToggleOption
import app.personalization.PersonalizationTracker
import app.preview.PreviewSurfaceRequest
import app.remoteconfig.FetchedConfig
import app.request.PendingRequest
import com.datadog.android.api.feature.FeatureSdkCore
import app.services.ServiceRegistry
import app.state.ChangeListener
import app.state.ToggleState
import app.tasks.CompletionSource
import app.tasks.addFailureListener
import app.tasks.addSuccessListener
import app.ui2.CameraLog
import app.ui2.FontConfigFactory
import app.ui2.InternalLogs
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import app.state.ChangeNotifier as FetchWishList
import appsflyer.internal.AFa1zSDK
import appsflyer.internal.AFc1dSDK
import com.appsflyer.internal.AFi1iSDK
import appsflyer.internal.AFj1zSDK
import com.google.firebase.messaging.EnhancedIntentService
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several actions, chosen by [kind], on the three captured values.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Builds kind 21. run() calls the callable and passes its result to onCallSuccess, or passes
     * an Exception it throws to onCallFailure.
     */
    constructor(callable: Callable<*>, onCallSuccess: Function1<*, *>, onCallFailure: Function1<*, *>) :
        this(callable, onCallSuccess, onCallFailure, 21)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind not listed below, including negative values and values above 21, falls through
        // to the registration branch at the end.
        when (kind) {
            0 -> {
                val monitor = first as RequestMonitor
                // The listener is used only for its string form in this debug line; only the
                // pending request is removed from the monitor's list.
                Log.d("RequestMonitor", "RequestListener " + (second as RequestListener?) + " done " + monitor)
                (monitor.activeRequests as MutableList<Any?>).remove(third as PendingRequest?)
            }
            1 -> {
                // The holder's live state is observed through LiveData, so the standard observer
                // calls apply.
                val liveData: LiveData<*> = (first as LiveStateHolder).liveState as G_2<*>
                val previous = second as StateObserver?
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                liveData.observeForever(third as StateObserver)
            }
            2 -> {
                val loader = first as EmojiFontLoader
                val callback = second as MetadataRepoLoaderCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // If no font config can be built, the RuntimeException is caught below, so the
                    // callback still hears about the failure.
                    val config = FontConfigFactory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's lock, before load is started with a
                    // callback that uses the same executor.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (config.metadataLoader as MetadataRepoLoader).load(LoadingCallback(callback, executor))
                } catch (e: Throwable) {
                    // On any failure the callback is told first and then the executor is shut
                    // down, because no load will use it. ThreadPoolExecutor.shutdown lets tasks
                    // that are already queued finish.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            3 -> {
                val tracker = first as PersonalizationTracker
                val key = second as String?
                val config = third as FetchedConfig
                val state = tracker.state
                // If no logger is available, nothing is logged and the assignment map is left
                // untouched.
                val connector = (state.second as ValueProvider).get() as EventLogger?
                if (connector != null) {
                    val metadata = config.personalizationMetadata
                    // Both JSON objects must have at least one entry, so an empty metadata or
                    // values object ends this branch.
                    if (metadata.length() >= 1) {
                        val values = config.configValues
                        if (values.length() >= 1) {
                            val entry = metadata.optJSONObject(key)
                            if (entry != null) {
                                val choiceId = entry.optString("choiceId")
                                // optString returns an empty string for a missing choiceId, so
                                // entries without a choice are skipped.
                                if (choiceId.isNotEmpty()) {
                                    val assignments = state.third as MutableMap<Any?, Any?>
                                    // The check and the update happen under the map's own lock, so
                                    // two runs for the same key and choice log at most once. For
                                    // example, if assignments[key] is already "c1" and choiceId is
                                    // "c1", run() returns before logging.
                                    synchronized(assignments) {
                                        if (choiceId == assignments[key]) {
                                            return
                                        }
                                        assignments[key] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", values.optString(key))
                                    bundle.putString("personalization_id", entry.optString("personalizationId"))
                                    // The arm index is -1 when armIndex is missing from the entry.
                                    bundle.putInt("arm_index", entry.optInt("armIndex", -1))
                                    bundle.putString("group", entry.optString("group"))
                                    val logger = connector as EventLoggerImpl
                                    // Each new assignment logs two events: the detailed assignment
                                    // first, then one that carries only the choice id.
                                    logger.logEvent("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    logger.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // The branch is chosen from the toggle's enabled flag when run() executes, not
                // when this object was built.
                if ((first as ToggleState).enabled) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            // The listener and the entry may be null. They are passed to the notifier unchanged.
            5 -> {
                (first as FetchWishList).notifyChange(second as ChangeListener?, third as Map.Entry<*, *>?)
            }
            6 -> {
                // The branch is chosen from the option's enabled flag at run time, not at
                // construction.
                if ((first as ToggleOption).enabled) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            7 -> {
                val callback = (first as SurfaceViewHost).surfaceCallback
                // The previous request is closed before the new one is examined, whether the new
                // one is skipped or kept.
                callback.closePrevious()
                val skipRequest = callback.skipNextRequest
                val request = second as PreviewSurfaceRequest
                // When a skip was flagged, the request is answered with no surface and the flag is
                // cleared, so each flag skips exactly one request.
                if (skipRequest) {
                    callback.skipNextRequest = false
                    request.markNotProvided()
                    request.completer.complete(null)
                } else {
                    callback.surfaceRequest = request
                    callback.surfaceListener = third as SurfaceListener?
                    val resolution = request.resolution
                    callback.targetResolution = resolution
                    // The provided flag is cleared before the attempt below. It stays false if no
                    // surface can be handed over yet.
                    callback.surfaceProvided = false
                    if (!callback.tryProvideSurface()) {
                        CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // When no surface is ready, the holder is asked for the requested size, so
                        // the next surface matches it. For example, a 1920×1080 request calls
                        // setFixedSize(1920, 1080).
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            8 -> {
                val call = (first as ObjectHolder).third as ExecutorCall
                // Cancellation is checked at delivery time. A call that was canceled after its
                // response arrived reports an IOException("Canceled") failure instead of the
                // response.
                val canceled = call.delegate.isCanceled()
                val callback = second as ResponseCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, third as HttpResponse?)
                }
            }
            9 -> {
                // Delivers a failure for the same wrapped call. The throwable may be null.
                val call = (first as ObjectHolder).third as ExecutorCall
                (second as ResponseCallback).onFailure(call, third as Throwable?)
            }
            10 -> {
                val storage = first as SignInStorage
                // Mode 0 is Context.MODE_PRIVATE. The preferences are cached on the storage before
                // the action runs, and the action's result completes the source.
                val preferences = storage.context.getSharedPreferences("FirebaseAppDistributionSignInStorage", 0)
                storage.preferences = preferences
                val result = (third as SignInPreferenceAction).apply2(preferences)
                (second as CompletionSource<Any?>).setResult(result)
            }
            11 -> {
                val pending = (first as TaskHolder).source as CompletionSource<*>?
                val completion = second as CompletionSource<Any?>
                // There are three outcomes. If no source has been created yet, or it is already
                // complete, the completion fails with an IllegalStateException. Otherwise the
                // runnable runs and the completion gets a null result.
                if (pending == null) {
                    completion.setException(IllegalStateException("Tried to set exception before calling getOrCreateTaskFromCompletionSource()"))
                } else if (pending.task.isComplete()) {
                    completion.setException(IllegalStateException("Tried to set exception on a completed task"))
                } else {
                    (third as Runnable).run()
                    // If the runnable throws, this setResult is skipped and the exception
                    // propagates out of run().
                    completion.setResult(null)
                }
            }
            12 -> {
                val holder = first as TaskHolder
                val pending = holder.source as CompletionSource<*>?
                if (pending == null || pending.task.isComplete()) {
                    val signInManager = (second as TesterAction).signInManager
                    val source = CompletionSource<Any?>()
                    // signInPending is cleared before the installation id is fetched. A failed
                    // fetch maps to the tester-authentication message, and a successful one goes
                    // to a TesterAction built with 3. Both listeners run on the manager's task
                    // executor.
                    signInManager.signInPending = false
                    val idTask = (signInManager.installationsProvider.get() as InstallationSourceImpl).fetchId()
                    val failureAction = TesterFailureAction(
                        signInManager,
                        "Failed to authenticate the tester. The tester was either not signed in, or something went wrong. Try signing in again.",
                        2,
                    )
                    val executor = signInManager.taskExecutor
                    idTask.addFailureListener(executor, failureAction)
                    idTask.addSuccessListener(executor, TesterAction(signInManager, 3))
                    // The new, still unfinished source is stored only after listeners on the id
                    // task are attached.
                    holder.source = source
                }
                // Whether the task is new or already pending, its success and its failure are both
                // forwarded into the caller's completion. DirectExecutor runs the forwarding on
                // the thread that completes the task.
                val task = (holder.source as CompletionSource<*>).task
                val directExecutor = DirectExecutor.INSTANCE
                val completion = third as CompletionSource<*>?
                task.addSuccessListener(directExecutor, TaskCompletionListener(completion))
                task.addFailureListener(directExecutor, TaskCompletionListener(completion))
            }
            13 -> {
                // Kinds 13 to 17 only forward the three values, each cast to a nullable type, to a
                // static method.
                AFa1zSDK.b(first as AFa1zSDK?, second as Context?, third as Intent?)
            }
            14 -> {
                AFc1dSDK.a(first as AFc1dSDK?, second as Throwable?, third as String?)
            }
            15 -> {
                AFj1zSDK.c(first as AFj1zSDK?, second as AFi1iSDK?, third as Runnable?)
            }
            16 -> {
                com.batch.android.q.f_2.b(
                    first as com.batch.android.q.f_2?,
                    second as com.batch.android.e1.d_2?,
                    third as String?,
                )
            }
            17 -> {
                com.batch.android.r.a_2.c(
                    first as com.batch.android.r.a_2?,
                    second as Context?,
                    third as com.batch.android.x0.c_2?,
                )
            }
            18 -> {
                val intent = second as Intent
                val completion = third as CompletionSource<Any?>
                val service = first as EnhancedIntentService
                // The finally block completes the source with null even if handleIntent throws, so
                // waiters are released. The exception still propagates out of run().
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            19 -> {
                val controller = (first as CrashReporter).controller
                // The thread and the time are taken when run() executes, not when the error was
                // raised.
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val handler = controller.uncaughtHandler
                // The event is skipped while the uncaught-exception handler is busy, so no
                // non-fatal is written during crash handling.
                if (handler == null || !handler.isHandlingException.get()) {
                    // Milliseconds are converted to whole seconds by integer division, so 12345 ms
                    // becomes 12 s.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        // The third value supplies the custom key map stored with the event.
                        val metadata = EventMetadata(sessionId, timestampSeconds, third as HashMap<String, String>)
                        val recorder = controller.sessionRecorder
                        val message = "Persisting non-fatal event for session $sessionId"
                        // Level 2 is Log.VERBOSE, so the message is built but printed only when
                        // verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        recorder.persistEvent(second as Throwable?, thread, "error", metadata, false)
                    }
                }
            }
            20 -> {
                val reporter = first as NdkCrashReporter
                val sdkCore = second as FeatureSdkCore
                val reportTarget = third as ReportTarget
                val crashLog = reporter.lastNdkCrashLog
                // Nothing is sent when no NDK crash log is stored, but the handled flags below are
                // still updated.
                if (crashLog != null) {
                    val lastViewEvent = reporter.lastRumViewEvent
                    val userInfo = reporter.lastUserInfo
                    val networkInfo = reporter.lastNetworkInfo
                    val signalName = crashLog.signalName
                    // Locale.US keeps the message format independent of the device locale.
                    val message = String.format(Locale.US, "NDK crash detected with signal: %s", signalName)
                    val ordinal = reportTarget.ordinal
                    val target = Target.USER
                    val level = LogLevel.INFO
                    val sourceType = reporter.nativeSourceType
                    val timestamp = crashLog.timestamp
                    val stacktrace = crashLog.stacktrace
                    // Ordinal 0 reports to the RUM feature, ordinal 1 to the logs feature.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            val attributes: Map<String, Any?>
                            if (lastViewEvent != null) {
                                // The view ids are read from the last view event. Any lookup
                                // failure is logged for maintainers and treated as if all ids were
                                // missing.
                                val viewIds = try {
                                    val idLookup = ViewIdLookup(4, lastViewEvent)
                                    val application = idLookup.invoke("application") as String?
                                    val session = idLookup.invoke("session") as String?
                                    val view = idLookup.invoke("view") as String?
                                    Triple(application, session, view)
                                } catch (e: Exception) {
                                    InternalLogs.log(
                                        reporter.internalLogger,
                                        LogLevel.WARN,
                                        Target.MAINTAINER,
                                        CrashLogMessages.viewInfoFailed,
                                        e,
                                        48,
                                    )
                                    Triple(null, null, null)
                                }
                                val applicationId = viewIds.first
                                val sessionId = viewIds.second
                                val viewId = viewIds.third
                                // Session, application and view ids are attached only when all
                                // three are present. Otherwise only the stack and the source type
                                // are sent.
                                attributes = if (applicationId != null && sessionId != null && viewId != null) {
                                    mapOf(
                                        "session_id" to sessionId,
                                        "application_id" to applicationId,
                                        "view.id" to viewId,
                                        "error.stack" to stacktrace,
                                        "error.source_type" to sourceType,
                                    )
                                } else {
                                    mapOf("error.stack" to stacktrace, "error.source_type" to sourceType)
                                }
                            } else {
                                attributes = mapOf("error.stack" to stacktrace, "error.source_type" to sourceType)
                            }
                            val logsFeature = sdkCore.getFeature("logs")
                            if (logsFeature != null) {
                                logsFeature.sendEvent(
                                    mapOf(
                                        "loggerName" to "ndk_crash",
                                        "type" to "ndk_crash",
                                        "message" to message,
                                        "attributes" to attributes,
                                        "timestamp" to timestamp,
                                        "networkInfo" to networkInfo,
                                        "userInfo" to userInfo,
                                    ),
                                )
                            } else {
                                // Without a logs feature, the crash is not sent and only an
                                // internal note is logged.
                                InternalLogs.log(reporter.internalLogger, level, target, CrashLogMessages.logsFeatureMissing, null, 56)
                            }
                        }
                    } else if (lastViewEvent != null) {
                        val rumFeature = sdkCore.getFeature("rum")
                        if (rumFeature != null) {
                            rumFeature.sendEvent(
                                mapOf(
                                    "type" to "ndk_crash",
                                    "sourceType" to sourceType,
                                    "timestamp" to timestamp,
                                    "timeSinceAppStartMs" to crashLog.timeSinceAppStartMs,
                                    "signalName" to signalName,
                                    "stacktrace" to stacktrace,
                                    "message" to message,
                                    "lastViewEvent" to lastViewEvent,
                                ),
                            )
                        } else {
                            InternalLogs.log(reporter.internalLogger, level, target, CrashLogMessages.rumFeatureMissing, null, 56)
                        }
                    }
                }
                // The target is marked handled whether or not an event was sent.
                val targetOrdinal = reportTarget.ordinal
                if (targetOrdinal != 0) {
                    if (targetOrdinal == 1) {
                        reporter.logsHandled = true
                    }
                } else {
                    reporter.rumHandled = true
                }
                // The stored crash data is cleared only after both RUM and logs have run, so the
                // second target still sees it. Ordinals other than 0 and 1 mark neither flag.
                if (reporter.rumHandled && reporter.logsHandled) {
                    reporter.lastRumViewEvent = null
                    reporter.lastNetworkInfo = null
                    reporter.lastUserInfo = null
                    reporter.lastNdkCrashLog = null
                }
            }
            21 -> {
                val callable = first as Callable<*>
                val onCallSuccess = second as Function1<Any?, Any?>
                val onCallFailure = third as Function1<Exception, Any?>
                try {
                    // Only Exception is caught. An Exception thrown by onCallSuccess itself also
                    // reaches onCallFailure, while an Error from either call escapes run().
                    onCallSuccess.invoke(callable.call())
                } catch (e: Exception) {
                    onCallFailure.invoke(e)
                }
            }
            else -> {
                // Adds the callback to the set and maps it to its executor. A duplicate callback
                // stays in the set once, and its executor entry is replaced.
                val registrations = (first as ServiceRegistry).callbackSet
                val callbacks = registrations.callbacks as HashSet<Any?>
                val callback = third as SessionUtils?
                callbacks.add(callback)
                (registrations.executors as ArrayMap<Any?, Any?>).put(callback, second as Executor?)
            }
        }
    }
}
