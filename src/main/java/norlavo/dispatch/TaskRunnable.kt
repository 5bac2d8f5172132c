/*
 * Runs one of several deferred jobs from a single Runnable type: taskId picks a branch, and each
 * branch casts target and argument to the types it expects. The branches cover ANR reporting,
 * location updates, scroll and screen tracking, WebView page views, event batching with flush
 * decisions, camera session and capture callback bookkeeping, surface release and credential error
 * delivery. The branches share no state inside this class and work only on the objects passed in.
 * If target or argument has the wrong type for the chosen taskId, the unchecked casts throw when
 * the branch runs.
 */
package norlavo.dispatch

import exceptions.ClearCredentialError

import com.datadog.android.api.InternalLogger.Level as LogLevel
import com.datadog.android.api.InternalLogger.Target as LogTarget

import camera.CaptureCallback
import camera.StateObserver
import camera.StateUpdate
import camera.UseCaseState

import core.SdkCore

import rum.RumViewEvent

import concurrent.ResultCompleter

import app.ui2.Closeables
import common.FeatureScopes
import app.ui2.SerializersKt
import app.ui2.SurfaceDefaults

import android.app.ApplicationExitInfo
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.solraren.android.internal.features.norlavo.processing.NorlaVoProcessor

import time.Clock

import java.util.HashSet
import java.util.LinkedHashMap

import org.json.JSONException
import org.json.JSONObject

import anr.AnrHandler
import anr.AnrLogMessages
import anr.DefaultAnrEventReporter

import geolocation.LocationTracker

import tracking.EventsBatchProcessor
import tracking.ScreenEvent
import tracking.ReplayRuntime
import tracking.WebViewEventHandler
import app.norlavo.ActivityLifecycleTracker
import app.norlavo.ScreenChangeHandler
import app.norlavo.NorlaVoUtils
import tracking.AppPrefsHelper
import app.norlavo.HorizontalScrollOffsetReader
import tracking.VerticalScrollOffsetReader
import tracking.RecyclerScrollObserver
import app.norlavo.BasicActionFactory
import tracking.WebPageView
import tracking.ScrollXReader
import tracking.ScrollYReader
import app.norlavo.ScrollObserver
import tracking.BatchPayload

import device.CameraSession
import device.CaptureResultMatcher
import device.ServiceRegistry

import util.ActionConsumer

import callbacks.FeatureAction

import window.ActivityViewProvider

import log.Logger

import config.FeatureFlag

import futures.FutureChains

import resolvers.SequenceResolver

import capture.CaptureResultDispatcher

import credentials.ClearCredentialCallback

