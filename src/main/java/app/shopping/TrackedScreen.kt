package app.shopping

/**
 * A screen reported through TrackingViewModel.trackPage. Each subclass names one screen;
 * trackingArgs are the extra page arguments passed on to the page display events.
 */
abstract class TrackedScreen {
    abstract val trackingArgs: List<Any>?
}
