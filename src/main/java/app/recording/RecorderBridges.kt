package app.recording

/** What sources call back into: registration goes through [manager]'s applySource. */
class RefreshContinuation(val manager: TrackingManager)

/** What runtime bridges call back into; none are registered in this app. */
class SequentialExecutorQueue(val manager: TrackingManager)

/**
 * Passes an update's events through the transformers registered on it, in order; with none
 * registered the events stay as they are.
 */
class TransformPipeline {
    val transformers: MutableList<(events.EventCallback) -> Unit> = ArrayList()

    fun transform(callback: events.EventCallback) {
        for (transformer in transformers) transformer(callback)
    }
}
