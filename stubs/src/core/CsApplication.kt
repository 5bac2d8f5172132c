// Stand-in for the session-replay SDK's core (not in the tree, not served): one per process, built
// from the application. It keeps in memory what the SDK collects and uploads nothing. Collection
// follows the user's choice stored by the SDK (the "cs_app" preference optout_data_collection, off by
// default): OPT_OUT stops it, OPT_IN starts it again. Each of START / OPT_IN / OPT_OUT then starts or stops the SDK's
// tracking through the tree's app.norlavo.TrackingManager (tracking): started, it sends its start event to this core
// and registers the SDK's screen observers on the application (the activity lifecycle tracker, held by
// ComponentHolder.instance, and ScreenMetricsObserver); stopped, it unregisters them. Whether to collect stays this
// stand-in's choice: TrackingManager's own decision needs the project configuration that the SDK fetches from its
// server (none here).
package core

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import app.instrumentation.ComponentHolder
import app.norlavo.ActivityLifecycleTracker
import app.norlavo.AppPrefsHelper
import app.norlavo.EventsStatusPrefs
import app.norlavo.LiveActivityProvider
import app.norlavo.ScreenMetricsObserver
import app.norlavo.ScrollWatcherController
import app.norlavo.SdkEventSink
import app.norlavo.SegmentPrefs
import app.norlavo.TrackingManager
import app.norlavo.ViewSelectorProvider
import com.solraren.android.internal.features.initialize.SolrarenModule
import events.EventType
import util.KeyUtils
import java.util.Collections

class CsApplication private constructor(val application: Application) {
    /** The SDK's lifecycle events, in the order dispatched, as (type, value). */
    val dispatched: MutableList<Pair<EventType, Any?>> = Collections.synchronizedList(mutableListOf())

    @Volatile
    var isCollecting: Boolean = !application.getSharedPreferences("cs_app", Context.MODE_PRIVATE)
        .getBoolean(KeyUtils.namespaced("optout_data_collection"), false)
        private set

    @Volatile
    var isStarted: Boolean = false
        private set

    /** The session number; cleanup starts a new session. */
    @Volatile
    var session: Int = 1
        private set

    val events = Events()
    val tracker = Tracker()
    val cleanup = Runnable { session++ }

    /** Builds the SDK's events (the stand-in's builders are plain maps). */
    val eventsBuildersFactory = Any()

    /** The SDK's tracking manager, with the core sink it starts and stops (built on first use). */
    val tracking: TrackingManager by lazy {
        SolrarenModule.c(application)
        val preferences = SolrarenModule.e()
        val appPrefs = AppPrefsHelper(application)
        val manager = TrackingManager(V4.ConfigProvider(preferences), appPrefs,
            app.sampling.Clock(SegmentPrefs(application), logging.Logger2("SegmentHelper")), preferences)
        val coreSender = SdkEventSink().also { it.onSend = { event -> collect(event) } }
        manager.eventSink = SdkEventSink().also { sink ->
            sink.application = application
            sink.componentCallbacks = ScreenMetricsObserver(manager, application, DisplayMetrics())
            sink.prefs = ViewSelectorProvider(appPrefs)
            sink.eventSender = coreSender
            sink.csApplicationModule = this
        }
        ComponentHolder.instance = ComponentHolder(application).also { holder ->
            holder.secondary = ActivityLifecycleTracker(SdkEventSink(), EventsStatusPrefs(appPrefs), coreSender, emptyList(),
                norlavo.ScreenViewEventsHandler.getInstance(), ComponentHolder(application), SdkEventSink(),
                ComponentHolder(application), LiveActivityProvider(), ScrollWatcherController())
        }
        manager
    }

    /** Keeps the event when collection is on; true when kept. */
    fun collect(event: Any): Boolean {
        if (!isCollecting) return false
        tracker.pending.add(event)
        return true
    }

    inner class Events {
        fun dispatch(type: EventType, value: Any?) {
            dispatched.add(type to value)
            when (type) {
                EventType.START -> isStarted = true
                EventType.OPT_OUT -> isCollecting = false
                EventType.OPT_IN -> isCollecting = true
            }
            tracking.applyTracking(isCollecting)
        }
    }

    inner class Tracker {
        /** Collected events not flushed yet. */
        val pending: MutableList<Any> = Collections.synchronizedList(mutableListOf())

        /** Collected events already flushed, oldest first (kept here: nothing is uploaded). */
        val flushed: MutableList<Any> = Collections.synchronizedList(mutableListOf())

        fun flush() {
            synchronized(pending) {
                flushed.addAll(pending)
                pending.clear()
            }
        }

        /** Every event collected, flushed or not, oldest first. */
        val collected: List<Any> get() = flushed + pending
    }

    companion object {
        /** The core last built (also named the SDK's app module instance). */
        @Volatile
        @JvmStatic
        var instance: CsApplication? = null
            private set
        private val cores = java.util.WeakHashMap<Application, CsApplication>()

        /** The core of this application (one per process; another application, as in tests, has its own core). */
        @JvmStatic
        fun from(application: Application): CsApplication = synchronized(this) {
            cores.getOrPut(application) { CsApplication(application) }.also { instance = it }
        }

        /** The core if it was built. */
        @JvmStatic
        fun current(): CsApplication? = instance
    }
}
