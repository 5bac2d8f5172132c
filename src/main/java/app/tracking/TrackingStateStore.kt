package app.tracking

import java.util.concurrent.atomic.AtomicReference

/** A tracking state value. */
open class TrackingState

/** Keeps the latest tracking state. */
class TrackingStateStore(val current: AtomicReference<TrackingState?> = AtomicReference(null))
