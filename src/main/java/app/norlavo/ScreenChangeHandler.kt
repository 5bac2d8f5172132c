/*
 * Handles a screen change for one activity. It reads a screen name from the activity's content
 * view and records that name, the page name and the tags on a shared state sink. It then builds a
 * screen view event and stores the event's timestamp in a preferences store. It sends an
 * end-of-screen event first when a feature flag is on and the stored screen count is non-zero, and
 * then sends the screen view event. The handling flag is cleared on every path that returns
 * normally.
 */
package app.norlavo

import android.app.Activity
import android.widget.FrameLayout
import com.solraren.android.internal.features.initialize.SolrarenModule
import app.instrumentation.ComponentHolder
import norlavo.vars.CustomVar
import logging.Logger
import app.crashlytics.ClearWishList
import settings.SampleKey
import prefs.ModulePreferences as SampleStore
import timing.Clock
import java.util.Locale

internal class ScreenChangeHandler(
    val screenViewBuilders: ComponentHolder,
    val sessionClock: Clock,
    val logger: Logger,
    val screenState: EventSink,
    val eventBuilders: ComponentHolder
) {
    var handling = false

    fun handleScreenChanged(
        activity: Activity,
        screenNameProvider: (FrameLayout) -> String?,
        pageInfo: ClearWishList,
        pageName: String,
        staticTags: Array<CustomVar>,
        enabled: Boolean,
        now: Long?
    ) {
        val activityWindow = activity.window
        if (activityWindow != null) {
            // The !! below requires this content frame to exist; if it is missing, a
            // NullPointerException is thrown before handling is cleared.
            val rootView = activityWindow.findViewById<FrameLayout>(android.R.id.content)

            val screenName = screenNameProvider(rootView!!)

            // A null name from the provider skips the state updates and all sending, but handling
            // is still cleared below.
            if (screenName != null) {
                screenState.screenName = screenName
                screenState.pageName = pageName
                screenState.tags = staticTags

                val sequenceNumber = 1L
                // The constant 1 already lies within Int range, so the clamp yields 1, which
                // becomes the event's type.
                val clampedSequence = sequenceNumber
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .coerceAtLeast(Int.MIN_VALUE.toLong())
                    .toInt()

                // Builder kind 4 creates the screen view event
                val screenViewEvent = eventBuilders.createEventBuilder(4, screenName) as ScreenViewEvent
                screenViewEvent.type = clampedSequence
                screenViewEvent.name = pageName
                screenViewEvent.tags = staticTags
                screenViewEvent.enabled = enabled
                if (now != null) {
                    screenViewEvent.timestamp = now
                }

                screenViewBuilders.state = screenViewEvent

                val storedEndOfScreen = NorlaVoUtils.isFeatureEnabled(SolrarenModule.instance, "endofscreenview_event")
                val storedScreenTimestamp = screenViewBuilders.quaternary as SampleStore
                // Stores the timestamp from now when it was given, otherwise the one the builder
                // assigned.
                storedScreenTimestamp.put(SampleKey.SCREEN_TIMESTAMP, screenViewEvent.timestamp)

                val transmitter = screenViewBuilders.secondary as EventSink
                // screenCount is read from the event just placed in state, so the end-of-screen
                // event (builder kind 24) goes out before the new screen view only when that count
                // is non-zero and the flag is enabled.
                if (storedEndOfScreen && (screenViewBuilders.state as ScreenViewEvent).screenCount != 0) {
                    transmitter.send(eventBuilders.createEventBuilder(24, screenName))
                }
                transmitter.send(screenViewEvent)

                // pageInfo is read as an activity and title pair only for this log line; a null
                // title selects the shorter message.
                val pageActivity = pageInfo.first as Activity?
                val pageTitle = pageInfo.second as String?
                logger.log(
                    if (pageTitle != null) String.format(Locale.ENGLISH, "[handleScreenChanged]: Was called for activity: [%s] and page title [%s]", pageActivity, pageTitle) else String.format(Locale.ENGLISH, "[handleScreenChanged]: Was called for activity: [%s] ", pageActivity)
                )
            }
        } else {
            logger.logFormatted("[handleScreenChanged]: Was called for activity: [%s]  but the activity did not have a Window", activity.javaClass.simpleName)
        }
        // Reached after a missing window, a null screen name or a completed send alike.
        this.handling = false
    }

    companion object {
        val EMPTY_ITEMS = arrayOfNulls<CustomVar>(0)
    }
}
