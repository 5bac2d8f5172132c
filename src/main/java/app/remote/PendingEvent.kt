package app.remote

import app.tracking.TrackedScreen

/**
 * A Datadog RUM call that DatadogWebViewTracker buffers until the default SDK core exists:
 * a view started for a tracked screen, or a click action.
 */
sealed class PendingEvent

/** A view to start for screen, its action being both view key and name. */
class PendingViewEvent(val screen: TrackedScreen) : PendingEvent()

/** A click action named action. */
class PendingClickEvent(val action: String) : PendingEvent()
