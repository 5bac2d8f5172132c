package app.tracking

/**
 * A screen reported to Datadog RUM as a view: action is both the view key and its name. The
 * Destination objects in app.model2 are the instances.
 */
abstract class TrackedScreen(val action: String, val flag: Boolean)