/**
 * Runs one of several deferred tasks, selected by [taskId], on [target] with [argument].
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> NorlaVoProcessor.c(target as NorlaVoProcessor, argument as BatchPayload)
            1 -> {
                // Branch 1 reports an ANR exit as a RUM event only when a last view event exists
                // and the exit happened after that view's date.
                val anrExitInfo = argument as ApplicationExitInfo
                val owner = target as AnrHandler
                val sdkCore = owner.sdkCore as SdkCore
                val lastRumViewEventJson = sdkCore.getLastViewEvent()
                val accessor = LogTarget.USER
                // With no stored last view event there is nothing to compare the exit against, so
                // the else branch logs at INFO and stops.
                if (lastRumViewEventJson != null) {
                    val anrState = owner.anrEventReporter.value as DefaultAnrEventReporter
                    val rumWriter = owner.rumWriter
                    val lastEvent = anrState.viewEventDeserializer.deserialize(lastRumViewEventJson)
                    val rumEvent = lastEvent as? RumViewEvent
                    // The as? cast gives null for any deserialized object that is not a
                    // RumViewEvent, which skips reporting without a log. With an exit timestamp of
                    // 5000 and a view date of 4000 the check passes; an exit at or before the view
                    // date is dropped.
                    if (rumEvent != null && anrExitInfo.timestamp > rumEvent.date) {
                        val core = anrState.sdkCore
                        val rumFeature = core.getFeature("rum")
                        // A missing "rum" feature is logged at WARN, and nothing is written.
                        if (rumFeature == null) {
                            Closeables.log(core.getInternalLogger(), LogLevel.WARN, accessor, AnrLogMessages.MISSING_RUM_FEATURE, null, 56)
                        } else {
                            // The write runs inside the RUM feature's write context, with the view
                            // event, reporter, exit info and writer bundled into a FeatureAction.
                            FeatureScopes.withWriteContext(
                                rumFeature,
                                FeatureAction(
                                    4,
                                    rumEvent,
                                    anrState,
                                    anrExitInfo,
                                    rumWriter,
                                )
                            )
                        }
                    }
                } else {
                    Closeables.log(sdkCore.getInternalLogger(), LogLevel.INFO, accessor, AnrLogMessages.NO_LAST_VIEW_EVENT, null, 56)
                }
            }
            2 -> {
                val tracker = target as LocationTracker
                val provider = argument as String
                // Uses the standard LocationManager signature: updates come at most every 1000 ms
                // and only after 100 m of movement, and they are delivered to the tracker's own
                // listener.
                tracker.locationManager.requestLocationUpdates(provider, 1000L, 100.0f, tracker.locationListener)
            }
            3 -> (target as ActionConsumer).accept(argument as ReplayRuntime)
            4 -> {
                val tracker = target as ActivityLifecycleTracker
                val builder = argument as BasicActionFactory
                // Branch 4 completes a pending hide in a fixed order. The action is dispatched
                // first, then the stored "is_hide_event_pending" flag is removed, queued events
                // are flushed and the screen handler is marked as having sent its hide event.
                tracker.actionDispatcher.dispatch(builder)
                (tracker.prefsModule.prefs as AppPrefsHelper).remove("is_hide_event_pending")
                (tracker.eventsModule.processor as EventsBatchProcessor).flush()
                (tracker.screenModule.handler as ScreenChangeHandler).hideEventSent = true
                // Dropping the reference records that this tracker no longer has a hide task
                // outstanding.
                tracker.pendingHideTask = null
            }
            5 -> {
                val observer = target as ScrollObserver
                val view = argument as View

                // Branch 5 takes the view's current scroll offsets as the baseline, and a null
                // read becomes 0. Start and last positions are then made equal and the last scroll
                // time is zeroed, so changes are measured from this point.
                observer.startX = (observer.readValue(ScrollXReader.INSTANCE) as Int?)?.toInt() ?: 0
                observer.startY = (observer.readValue(ScrollYReader.INSTANCE) as Int?) ?: 0
                observer.lastX = observer.startX
                observer.lastY = observer.startY
                observer.lastScrollTime = 0L
                // The observer is registered only after its baseline fields are set, so even the
                // first callback reads initialized values.
                view.viewTreeObserver.addOnScrollChangedListener(observer)
            }
            6 -> {
                val tracker = target as WebViewEventHandler
                val dataJsonObject = argument as JSONObject

                // If the activity reference returns null, the page view is dropped without an
                // error log.
                val activity = tracker.activityRef.get() ?: return
                val logger = tracker.logger
                logger.debug("WebView PAGE_VIEW triggered")
                try {
                    // getString throws JSONException when "url" is missing; the catch below logs
                    // that case instead of letting it propagate.
                    val url = dataJsonObject.getString("url")

                    val screenChange = tracker.screenChangeHandler
                    val clock: Clock = screenChange.clock

                    val pageView = WebPageView(activity, url, clock)
                    val hideEventSent = screenChange.hideEventSent
                    // The cast requires a non-null screen name. The new ScreenEvent carries the
                    // handler's current screen name and hide flag together with the WebPageView.
                    val screenName = screenChange.state.screenName as String
                    screenChange.onScreenChange(
                        activity,
                        ScreenEvent(hideEventSent, screenName, pageView),
                        ActivityViewProvider(activity),
                        url,
                        ScreenChangeHandler.DEFAULT_OPTIONS,
                        false,
                        null
                    )
                }
                catch (e: JSONException) {
                    NorlaVoUtils.logError(logger, "Error while parsing $dataJsonObject", e)
                }
            }
            7 -> {
                // Branch 7 only logs the WebView's current URL and does not use target.
                val message = "WebView Tracking Tag is detected on page: " + (argument as WebView).url
                Logger.info(message)
            }
            8 -> {
                val tracker = target as RecyclerScrollObserver
                val recyclerView = argument as RecyclerView
                // Branch 8 mirrors branch 5 for a RecyclerView. It takes baselines from the
                // horizontal and vertical offset readers, treats null as 0, resets the last-scroll
                // fields, and then calls j with the tracker's scroll listener.
                tracker.startX = (tracker.readValue(HorizontalScrollOffsetReader.INSTANCE) as Int?)?.toInt() ?: 0
                tracker.startY = (tracker.readValue(VerticalScrollOffsetReader.INSTANCE) as Int?) ?: 0
                tracker.lastX = tracker.startX
                tracker.lastY = tracker.startY
                tracker.lastScrollTime = 0L
                recyclerView.j(tracker.scrollListener)
            }
            9 -> {
                val tracker = target as EventsBatchProcessor
                val dataJsonObject = argument as JSONObject
                // Branch 9 files the event under a session and then decides whether to flush.
                tracker.logger.debugFormat("processing event: %s", dataJsonObject.toString())
                val sessionBuffer = tracker.sessionBuffer
                // The session check, the insertion and the count update all happen under the
                // buffer's lock, so other code that locks the same buffer sees them together.
                synchronized(sessionBuffer) {
                    // ensureSession is called before any of the buffer's session fields are read.
                    sessionBuffer.ensureSession()

                    var sessionNumber: Int? = null
                    if (dataJsonObject.has("sn")) {
                        try {
                            // An unreadable "sn" is logged and treated as absent, so the event
                            // falls into the current session.
                            sessionNumber = dataJsonObject.getInt("sn")
                        }
                        catch (e: JSONException) {
                            NorlaVoUtils.logError(sessionBuffer.logger as Logger, "Error getting the session number for the event = $dataJsonObject", e)
                        }
                    }

                    // Example: if the current session is 5, an event with no sn or with sn 5 goes
                    // to session 5 and raises eventCount. An event with sn 3 is stored under
                    // sessionIdFor(3) and does not count toward the batch size.
                    if (sessionNumber == null || sessionNumber == sessionBuffer.sessionNumber) {
                        sessionBuffer.addEvent(dataJsonObject, sessionBuffer.sessionNumber, sessionBuffer.sessionId)
                        sessionBuffer.eventCount++
                    } else {
                        val newSessionId = sessionBuffer.sessionIdFor(sessionNumber)
                        sessionBuffer.addEvent(dataJsonObject, sessionNumber, newSessionId)
                    }
                }

                val logVisualizerEnabled = tracker.configuration.getFlag(FeatureFlag.LOCAL_LOG_VISUALIZER_MODE, false)
                // This is read after the lock is released. With a batchSize of 50, the 50th
                // counted event and every one after it trigger a flush.
                val batchFull = tracker.sessionBuffer.eventCount >= tracker.batchSize

                var isTouchEvent = false
                try {
                    // An "ea" value of 24 forces an immediate flush. A non-integer "ea" is logged
                    // and treated as not matching.
                    if (dataJsonObject.has("ea") && dataJsonObject.getInt("ea") == 24) {
                        isTouchEvent = true
                    }
                } catch (e: JSONException) {
                    NorlaVoUtils.logError(tracker.logger, "Error getting last event action for the event $dataJsonObject", e)
                }

                // Any one of the three conditions is enough to flush; otherwise the events stay
                // buffered.
                if (logVisualizerEnabled || batchFull || isTouchEvent) {
                    tracker.flush()
                }
            }
            10 -> {
                val tracker = target as ServiceRegistry
                // Branch 10 resolves the registry's current sequence id as a future and passes its
                // outcome into the argument's ResultCompleter on a direct executor.
                val sequenceId = tracker.getSequenceId()
                FutureChains.propagate(
                    true,
                    SerializersKt.getFuture(SequenceResolver(tracker, sequenceId)),
                    argument as ResultCompleter,
                    SurfaceDefaults.directExecutor()
                )
            }
            11 -> {
                val callbackRegistry = (target as ServiceRegistry).callbackRegistry
                // Branch 11 removes a capture callback from both the callback set and its executor
                // map. Removing a callback that is not registered changes nothing.
                val callbacks = callbackRegistry.callbacks as HashSet<CaptureCallback>
                val callback = argument as CaptureCallback
                callbacks.remove(callback)
                (callbackRegistry.callbackExecutors as ArrayMap<CaptureCallback, Any>).remove(callback)
            }
            12 -> {
                val tracker = target as CaptureResultDispatcher
                // Matches are collected into a separate set and removed after the loop, because
                // removing from pendingMatchers while iterating over it would throw
                // ConcurrentModificationException. Each matcher that accepts this result is
                // removed, and the others stay pending.
                val set = HashSet<CaptureResultMatcher>()
                val pendingMatchers = tracker.pendingMatchers as HashSet<CaptureResultMatcher>
                for (matcher in pendingMatchers) {
                    if (matcher.matches(argument as TotalCaptureResult)) {
                        set.add(matcher)
                    }
                }
                if (!set.isEmpty()) {
                    pendingMatchers.removeAll(set)
                }
            }
            // Branch 13 releases the Surface first and then the SurfaceTexture.
            13 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }
            14 -> {
                val registry = target as CameraSession
                val container = registry.container
                val callback = argument as ResultCompleter
                // With no container the result is false without consulting attachState; otherwise
                // it reports whether the container's id is attached.
                if (container == null) {
                    callback.set(false)
                } else {
                    val containerId = CameraSession.containerId(container)
                    callback.set(registry.attachState.isAttached(containerId))
                }
            }
            15 -> {
                val registry = target as CameraSession
                val useCaseId = argument as String
                // Branch 15 marks a use case inactive. Its entry is removed only when it is also
                // detached, so a use case that is attached but inactive keeps its state.
                registry.log("Use case $useCaseId INACTIVE", null)

                val states = registry.attachState.states as LinkedHashMap<String, UseCaseState>
                if (states.containsKey(useCaseId)) {
                    val state = states[useCaseId]!!
                    state.active = false
                    if (!state.attached) {
                        states.remove(useCaseId)
                    }
                }
                // refreshState runs even when the id had no entry.
                registry.refreshState()
            }
            16 -> (target as StateObserver).onUpdate(argument as StateUpdate)
            else -> {
                // Any taskId not matched above, including a negative one, reports a
                // clear-credential failure. A null exception message produces a
                // ClearCredentialError with a null description.
                val callback = target as ClearCredentialCallback
                val exception = argument as Exception
                val message = exception.message
                val description = message?.toString()
                callback.onError(ClearCredentialError(description))
            }
        }
    }
}
