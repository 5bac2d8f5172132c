package network.events

import app.ui2.logEvent
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/** Rejection handler for a full network event queue; logs and drops the event. */
class NetworkEventRejectionHandler(val owner: EventTracker) : RejectedExecutionHandler {
    /**
     * The rejected runnable never runs; the event is only logged and dropped, and nothing is
     * thrown to the submitting thread.
     */
    override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
        logEvent(owner.errorAnalysisLibrary, "Network event rejected due to queue being full")
    }
}
