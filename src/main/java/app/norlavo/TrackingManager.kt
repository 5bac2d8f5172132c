/*
 * Decides whether this device should be tracked, then starts or stops the tracking machinery to
 * match. The decision runs once at construction and again whenever the stored raw JSON
 * configuration changes. It walks through consent, the project enabled flag, a pause flag, a
 * forced client mode and finally a sampled audience draw. The result goes into isTracking, is
 * passed to applyTracking and is persisted as TRACKING_ENABLE. applyTracking acts only once
 * eventSink is set, and the sink's isStarted flag makes repeated starts or stops skip setup and
 * teardown.
 */
package app.norlavo

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import V4.ConfigProvider
import app.instrumentation.ComponentHolder
import logging.Logger2
import core.CsApplication as CsApplicationModule
import util.KeyUtils as BasePreferences
import app.sampling.Clock
import app.ui.state.ConfigKeyListener
import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey
import app.norlavo.ActivityLifecycleTracker as ScreenViewHandler
import app.ui2.StringChecks
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class TrackingManager(
    val config: ConfigProvider,
    val appPrefs: AppPrefsHelper,
    val segmentHelper: Clock,
    val preferencesStore: PreferencesStore,
) : ConfigKeyListener {
    var isTracking = false
    val logger = Logger2("SdkManager")

    /**
     * While null, applyTracking does nothing, so the decision is only recorded and persisted.
     */
    var eventSink: EventSink? = null

    init {
        // Registered before the first evaluation so that any later configuration change triggers a
        // recompute.
        preferencesStore.addListener(this)
        updateTrackingState()
    }

    override fun onConfigKeyChanged(key: SampleKey) {
        // Every other key is ignored, including TRACKING_ENABLE, which updateTrackingState writes
        // itself.
        if (key == SampleKey.RAW_CONFIGURATION_AS_JSON) {
            updateTrackingState()
        }
    }

    /**
     * With no configuration loaded it returns without touching isTracking or TRACKING_ENABLE;
     * every other path stores and applies a decision that stays false unless the forced or
     * sampling branch sets it.
     */
    fun updateTrackingState() {
        // get the configuration object
        val config = this.config.configuration ?: return
        val iConfig = config.config.projectConfig
        var isInAudience = false
        // When opt-in is required, a missing opt-out key means the user has not answered yet, so
        // tracking stays off.
        if (iConfig.optInRequired && !appPrefs.contains("optout_data_collection")) {
            logger.log("User consent status: Waiting for opt-in")
        } else if (!appPrefs.getBoolean("optout_data_collection", false)) {
            if (iConfig.enabled) {
                // A missing key means consent was assumed rather than given; both cases continue
                // to the same checks.
                logger.log(if (!appPrefs.contains("optout_data_collection")) "User consent status: Opted-in by default" else "User consent status: Opted-in")
                if (preferencesStore.getBoolean(SampleKey.PAUSE_TRACKING, false)) {
                    // A stored pause outranks sampling, so the decision stays false.
                    logger.log("Data collection has been paused with Solraren.stopTracking(). You can resume data collection by calling Solraren.resumeTracking()")
                } else {
                    // Client mode activation puts the user in the audience without a draw.
                    if (preferencesStore.getBoolean(SampleKey.CLIENT_MODE_ACTIVATION_STATE, false)) {
                        logger.log("User is drawn for tracking: true (forced because CS InApp enabled)")
                        isInAudience = true
                    } else {
                        // The sample rate is read as a fraction and truncated to a whole percent:
                        // 0.25 gives 25, and 0.333 gives 33.
                        val segmentSize = (iConfig.sampleRate.toDouble() * 100).toInt()
                        val segmentPrefs = segmentHelper.prefs as SegmentPrefs
                        // draw again only when the segment size changed
                        if (segmentPrefs.getInt(-1, "last_segment") != segmentSize) {
                            // A new draw happens only when the percent differs from the stored
                            // one; a draw below it, such as 17 against 25, puts the user in.
                            val random = RandomHolder.random.nextInt(100)
                            // Storing the percent keeps the result stable across recomputes until
                            // the sample rate changes.
                            segmentPrefs.putInt(segmentSize, "last_segment")
                            isInAudience = random < segmentSize
                            segmentPrefs.putBoolean("trackable", isInAudience)
                        }
                        // The stored result is used on every path; true is the fallback when no
                        // result was ever stored.
                        isInAudience = segmentPrefs.getBoolean("trackable", true)
                        (segmentHelper.logger as Logger2).debug("segmentSize = $segmentSize, isInAudience = $isInAudience")
                        Logger2.info("User is drawn for tracking: $isInAudience")
                    }
                }
            }
        } else {
            logger.log("User consent status: Opted-out")
        }
        isTracking = isInAudience
        // isTracking is set first, then the sink is started or stopped, and then the decision is
        // persisted.
        applyTracking(isInAudience)
        preferencesStore.put(SampleKey.TRACKING_ENABLE, isTracking)
    }

    /**
     * Brings the sink in line with isEnabled; either way, the sink's isStarted ends up equal to
     * isEnabled.
     */
    fun applyTracking(isEnabled: Boolean) {
        eventSink?.let { sink ->
            val componentCallbacks = sink.componentCallbacks as ScreenMetricsObserver
            val application = sink.application as Application
            val logger = sink.logger
            if (isEnabled) {
                logger.debug("SDK started tracking...")
                // Setup runs only on a stopped-to-started transition, so the start event and
                // listeners are not added twice.
                if (!sink.isStarted) {
                    val preferenceWrapper = sink.prefs as ViewSelectorProvider
                    val eventSender = sink.eventSender as EventSink

                    // if the hide event has been delayed, flush it.
                    if ((preferenceWrapper.content as AppPrefsHelper).getBoolean("is_hide_event_pending", false)) {
                        // A hide event left pending in preferences is sent before the start event.
                        val appPrefsHelper = preferenceWrapper.content as AppPrefsHelper
                        val serializedHideEvent = if (StringChecks.isBlank("scheduled_app_hide_event")) {
                            null
                        } else {
                            (appPrefsHelper.preferences as SharedPreferences).getString(BasePreferences.keyFor("scheduled_app_hide_event"), null)
                        }
                        // With no stored event nothing is sent, but both keys are still removed
                        // below.
                        serializedHideEvent?.let {
                            try {
                                logger.debug("sending hide event")
                                val json = JSONObject(it)
                                (eventSender.prefs as CoroutineScope).launch {
                                    eventSender.send(json)
                                }
                                logger.debug("hide event pending flag removed")
                            } catch (e: JSONException) {
                                // A malformed event is logged and dropped instead of being sent.
                                NorlaVoUtils.logException(logger, "The serialized hide event: [" +
                                        it + "] failed to be parsed into JSON with parsing error message: [" +
                                        e.message + "]", e)
                            }
                        }
                        // Cleared on every path through this block, including parse failures, so a
                        // bad event is not retried.
                        appPrefsHelper.remove("is_hide_event_pending")
                        appPrefsHelper.remove("scheduled_app_hide_event")
                    }

                    // send a start event if wasn't already started before
                    logger.debug("sending start event")
                    val eventsBuildersFactory = (sink.csApplicationModule as CsApplicationModule).eventsBuildersFactory
                    // Sent once per start transition, after any pending hide event.
                    eventSender.send(ComponentHolder.buildEvent(eventsBuildersFactory, 0))
                    // is the screen view handler null?
                    if (sink.screenViewHandler == null) {
                        // get the component holder
                        if (ComponentHolder.instance == null) {
                            // Creates the shared holder on first use; later starts reuse it.
                            ComponentHolder.instance = ComponentHolder(application)
                        }

                        // get the screen view handler held by the component holder
                        sink.screenViewHandler = ComponentHolder.instance!!.screenView as ScreenViewHandler?
                    }
                    logger.debug("the session was validated, attaching listeners")
                    (sink.screenViewHandler as ScreenViewHandler?)?.let { viewHandler ->
                        application.registerActivityLifecycleCallbacks(viewHandler)
                        // Lifecycle callbacks registered now do not replay an activity that is
                        // already shown, so the current one is dispatched directly unless
                        // filtered.
                        val currentActivity = viewHandler.liveActivityProvider.activity.get() as Activity?
                        if (currentActivity != null) {
                            ScreenViewHandler.dispatchIfNotFiltered(currentActivity, viewHandler.dispatchAction, viewHandler.notToBeTrackedActivityFilters)
                        }
                        // Gesture capture is enabled only after the handler is registered.
                        viewHandler.gesturesInterceptor.isStarted = true
                    }
                    application.registerComponentCallbacks(componentCallbacks)
                } else {
                    logger.debug("SDK was already tracking, moving along...")
                }
                sink.isStarted = true
            } else {
                // make sure we were tracking before this
                if (sink.isStarted) {
                    (sink.screenViewHandler as ScreenViewHandler?)?.let { viewHandler ->
                        application.unregisterActivityLifecycleCallbacks(viewHandler)
                        val gesturesInterceptor = viewHandler.gesturesInterceptor
                        // Gestures are stopped before the current activity's pending ones are
                        // flushed.
                        gesturesInterceptor.isStarted = false
                        viewHandler.currentActivity?.let { activity ->
                            gesturesInterceptor.flush(activity)
                            (viewHandler.scrollWatcherController.viewCache[activity] as WeakHashMap<*, *>?)?.let {
                                // Reset computations on every ScrollTracker in this activity
                                it.values.forEach { tracker -> (tracker as ScrollTracker).reset() }
                                // Each tracker is reset before the activity's cache is emptied.
                                it.clear()
                            }
                        }
                        viewHandler.currentActivity = null
                    }
                    application.unregisterComponentCallbacks(componentCallbacks)
                    // Cleared so that the next start fetches the handler from ComponentHolder
                    // again.
                    sink.screenViewHandler = null
                } else {
                    logger.debug("SDK was already stopped, moving along...")
                }
                sink.isStarted = false
            }
        }
    }

}
