package app.heap

/**
 * Posted by [LifecycleDispatcher.flushAll]: drops the queued kinds, unless an activity transition is
 * under way, whose end clears them itself.
 */
class FlushRunnable(private val kind: Int) : Runnable {
    override fun run() {
        if (!LifecycleDispatcher.flushing) {
            LifecycleDispatcher.pendingKinds.clear()
        }
    }
}
