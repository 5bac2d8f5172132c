/*
 * Receives Android activity lifecycle callbacks and acts only on pause and resume. Each paused or
 * resumed activity first passes through a list of predicates, any of which can veto it. If no
 * predicate matches, the activity goes to the pause or resume action object, and each of those
 * holds a reference to this tracker. Scroll events reported by the scroll watcher controller reach
 * the analytics pipeline through a callback bound in the initializer. All other lifecycle
 * callbacks do nothing.
 */
package app.norlavo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import callbacks.ActivityResumeHandler
import events.Event
import app.instrumentation.ComponentHolder
import functional.ActionConsumer
import functional.Predicate
import logging.Logger
import norlavo.ScreenViewEventsHandler

/**
 * Tracks Activity lifecycle events and hands paused and resumed activities
 * to the matching lifecycle action, unless the activity is filtered out.
 */
class ActivityLifecycleTracker(
    val legacyComponentsHolder: EventSink,
    val eventsStatusPrefsHelper: EventsStatusPrefs,
    val analyticsPipeline: EventSink,
    val notToBeTrackedActivityFilters: List<Predicate>,
    val screenViewEventsHandler: ScreenViewEventsHandler,
    val eventsBuildersFactory: ComponentHolder,
    val gesturesInterceptor: EventSink,
    val screenViewHandler: ComponentHolder,
    val liveActivityProvider: LiveActivityProvider,
    val scrollWatcherController: ScrollWatcherController
) : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
    val logger = Logger("CsActivityCallbacks")
    val mainHandler = Handler(Looper.getMainLooper())
    var screenTracker: Runnable? = null

    init {
        // Binds the controller's scroll callback to this instance, so each scroll event it reports
        // is passed to dispatchScrollEvent.
        scrollWatcherController.onScrollEvent =
            ::dispatchScrollEvent
    }

    /**
     * Scroll events seen by the scroll watcher go on to the analytics pipeline.
     */
    fun dispatchScrollEvent(event: Event) {
        analyticsPipeline.send(event)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        dispatchIfNotFiltered(
            activity,
            pauseAction,
            notToBeTrackedActivityFilters
        )
    }

    override fun onActivityResumed(activity: Activity) {
        dispatchIfNotFiltered(
            activity,
            resumeAction,
            notToBeTrackedActivityFilters
        )
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Invokes [action] for [activity] unless any of the given [filters] match,
         * in which case the event is silently skipped.
         */
        @JvmStatic
        fun dispatchIfNotFiltered(
            activity: Activity,
            action: ActionConsumer,
            filters: List<Predicate>
        ) {
            // The first matching filter returns from the whole method, so later filters are not
            // tested and the action does not run; with an empty filter list the action always
            // runs.
            filters.forEach { filter ->
                if (filter.test(activity)) return
            }
            action.accept(activity)
        }
    }

    /**
     * Built with 0 and this tracker; onActivityPaused hands each unfiltered paused activity to it.
     */
    val pauseAction = LifecycleAction(this, 0)

    /**
     * Built with 3 and this tracker; onActivityResumed hands each unfiltered resumed activity to
     * it.
     */
    val resumeAction = ActivityResumeHandler(3, this)

    val dispatchAction = LifecycleAction(this, 1)

}
